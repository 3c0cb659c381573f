/*
 * Renders either a game card or a price item list, depending on which constructor built it. The
 * first constructor sets variant 0 and stores a click callback; the second sets variant 1 and
 * stores a List.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.Composer;

import java.util.List;

import callbacks.ContentSlot;
import callbacks.NodeFactory;

// Shared lambda class: variant selects which function is invoked.
public final class GamesListRouter implements ContentSlot {
    public final int variant;
    public final int value;
    /**
     * Holds a NodeFactory when variant is 0 and a List when variant is 1. invoke casts it back by
     * variant, so the two must stay in step.
     */
    public final Object payload;
    public final int flags;

    public GamesListRouter(int value, int flags, NodeFactory onClick) {
        this.variant = 0;
        this.value = value;
        this.payload = onClick;
        this.flags = flags;
    }

    /**
     * For variant 0, value, onClick and flags go to restartGameCard. Otherwise the list, value and
     * flags go to PriceCalcScreenKt.restartItemList. In both cases the Composer and the unboxed
     * int follow.
     */
    @Override // callbacks.ContentSlot
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                NodeFactory onClick = (NodeFactory) this.payload;
                int flags = this.flags;
                return GamesScreenKt.restartGameCard(this.value, onClick, flags, (Composer) p1, ((Integer) p2).intValue());
            }
            default: {
                List list = (List) this.payload;
                int flags = this.flags;
                return PriceCalcScreenKt.restartItemList(list, this.value, flags, (Composer) p1, ((Integer) p2).intValue());
            }
        }
    }

    public GamesListRouter(List items, int value, int flags) {
        this.variant = 1;
        this.payload = items;
        this.value = value;
        this.flags = flags;
    }
}
