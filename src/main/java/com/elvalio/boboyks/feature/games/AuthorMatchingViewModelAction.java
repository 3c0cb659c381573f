/*
 * Turns a stored view model and a variant number into a no-argument callback that forwards to one
 * of three AuthorMatchingScreenKt handlers and returns whatever that handler returns.
 */
package com.elvalio.boboyks.feature.games;

import callbacks.NodeFactory;

// Shared lambda class: variant selects which function is invoked.
public final class AuthorMatchingViewModelAction implements NodeFactory {
    public final int variant;
    public final AuthorMatchingViewModel viewModel;

    public AuthorMatchingViewModelAction(AuthorMatchingViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    /**
     * Variant 0 calls onPrimaryAction and 1 calls onSecondaryAction. Every other value, for
     * example 2 or -1, falls to onDismissAction.
     */
    @Override // callbacks.NodeFactory
    public final Object invoke() {
        int variant = this.variant;
        AuthorMatchingViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                return AuthorMatchingScreenKt.onPrimaryAction(viewModel);
            case 1:
                return AuthorMatchingScreenKt.onSecondaryAction(viewModel);
            default:
                return AuthorMatchingScreenKt.onDismissAction(viewModel);
        }
    }
}
