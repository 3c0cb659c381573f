/*
 * A no-argument callback with no captured state except the variant: 0 returns
 * GamesScreenKt.defaultOnBack() and any other value returns defaultOnClick().
 */
package com.elvalio.boboyks.feature.games;

import callbacks.NodeFactory;

// Shared lambda class: variant selects which function is invoked.
public final class GamesListAction implements NodeFactory {
    public final int variant;

    public GamesListAction(int variant) {
        this.variant = variant;
    }

    @Override // callbacks.NodeFactory
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return GamesScreenKt.defaultOnBack();
            default:
                return GamesScreenKt.defaultOnClick();
        }
    }
}
