/*
 * Stores a title, subtitle, color and changed mask for a two-label row. On invoke it unboxes the
 * int argument and forwards everything with the Composer to one of three screen functions: variant
 * 0 to marketReceiptKeyRow, 1 to FlashcardScreenKt.updateStatItem, and any other value to
 * QuizScreenKt.StatItem.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.Composer;

import com.elvalio.boboyks.feature.learning.FlashcardScreenKt;
import com.elvalio.boboyks.feature.learning.QuizScreenKt;

// (Composer, Int) lambda object that recomposes a two-label row; variant picks the screen it belongs to

public final class GameComposeLambda implements a3.e_2 {
    public final int variant; public final String title; public final String subtitle; public final long color; public final int changed;
    /**
     * The parameter order (changed, variant, color, title, subtitle) differs from the field order.
     * Callers must pass variant second; swapping the two leading ints would pick the wrong screen
     * and pass the variant on as the changed mask.
     */
    public GameComposeLambda(int changed, int variant, long color, String title, String subtitle) {
        this.variant=variant; this.title=title; this.subtitle=subtitle; this.color=color; this.changed=changed;
    }
    @Override public final Object invoke(Object composerArg, Object intArg) {
        switch(variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) intArg;
                return PriceCalcScreenKt.marketReceiptKeyRow(title, subtitle, color, changed, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) intArg;
                return FlashcardScreenKt.updateStatItem(title, subtitle, color, changed, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) intArg;
                return QuizScreenKt.StatItem(title, subtitle, color, changed, composer, intValue);
            }
        }
    }
}
