/*
 * Holds a fixed set of arguments and, when invoked with a Composer and a boxed Integer, passes all
 * of them to one of two composable summary functions. kind 0 selects
 * FlashcardScreenKt.updateRoundSummaryView and every other value selects
 * QuizScreenKt.QuizRoundSummaryView. Both get the stored values in the same order, then the
 * Composer and the unboxed integer.
 */
package com.elvalio.boboyks.feature.learning;

import a3.a_2;
import a3.e_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class FlashcardQuizLambda implements e_2 {
    public final int count;
    public final int index;
    public final int kind;
    public final int total;
    public final int level;
    public final long seed;
    public final a_2 onClick;
    public final a_2 onSelect;
    public final a_2 content;
    public final Modifier modifier;
    public final int padding;
    public final int tint;

    /**
     * kind is the last parameter here but neither target receives it; it only picks the branch in
     * invoke.
     */
    public FlashcardQuizLambda(int count, int index, int total, int level, long seed, a_2 onClick, a_2 onSelect, a_2 content, Modifier modifier, int padding, int tint, int kind) {
        this.kind = kind;
        this.count = count;
        this.index = index;
        this.total = total;
        this.level = level;
        this.seed = seed;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.content = content;
        this.modifier = modifier;
        this.padding = padding;
        this.tint = tint;
    }

    @Override // a3.e_2
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        switch (kind) {
            case 0:
                // p2 must be a non-null Integer: a null fails on unboxing and any other type fails
                // on the cast.
                int intValue = ((Integer) p2).intValue();
                return FlashcardScreenKt.updateRoundSummaryView(this.count, this.index, this.total, this.level, this.seed, this.onClick, this.onSelect, this.content, this.modifier, this.padding, this.tint, composer, intValue);
            default:
                int intValue2 = ((Integer) p2).intValue();
                return QuizScreenKt.QuizRoundSummaryView(this.count, this.index, this.total, this.level, this.seed, this.onClick, this.onSelect, this.content, this.modifier, this.padding, this.tint, composer, intValue2);
        }
    }
}
