/*
 * Applies layer settings for either side of a flipping flashcard or, in its third form, forwards
 * keylines and a factor with a KeylineListScope to StrategyKt.b. The float factor is used by all
 * three branches. captured holds a State for the flashcard branches and a KeylineList for the
 * third.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.material3.carousel.KeylineList;
import androidx.compose.material3.carousel.KeylineListScope;
import androidx.compose.material3.carousel.StrategyKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import callbacks.NodeClickHandler;

// Shared lambda class: variant selects which function is invoked.
public final class GraphicsLayerLambda implements NodeClickHandler {
    public final int variant;
    public final float factor;
    public final Object captured;

    /**
     * Callers must pass 0 or 1 here. Any other variant routes to the branch that casts captured to
     * KeylineList, while this constructor stores a State there.
     */
    public GraphicsLayerLambda(float factor, State state, int variant) {
        this.variant = variant;
        this.factor = factor;
        this.captured = state;
    }

    @Override // callbacks.NodeClickHandler
    public final Object invoke(Object p1) {
        int variant = this.variant;
        float factor = this.factor;
        Object captured = this.captured;
        switch (variant) {
            case 0:
                return AuthorFlashcardScreenKt.applyFrontLayer(factor, (State) captured, (GraphicsLayerScope) p1);
            case 1:
                return AuthorFlashcardScreenKt.applyBackLayer(factor, (State) captured, (GraphicsLayerScope) p1);
            default:
                return StrategyKt.b((KeylineList) captured, factor, (KeylineListScope) p1);
        }
    }

    public GraphicsLayerLambda(KeylineList keylines, float factor) {
        this.variant = 2;
        this.captured = keylines;
        this.factor = factor;
    }
}
