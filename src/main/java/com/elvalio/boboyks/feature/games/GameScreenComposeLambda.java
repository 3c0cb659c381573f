/*
 * Wraps two int arguments as a Compose lambda that takes a Composer and an Integer. On invoke it
 * forwards them to one of four screen functions chosen by variant. Any variant other than 0, 1 or
 * 2, including a negative one, falls through to the quiz timer bar call.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.Composer;

import com.elvalio.boboyks.feature.learning.FlashcardScreenKt;
import com.elvalio.boboyks.feature.learning.QuizScreenKt;

import kotlin.jvm.functions.Function2;

public final class GameScreenComposeLambda implements Function2 {
    // selects which composable body invoke runs
    public final int variant;
    public final int first;
    public final int second;

    /**
     * The first argument is stored in second and the second in first, and invoke passes second
     * before first, so the target receives them in constructor order.
     */
    public GameScreenComposeLambda(int i, int i2, int variant) {
        this.variant = variant;
        this.second = i;
        this.first = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                return PriceCalcScreenKt.introRecordPill(second, first, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return SpellingGameScreenKt.replaySpellingCountdownView(second, first, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return FlashcardScreenKt.updateRoundBadge(second, first, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return QuizScreenKt.EfsaneTimerBar2(second, first, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
