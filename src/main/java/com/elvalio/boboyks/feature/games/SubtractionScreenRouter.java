/*
 * Captures the subtraction UI state, a confirm callback, a back callback and a flags value. It
 * replays them into one of four views of the subtraction screen: question, feedback, summary or
 * start. All four targets share one argument list, so the same captured values serve whichever
 * view the variant names.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.Composer;

import callbacks.ContentSlot;
import callbacks.NodeFactory;

// Shared lambda class: variant selects which function is invoked.
public final class SubtractionScreenRouter implements ContentSlot {
    public final int variant;
    public final NodeFactory onConfirm;
    public final NodeFactory onBack;
    public final int changedFlags;
    public final SubtractionUiState state;

    public SubtractionScreenRouter(SubtractionUiState state, NodeFactory onConfirm, NodeFactory onBack, int changedFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.onConfirm = onConfirm;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    /**
     * Variants 0, 1 and 2 pick the question, feedback and summary views; 3 or any other value
     * picks the start view. Both arguments are cast before the switch, so a bad argument fails for
     * every variant.
     */
    @Override // callbacks.ContentSlot
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        SubtractionUiState state = this.state;
        NodeFactory onConfirm = this.onConfirm;
        NodeFactory onBack = this.onBack;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (variant) {
            case 0:
                return SubtractionScreenKt.restartQuestionView(state, onConfirm, onBack, changedFlags, composer, intValue);
            case 1:
                return SubtractionScreenKt.restartFeedbackView(state, onConfirm, onBack, changedFlags, composer, intValue);
            case 2:
                return SubtractionScreenKt.restartSummaryView(state, onConfirm, onBack, changedFlags, composer, intValue);
            default:
                return SubtractionScreenKt.restartStartView(state, onConfirm, onBack, changedFlags, composer, intValue);
        }
    }
}
