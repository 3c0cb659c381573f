/*
 * Captures the flashcard UI state, four NodeFactory callbacks and a flags value. When invoked with
 * a Composer and an int, it hands all of them to either restartCardContent or restartCardActions.
 * Both targets take the same argument list in the same order, so the values set in the constructor
 * pass through unchanged.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.Composer;

import callbacks.ContentSlot;
import callbacks.NodeFactory;

// Shared lambda class: variant selects which function is invoked.
public final class FlashcardScreenRouter implements ContentSlot {
    public final int variant;
    public final NodeFactory onFlip;
    public final NodeFactory onNext;
    public final NodeFactory onPrevious;
    public final NodeFactory onExit;
    /**
     * Passed as is to the target function ahead of the Composer and the int received by invoke;
     * this class never reads its bits.
     */
    public final int changedFlags;
    public final AuthorFlashcardUiState state;

    public FlashcardScreenRouter(AuthorFlashcardUiState state, NodeFactory onFlip, NodeFactory onNext, NodeFactory onPrevious, NodeFactory onExit, int changedFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.onFlip = onFlip;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onExit = onExit;
        this.changedFlags = changedFlags;
    }

    /**
     * p2 must be a non-null Integer, since it is unboxed with intValue. Variant 0 picks
     * restartCardContent and all other values pick restartCardActions.
     */
    @Override // callbacks.ContentSlot
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        NodeFactory onFlip = this.onFlip;
        NodeFactory onNext = this.onNext;
        NodeFactory onPrevious = this.onPrevious;
        NodeFactory onExit = this.onExit;
        AuthorFlashcardUiState state = this.state;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (variant) {
            case 0:
                return AuthorFlashcardScreenKt.restartCardContent(state, onFlip, onNext, onPrevious, onExit, changedFlags, composer, intValue);
            default:
                return AuthorFlashcardScreenKt.restartCardActions(state, onFlip, onNext, onPrevious, onExit, changedFlags, composer, intValue);
        }
    }
}
