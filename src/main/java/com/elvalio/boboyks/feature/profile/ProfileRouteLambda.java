/*
 * Captures a ProfileViewModel, an onBack factory and a MutableState so a no-argument callback can
 * later forward all three to a ProfileRoute helper. Only the reference to the state is stored, so
 * writes made through it are seen by everyone holding the same state.
 */
package com.elvalio.boboyks.feature.profile;

import functions.NodeFactory;

import androidx.compose.runtime.MutableState;

public final class ProfileRouteLambda implements NodeFactory {
    // Selects which screen callback this instance forwards to
    public final int variant;
    public final NodeFactory $onBack;
    public final MutableState $xpStates;
    public final ProfileViewModel $viewModel$delegate;

    /**
     * Arguments arrive as view model, factory, state, variant, which is not the field order;
     * callers must pass them in this order.
     */
    public ProfileRouteLambda(ProfileViewModel profileViewModel, NodeFactory nodeFactory, MutableState mutableState, int variant) {
        this.variant = variant;
        this.$viewModel$delegate = profileViewModel;
        this.$onBack = nodeFactory;
        this.$xpStates = mutableState;
    }

    @Override
    public final Object invoke() {
        // Variant 0 calls handleAction; any other value calls handleCallback with the same three
        // arguments.
        switch (variant) {
            case 0:
                {
                    NodeFactory nodeFactory = this.$onBack;
                    MutableState mutableState = this.$xpStates;
                    return ProfileScreenKt$ProfileRoute$12.handleAction(this.$viewModel$delegate, nodeFactory, mutableState);
                }
            default:
                {
                    NodeFactory nodeFactory = this.$onBack;
                    MutableState mutableState = this.$xpStates;
                    return ProfileScreenKt$ProfileRoute$9.handleCallback(this.$viewModel$delegate, nodeFactory, mutableState);
                }
        }
    }
}
