/*
 * Wraps a mistakes view model into a no-argument callback that runs one of four MistakesScreenKt
 * click handlers on it and returns that handler's result.
 */
package com.elvalio.boboyks.feature.games;

import callbacks.NodeFactory;

// Shared lambda class: variant selects which function is invoked.
public final class MistakesViewModelAction implements NodeFactory {
    public final int variant;
    public final MistakesViewModel viewModel;

    public MistakesViewModelAction(MistakesViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    /**
     * Variants 0, 1 and 2 map to onClearClick, onRetryClick and onRefreshClick. Variant 3, like
     * any other value, maps to onDismissClick.
     */
    @Override // callbacks.NodeFactory
    public final Object invoke() {
        int variant = this.variant;
        MistakesViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                return MistakesScreenKt.onClearClick(viewModel);
            case 1:
                return MistakesScreenKt.onRetryClick(viewModel);
            case 2:
                return MistakesScreenKt.onRefreshClick(viewModel);
            default:
                return MistakesScreenKt.onDismissClick(viewModel);
        }
    }
}
