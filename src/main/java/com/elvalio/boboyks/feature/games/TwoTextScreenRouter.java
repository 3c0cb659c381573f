/*
 * Captures a label, a value text and a flags value. When invoked with a Composer and an int, it
 * renders an info row with them in the flashcard, price-calculation or profile screen.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.Composer;

import callbacks.ContentSlot;
import com.elvalio.boboyks.feature.profile.ProfileScreenKt;

// Shared lambda class: variant selects which function is invoked.
public final class TwoTextScreenRouter implements ContentSlot {
    public final int variant;
    public final int changedFlags;
    public final String label;
    public final String value;

    public TwoTextScreenRouter(String label, String value, int changedFlags, int variant) {
        this.variant = variant;
        this.label = label;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 0 selects the flashcard row, 1 the price-calculation row, and any other value the
     * profile row. The label always precedes the value in the call, and p2 must be a non-null
     * Integer.
     */
    @Override // callbacks.ContentSlot
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        String label = this.label;
        int changedFlags = this.changedFlags;
        String value = this.value;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (variant) {
            case 0:
                return AuthorFlashcardScreenKt.restartInfoRow(label, value, changedFlags, composer, intValue);
            case 1:
                return PriceCalcScreenKt.restartInfoRow(label, value, changedFlags, composer, intValue);
            default:
                return ProfileScreenKt.restartInfoRow(label, value, changedFlags, composer, intValue);
        }
    }
}
