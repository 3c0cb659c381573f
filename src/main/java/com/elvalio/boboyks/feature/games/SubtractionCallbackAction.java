/*
 * Pairs a subtraction view model with a NodeFactory callback. When invoked, it passes both to the
 * exit, done or close click handler in SubtractionScreenKt.
 */
package com.elvalio.boboyks.feature.games;

import callbacks.NodeFactory;

// Shared lambda class: variant selects which function is invoked.
public final class SubtractionCallbackAction implements NodeFactory {
    public final int variant;
    public final SubtractionViewModel viewModel;
    public final NodeFactory callback;

    public SubtractionCallbackAction(SubtractionViewModel viewModel, NodeFactory callback, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.callback = callback;
    }

    /**
     * Variant 0 selects onExitClick and 1 selects onDoneClick. Any other value, such as 2, selects
     * onCloseClick; the view model always precedes the callback.
     */
    @Override // callbacks.NodeFactory
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SubtractionScreenKt.onExitClick(this.viewModel, this.callback);
            case 1:
                return SubtractionScreenKt.onDoneClick(this.viewModel, this.callback);
            default:
                return SubtractionScreenKt.onCloseClick(this.viewModel, this.callback);
        }
    }
}
