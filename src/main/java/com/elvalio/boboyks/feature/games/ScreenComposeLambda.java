/*
 * Wraps one int as a Compose lambda that takes a Composer and an Integer, and on invoke forwards
 * it to one of eight screen helpers chosen by variant. Variants 0 to 3 pick speed reading
 * decorations, 4 and 5 pick home screen pieces, and 6 picks a quiz banner. Any other value,
 * including a negative one, draws the profile divider.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.Composer;

import com.elvalio.boboyks.feature.home.HomeScreenKt;
import com.elvalio.boboyks.feature.learning.QuizScreenKt;
import com.elvalio.boboyks.feature.profile.ProfileScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScreenComposeLambda implements Function2 {
    // selects which composable body invoke runs
    public final int variant;
    public final int value;

    public ScreenComposeLambda(int i, int variant) {
        this.variant = variant;
        this.value = i;
    }

    /**
     * obj must be a Composer and obj2 a boxed Integer, or the casts throw ClassCastException. A
     * null obj2 throws NullPointerException when it is unboxed.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                return SpeedReadingScreenKt.reviewDecorations(value, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return SpeedReadingScreenKt.boboDecorations(value, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return SpeedReadingScreenKt.resultDecorations(value, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return SpeedReadingScreenKt.infoDecorations(value, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return HomeScreenKt.freeAccessBanner(value, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return HomeScreenKt.invokeStatDivider(value, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return QuizScreenKt.CiftCevapBanner2(value, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ProfileScreenKt.statDivider(value, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
