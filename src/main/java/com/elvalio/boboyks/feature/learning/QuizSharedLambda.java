/*
 * Holds two ints, a payload, a Modifier and two more ints, and when invoked with a Composer and a
 * boxed Integer passes them to one of three composables. Variant 0 targets
 * QuizScreenKt.StreakCelebrationView2 and variant 1 targets StreakGoalSelectionView2, both with
 * the payload cast to c_2. Any other variant targets
 * OBSharedComponentsKt.recomposeOBProgressHeader with the payload cast to String.
 */
package com.elvalio.boboyks.feature.learning;

import a3.c_2;
import a3.e_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.elvalio.boboyks.feature.onboarding.components.OBSharedComponentsKt;

public final class QuizSharedLambda implements e_2 {
    public final int index;
    public final int count;
    /**
     * Typed Object because its meaning depends on variant; the constructor does not check it, so a
     * mismatch shows up only as a ClassCastException in invoke.
     */
    public final Object payload;
    public final Modifier modifier;
    public final int padding;
    public final int tint;
    public final int variant;

    public QuizSharedLambda(int index, int count, Object payload, Modifier modifier, int padding, int tint, int variant) {
        this.variant = variant;
        this.index = index;
        this.count = count;
        this.payload = payload;
        this.modifier = modifier;
        this.padding = padding;
        this.tint = tint;
    }

    @Override // a3.e_2
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                c_2 callback = (c_2) payload;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return QuizScreenKt.StreakCelebrationView2(index, count, callback, modifier, padding, tint, composer, intValue);
            case 1:
                c_2 callback2 = (c_2) payload;
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                return QuizScreenKt.StreakGoalSelectionView2(index, count, callback2, modifier, padding, tint, composer2, intValue2);
            default:
                // For example, variant 2 with a String payload reaches the progress header, while
                // the same payload with variant 0 fails the c_2 cast.
                String label = (String) payload;
                Composer composer3 = (Composer) p1;
                int intValue3 = ((Integer) p2).intValue();
                return OBSharedComponentsKt.recomposeOBProgressHeader(index, count, label, modifier, padding, tint, composer3, intValue3);
        }
    }
}
