/*
 * Routes a single argument to one of seventeen screen callbacks chosen by the variant. These cover
 * animation keyframes, graphics layer setup, a lazy row, a canvas drawing, text changes, and enter
 * and exit offsets. invoke casts the argument to the type the chosen callback takes and returns
 * the callback's result, so the argument passed in must match the variant.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class UiTransformLambda implements a3.c_2 {
    // Selects which single-argument callback is run.
    public final int variant;

    public UiTransformLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object argument) {
        // Variants 0 to 2 take a KeyframesSpecConfig; 3 and 8 to 14 take a GraphicsLayerScope; 4
        // takes a LazyListScope; 5 takes a DrawScope; 6 and 7 take a String; 15 and every other
        // value take an Integer. A mismatched argument throws ClassCastException.
        switch (variant) {
            case 0:
                return SpeedReadingScreenKt$SrQuestionScreenUI$1$1.questionShakeKeyframes((KeyframesSpec.KeyframesSpecConfig) argument);
            case 1:
                return SpellingGameScreenKt$PlayingView$2$2$1.playingViewKeyframes((KeyframesSpec.KeyframesSpecConfig) argument);
            case 2:
                return SpellingGameScreenKt$shake$1$1.shakeKeyframes((KeyframesSpec.KeyframesSpecConfig) argument);
            case 3:
                return AuthorFlashcardScreenKt.applyCardGraphicsLayer((GraphicsLayerScope) argument);
            case 4:
                return AuthorMatchingScreenKt.MatchingIntroLazyRow((LazyListScope) argument);
            case 5:
                return AuthorMatchingScreenKt.drawCountdownRing((DrawScope) argument);
            case 6:
                return GamesScreenKt.gamesHubTextChange((String) argument);
            case 7:
                return GamesScreenKt.onGamesRouteTextChange((String) argument);
            case 8:
                return SpeedReadingScreenKt.applyQuestionLayer((GraphicsLayerScope) argument);
            case 9:
                return SpeedReadingScreenKt.applyTimerLayer((GraphicsLayerScope) argument);
            case 10:
                return SpeedReadingScreenKt.applyWordLayer((GraphicsLayerScope) argument);
            case 11:
                return SpeedReadingScreenKt.applyProgressLayer((GraphicsLayerScope) argument);
            case 12:
                return SpeedReadingScreenKt.applyInfoDecorations((GraphicsLayerScope) argument);
            case 13:
                return SpeedReadingScreenKt.applyBoboDecorations((GraphicsLayerScope) argument);
            case 14:
                return SpeedReadingScreenKt.applyResultLayer((GraphicsLayerScope) argument);
            case 15:
                return SpellingGameScreenKt.enterOffset((Integer) argument);
            // Any variant not listed above, such as 16 or -1, runs exitOffset.
            default:
                return SpellingGameScreenKt.exitOffset((Integer) argument);
        }
    }
}
