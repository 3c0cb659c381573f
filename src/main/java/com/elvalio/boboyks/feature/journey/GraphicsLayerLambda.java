/*
 * Wraps a Compose state object as a one-argument function whose body is picked by an integer kind
 * fixed at construction. Kinds 0 to 2 pass the state and a GraphicsLayerScope argument to three
 * JourneyProgressPill helpers. Any other kind casts the state to MutableIntState and passes an
 * Integer argument to a JourneySectionMap helper.
 */
package com.elvalio.boboyks.feature.journey;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class GraphicsLayerLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final State state;

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return JourneyScreenKt.JourneyProgressPill$lambda$60$lambda$59(state, (GraphicsLayerScope) obj);
            case 1:
                return JourneyScreenKt.JourneyProgressPill$lambda$52$lambda$51(state, (GraphicsLayerScope) obj);
            case 2:
                return JourneyScreenKt.JourneyProgressPill$lambda$57$lambda$56(state, (GraphicsLayerScope) obj);
            default:
                // The default branch needs the stored state to be a MutableIntState and the
                // argument to be an Integer; a plain State or a non-Integer argument throws
                // ClassCastException here.
                return JourneyScreenKt.JourneySectionMap$lambda$23$lambda$22((MutableIntState) state, ((Integer) obj).intValue());
        }
    }

    public GraphicsLayerLambda(State state, int i) {
        this.kind = i;
        this.state = state;
    }
}
