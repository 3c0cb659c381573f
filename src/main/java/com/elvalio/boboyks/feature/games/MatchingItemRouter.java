/*
 * Captures a matching item together with a bounds map, an offset, selection and positioning
 * callbacks, a modifier and two flag values. When invoked with a Composer and an int, it replays
 * them into either restartItemCard or restartItemSlot. Both targets take the same ten arguments in
 * the same order, so adding a field means updating the constructor, the locals in invoke and both
 * calls.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;

import java.util.Map;

import callbacks.ContentSlot;
import callbacks.NodeClickHandler;

// Shared lambda class: variant selects which function is invoked.
public final class MatchingItemRouter implements ContentSlot {
    public final int variant;
    public final Modifier modifier;
    public final NodeClickHandler onSelected;
    public final NodeClickHandler onPositioned;
    public final MatchingItem item;
    /**
     * Passed to the target together with the item; this class itself neither reads nor changes the
     * map.
     */
    public final Map bounds;
    public final Offset offset;
    public final int changedFlags;
    public final int defaultFlags;

    public MatchingItemRouter(MatchingItem item, Map bounds, Offset offset, NodeClickHandler onSelected, NodeClickHandler onPositioned, Modifier modifier, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.item = item;
        this.bounds = bounds;
        this.offset = offset;
        this.onSelected = onSelected;
        this.onPositioned = onPositioned;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The int in p2 is unboxed, so a null second argument throws NullPointerException. Variant 0
     * picks restartItemCard and every other value picks restartItemSlot.
     */
    @Override // callbacks.ContentSlot
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        MatchingItem item = this.item;
        Map bounds = this.bounds;
        Offset offset = this.offset;
        NodeClickHandler onSelected = this.onSelected;
        NodeClickHandler onPositioned = this.onPositioned;
        Modifier modifier = this.modifier;
        int changedFlags = this.changedFlags;
        int defaultFlags = this.defaultFlags;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (variant) {
            case 0:
                return AuthorMatchingScreenKt.restartItemCard(item, bounds, offset, onSelected, onPositioned, modifier, changedFlags, defaultFlags, composer, intValue);
            default:
                return AuthorMatchingScreenKt.restartItemSlot(item, bounds, offset, onSelected, onPositioned, modifier, changedFlags, defaultFlags, composer, intValue);
        }
    }
}
