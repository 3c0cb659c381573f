/*
 * Holds a flag, two strings, a callback, a Modifier and two ints, and when invoked with a Composer
 * and a boxed Integer passes them to QuizScreenKt.FeedbackBar2 for variant 0 or to
 * OBSharedComponentsKt.recomposeOptionCard for variant 1. The constructor used sets the variant,
 * and both targets get text, enabled, onClick, modifier, label, padding and tint in that order.
 */
package com.elvalio.boboyks.feature.learning;

import a3.a_2;
import a3.e_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.elvalio.boboyks.feature.onboarding.components.OBSharedComponentsKt;

public final class QuizTextLambda implements e_2 {
    public final boolean enabled;
    public final String text;
    public final a_2 onClick;
    public final Modifier modifier;
    public final String label;
    public final int padding;
    public final int tint;
    public final int variant;

    /**
     * Flag-first overload, variant 0; text and label are both Strings, so passing them in the
     * wrong order still compiles.
     */
    public QuizTextLambda(boolean enabled, String text, String label, a_2 onClick, Modifier modifier, int padding, int tint) {
        this.variant = 0;
        this.enabled = enabled;
        this.text = text;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.padding = padding;
        this.tint = tint;
    }

    /**
     * Text-first overload, variant 1; its parameter order matches the arguments
     * recomposeOptionCard receives.
     */
    public QuizTextLambda(String text, boolean enabled, a_2 onClick, Modifier modifier, String label, int padding, int tint) {
        this.variant = 1;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        this.padding = padding;
        this.tint = tint;
    }

    @Override // a3.e_2
    public final Object invoke(Object p1, Object p2) {
        // Only the two constructors set variant, so only 0 and 1 occur and the default branch
        // handles 1.
        switch (variant) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return QuizScreenKt.FeedbackBar2(this.text, this.enabled, this.onClick, this.modifier, this.label, this.padding, this.tint, composer, intValue);
            default:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                return OBSharedComponentsKt.recomposeOptionCard(this.text, this.enabled, this.onClick, this.modifier, this.label, this.padding, this.tint, composer2, intValue2);
        }
    }
}
