/*
 * Replays a mistakes view model, a back callback and two flag values into either
 * restartMistakesScreen or restartReviewScreen when invoked with a Composer and an int. The
 * variant is not passed in; it is fixed by which constructor is used. The two constructors differ
 * only in parameter order: view model first gives 0, callback first gives 1.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.Composer;

import callbacks.ContentSlot;
import callbacks.NodeFactory;

// Shared lambda class: variant selects which function is invoked.
public final class MistakesScreenRouter implements ContentSlot {
    public final int variant;
    public final MistakesViewModel viewModel;
    public final NodeFactory onBack;
    public final int changedFlags;
    public final int defaultFlags;

    public MistakesScreenRouter(MistakesViewModel viewModel, NodeFactory onBack, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Both targets receive onBack before viewModel, regardless of which constructor stored them.
     */
    @Override // callbacks.ContentSlot
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        int intValue = ((Integer) p2).intValue();
        Composer composer = (Composer) p1;
        switch (variant) {
            case 0:
                return MistakesScreenKt.restartMistakesScreen(this.onBack, this.viewModel, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                return MistakesScreenKt.restartReviewScreen(this.onBack, this.viewModel, this.changedFlags, this.defaultFlags, composer, intValue);
        }
    }

    public MistakesScreenRouter(NodeFactory onBack, MistakesViewModel viewModel, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
