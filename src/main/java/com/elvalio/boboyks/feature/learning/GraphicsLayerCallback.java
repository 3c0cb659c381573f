/*
 * Single-argument callback that passes the stored Density and State, together with the
 * GraphicsLayerScope it is invoked with, to FlashcardScreenKt.applyFlipGraphicsLayer.
 */
package com.elvalio.boboyks.feature.learning;

import a3.c_2;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Density;

public final class GraphicsLayerCallback implements c_2 {
    public final Density density;
    public final State progress;

    /**
     * The constructor takes progress before density, but the call in invoke receives density
     * first, then the state, then the scope.
     */
    public GraphicsLayerCallback(State progress, Density density) {
        this.density = density;
        this.progress = progress;
    }

    @Override // a3.c_2
    public final Object invoke(Object p1) {
        State state = this.progress;
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) p1;
        return FlashcardScreenKt.applyFlipGraphicsLayer(this.density, state, graphicsLayerScope);
    }
}
