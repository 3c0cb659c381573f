/*
 * Stores the arguments of one of three composable calls and replays that call when invoked with a
 * Composer and a changed-flags integer. The variant picks the target. Variants 0 and 1 pass two
 * ints and a Modifier to the speed reading and badges screens. Any other value passes a String
 * label and two ints to the journey screen. The shared argument field holds either the Modifier or
 * the label, so the constructor used must agree with the variant.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.elvalio.boboyks.feature.journey.JourneyScreenKt;
import com.elvalio.boboyks.feature.profile.badges.BadgesScreenKt;

public final class ScreenContentLambda implements a3.e_2 {
    // Selects which composable is invoked again; variant 2 carries a String instead of a Modifier.
    public final int variant;
    public final int firstValue;
    public final int secondValue;
    /**
     * Typed as Object because it carries a Modifier for variants 0 and 1 and a String for the
     * label variant.
     */
    public final Object argument;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Only variants 0 and 1 suit this constructor. Any other value reaches the default branch,
     * whose cast of the stored Modifier to String throws ClassCastException.
     */
    public ScreenContentLambda(int firstValue, int secondValue, Modifier modifier, int changedFlags,
            int defaultFlags, int variant) {
        this.variant = variant;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.argument = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.argument;
                    Composer composer = (Composer) composerArg;
                    // Unboxing throws NullPointerException if the changed argument is null.
                    int changed = (Integer) changedArg;
                    return SpeedReadingScreenKt.progressIndicatorRestart(firstValue, secondValue, modifier,
                            changedFlags, defaultFlags, composer, changed);
                }
            case 1:
                {
                    Modifier modifier = (Modifier) this.argument;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return BadgesScreenKt.badgeProgressRestart(firstValue, secondValue, modifier, changedFlags,
                            defaultFlags, composer, changed);
                }
            default:
                {
                    String label = (String) this.argument;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return JourneyScreenKt.labeledProgressRestart(label, firstValue, secondValue, changedFlags,
                            defaultFlags, composer, changed);
                }
        }
    }

    public ScreenContentLambda(String label, int firstValue, int secondValue, int changedFlags, int defaultFlags) {
        this.variant = 2;
        this.argument = label;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
