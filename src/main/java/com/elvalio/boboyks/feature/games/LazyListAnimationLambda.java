/*
 * Packs seven one-argument callbacks into one class: two captured objects plus a variant, with the
 * single argument cast per branch to an Animatable, GraphicsLayerScope, LazyListScope, Integer or
 * Rect. The branches cover the spelling game's animation update and letter list, the flashcard
 * flip layer and card list, and the matching screen's list, item-index notification and bounds
 * storage.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import java.util.List;

import callbacks.ContentSlot;
import callbacks.NodeClickHandler;
import callbacks.NodeFactory;

// Shared lambda class: variant selects which function is invoked.
public final class LazyListAnimationLambda implements NodeClickHandler {
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * first and second are untyped, so the caller must pair them with the variant the way invoke
     * expects. For example, variant 5 needs a SnapshotStateMap and a MatchingItem, or the cast in
     * invoke throws ClassCastException.
     */
    public LazyListAnimationLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Variants 0 to 5 are matched exactly. Every value from 6 upward, and any negative value, goes
     * to buildLetterList.
     */
    @Override // callbacks.NodeClickHandler
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                return SpellingGameScreenKt$PlayingView$2$2$1.onAnimationUpdate((MutableState) this.first, (MutableState) this.second, (Animatable) p1);
            case 1:
                return AuthorFlashcardScreenKt.applyFlipLayer((Animatable) this.first, (State) this.second, (GraphicsLayerScope) p1);
            case 2:
                return AuthorFlashcardScreenKt.buildCardList((AuthorFlashcardUiState) this.first, (NodeClickHandler) this.second, (LazyListScope) p1);
            case 3:
                return AuthorMatchingScreenKt.buildMatchingList((AuthorMatchingUiState) this.first, (NodeClickHandler) this.second, (LazyListScope) p1);
            case 4:
                return AuthorMatchingScreenKt.notifyItemIndex((ContentSlot) this.first, (MatchingItem) this.second, (Integer) p1);
            case 5:
                return AuthorMatchingScreenKt.storeItemBounds((SnapshotStateMap) this.first, (MatchingItem) this.second, (Rect) p1);
            default:
                return SpellingGameScreenKt.buildLetterList((List) this.first, (NodeFactory) this.second, (LazyListScope) p1);
        }
    }
}
