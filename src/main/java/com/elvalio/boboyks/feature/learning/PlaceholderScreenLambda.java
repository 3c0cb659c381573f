/*
 * Holds a callback, a title, a Modifier, an index and a padding value, and when invoked with a
 * Composer and a boxed Integer passes them to one of three composables. Variant 0 goes to
 * LearningPlaceholderScreenKt.recomposeLearningPlaceholderScreen, 1 to
 * ProfileScreenKt.recomposeProfileActionButton and any other value to
 * StreakScreenKt.recomposeStreakActionButton. All three receive the same arguments in the same
 * order.
 */
package com.elvalio.boboyks.feature.learning;

import a3.a_2;
import a3.e_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.elvalio.boboyks.feature.profile.ProfileScreenKt;
import com.elvalio.boboyks.feature.streak.StreakScreenKt;

public final class PlaceholderScreenLambda implements e_2 {
    public final int variant;
    public final a_2 content;
    public final Modifier modifier;
    public final String title;
    public final int index;
    public final int padding;

    /**
     * General constructor: the caller supplies variant, so this one class also drives the profile
     * and streak buttons.
     */
    public PlaceholderScreenLambda(a_2 content, String title, Modifier modifier, int index, int padding, int variant) {
        this.variant = variant;
        this.content = content;
        this.title = title;
        this.modifier = modifier;
        this.index = index;
        this.padding = padding;
    }

    /**
     * This title-first overload fixes variant at 0, the placeholder screen; it takes its arguments
     * in a different order but fills the same fields.
     */
    public PlaceholderScreenLambda(String title, a_2 content, Modifier modifier, int index, int padding) {
        this.variant = 0;
        this.title = title;
        this.content = content;
        this.modifier = modifier;
        this.index = index;
        this.padding = padding;
    }

    @Override // a3.e_2
    public final Object invoke(Object p1, Object p2) {
        // Each branch repeats the Composer and Integer casts, and p2 must be a non-null Integer.
        switch (variant) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return LearningPlaceholderScreenKt.recomposeLearningPlaceholderScreen(this.content, this.title, this.modifier, this.index, this.padding, composer, intValue);
            case 1:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                return ProfileScreenKt.recomposeProfileActionButton(this.content, this.title, this.modifier, this.index, this.padding, composer2, intValue2);
            default:
                Composer composer3 = (Composer) p1;
                int intValue3 = ((Integer) p2).intValue();
                return StreakScreenKt.recomposeStreakActionButton(this.content, this.title, this.modifier, this.index, this.padding, composer3, intValue3);
        }
    }
}
