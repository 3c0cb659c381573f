/*
 * Captures the mistakes UI state, an entry-click handler, a back callback and a flags value. When
 * invoked with a Composer and an int, it forwards them to restartMistakesList for variant 0 or to
 * restartMistakesContent for any other variant.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.Composer;

import callbacks.ContentSlot;
import callbacks.NodeClickHandler;
import callbacks.NodeFactory;

// Shared lambda class: variant selects which function is invoked.
public final class MistakesStateRouter implements ContentSlot {
    public final int variant;
    public final int changedFlags;
    public final NodeClickHandler onEntryClick;
    public final NodeFactory onBack;
    public final MistakesUiState state;

    /**
     * The variant is taken from the caller here, unlike classes whose constructors fix it; any
     * value other than 0 selects restartMistakesContent.
     */
    public MistakesStateRouter(MistakesUiState state, NodeClickHandler onEntryClick, NodeFactory onBack, int changedFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.onEntryClick = onEntryClick;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    /**
     * p1 must be a Composer and p2 a non-null Integer. Both casts happen before the switch, so a
     * wrong argument fails the same way for every variant.
     */
    @Override // callbacks.ContentSlot
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        MistakesUiState state = this.state;
        NodeClickHandler onEntryClick = this.onEntryClick;
        NodeFactory onBack = this.onBack;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (variant) {
            case 0:
                return MistakesScreenKt.restartMistakesList(state, onEntryClick, onBack, changedFlags, composer, intValue);
            default:
                return MistakesScreenKt.restartMistakesContent(state, onEntryClick, onBack, changedFlags, composer, intValue);
        }
    }
}
