/*
 * Captures a JourneyNodeUi, a float size and a changed-flags int, and on invoke forwards them with
 * the Composer and Integer to JourneyLevelCard for kind 0 or JourneyTopicCard for any other kind.
 */
package com.elvalio.boboyks.feature.journey;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class NodeUiLambda implements Function2 {
    // Selects which composable body this instance runs.
    public final int kind;
    public final JourneyNodeUi node;
    public final float size;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return JourneyScreenKt.JourneyLevelCard$lambda$69(this.node, this.size, this.changed, composer, intValue);
            default:
                return JourneyScreenKt.JourneyTopicCard$lambda$43(this.node, this.size, this.changed, composer, intValue);
        }
    }

    /**
     * Kind is the fourth argument and the changed flags the third, so swapping the two ints
     * silently selects the other card body.
     */
    public NodeUiLambda(JourneyNodeUi journeyNodeUi, float f, int i, int i2) {
        this.kind = i2;
        this.node = journeyNodeUi;
        this.size = f;
        this.changed = i;
    }
}
