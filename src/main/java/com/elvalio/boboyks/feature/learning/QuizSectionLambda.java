/*
 * Holds an index, eight boolean flags, three callbacks and two ints, and when invoked with a
 * Composer and a boxed Integer passes them to QuizScreenKt.jokerBarAlt for kind 0 or to
 * QuizScreenKt.jokerBar for any other kind. Both calls pass the fourteen stored values in
 * constructor order, then the Composer and the unboxed integer.
 */
package com.elvalio.boboyks.feature.learning;

import a3.a_2;
import a3.e_2;

import androidx.compose.runtime.Composer;

public final class QuizSectionLambda implements e_2 {
    public final int index;
    public final boolean selected;
    public final boolean enabled;
    public final boolean correct;
    public final boolean answered;
    public final boolean visible;
    public final boolean locked;
    public final boolean highlighted;
    public final boolean animated;
    public final a_2 onSubmit;
    public final a_2 onNext;
    public final a_2 onSkip;
    public final int width;
    public final int height;
    public final int kind;

    /**
     * The eight booleans share one type, so swapping two of them at a call site still compiles but
     * sends the wrong flag to the bar; kind comes last and is not passed on.
     */
    public QuizSectionLambda(int index, boolean selected, boolean enabled, boolean correct, boolean answered, boolean visible, boolean locked, boolean highlighted, boolean animated, a_2 onSubmit, a_2 onNext, a_2 onSkip, int width, int height, int kind) {
        this.kind = kind;
        this.index = index;
        this.selected = selected;
        this.enabled = enabled;
        this.correct = correct;
        this.answered = answered;
        this.visible = visible;
        this.locked = locked;
        this.highlighted = highlighted;
        this.animated = animated;
        this.onSubmit = onSubmit;
        this.onNext = onNext;
        this.onSkip = onSkip;
        this.width = width;
        this.height = height;
    }

    @Override // a3.e_2
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        switch (kind) {
            case 0:
                // p2 must be a non-null Integer; the Composer cast above runs before the switch,
                // so it applies to both kinds.
                int intValue = ((Integer) p2).intValue();
                return QuizScreenKt.jokerBarAlt(this.index, this.selected, this.enabled, this.correct, this.answered, this.visible, this.locked, this.highlighted, this.animated, this.onSubmit, this.onNext, this.onSkip, this.width, this.height, composer, intValue);
            default:
                int intValue2 = ((Integer) p2).intValue();
                return QuizScreenKt.jokerBar(this.index, this.selected, this.enabled, this.correct, this.answered, this.visible, this.locked, this.highlighted, this.animated, this.onSubmit, this.onNext, this.onSkip, this.width, this.height, composer, intValue2);
        }
    }
}
