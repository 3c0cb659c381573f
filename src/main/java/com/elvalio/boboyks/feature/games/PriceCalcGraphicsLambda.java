package com.elvalio.boboyks.feature.games;

import androidx.compose.ui.graphics.GraphicsLayerScope;

// GraphicsLayerScope lambda object; captures two ints and a flag and applies them to the layer

public final class PriceCalcGraphicsLambda implements a3.c_2 {
    public final boolean enabled;
    public final int offsetX;
    public final int offsetY;
    /**
     * The constructor takes the offsets before the flag, while queueStripLayer takes the flag
     * first.
     */
    public PriceCalcGraphicsLambda(int offsetX, int offsetY, boolean enabled) {
        this.enabled = enabled; this.offsetX = offsetX; this.offsetY = offsetY;
    }
    /**
     * arg must be a GraphicsLayerScope, or the cast throws. The only state used is the three
     * captured values.
     */
    @Override public final Object invoke(Object arg) {
        GraphicsLayerScope scope = (GraphicsLayerScope) arg;
        return PriceCalcScreenKt.queueStripLayer(enabled, offsetX, offsetY, scope);
    }
}
