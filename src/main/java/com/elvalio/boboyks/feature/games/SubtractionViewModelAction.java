/*
 * Wraps a subtraction view model into a no-argument callback that runs one of five
 * SubtractionScreenKt click handlers on it, chosen by the variant, and returns that handler's
 * result.
 */
package com.elvalio.boboyks.feature.games;

import callbacks.NodeFactory;

// Shared lambda class: variant selects which function is invoked.
public final class SubtractionViewModelAction implements NodeFactory {
    public final int variant;
    public final SubtractionViewModel viewModel;

    public SubtractionViewModelAction(SubtractionViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    /**
     * Variants 0 to 3 map to onSubmitClick, onNextClick, onRetryClick and onClearClick. Variant 4,
     * or any other value, maps to onStartClick.
     */
    @Override // callbacks.NodeFactory
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SubtractionScreenKt.onSubmitClick(this.viewModel);
            case 1:
                return SubtractionScreenKt.onNextClick(this.viewModel);
            case 2:
                return SubtractionScreenKt.onRetryClick(this.viewModel);
            case 3:
                return SubtractionScreenKt.onClearClick(this.viewModel);
            default:
                return SubtractionScreenKt.onStartClick(this.viewModel);
        }
    }
}
