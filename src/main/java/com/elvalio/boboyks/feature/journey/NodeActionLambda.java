/*
 * Binds a node-click callback and a JourneyNodeUi into a no-argument action that runs one of three
 * JourneySectionMap helpers chosen by kind. Kind 0 runs the $lambda$16 helper, kind 1 the
 * $lambda$14 helper and every other kind the $lambda$15 helper, so kind order does not follow the
 * helper names.
 */
package com.elvalio.boboyks.feature.journey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NodeActionLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Function1 onNodeClick;
    public final JourneyNodeUi node;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return JourneyScreenKt.JourneySectionMap$lambda$18$lambda$17$lambda$16(this.onNodeClick, this.node);
            case 1:
                return JourneyScreenKt.JourneySectionMap$lambda$18$lambda$17$lambda$14(this.onNodeClick, this.node);
            default:
                return JourneyScreenKt.JourneySectionMap$lambda$18$lambda$17$lambda$15(this.onNodeClick, this.node);
        }
    }

    public NodeActionLambda(Function1 onNodeClick, JourneyNodeUi journeyNodeUi, int i) {
        this.kind = i;
        this.onNodeClick = onNodeClick;
        this.node = journeyNodeUi;
    }
}
