/*
 * Wraps a single shared MutableState in a no-argument callback that forwards it to one of four
 * ProfileScreenKt handlers chosen by variant.
 */
package com.elvalio.boboyks.feature.profile;

import functions.NodeFactory;

import androidx.compose.runtime.MutableState;

public final class ProfileStateLambda implements NodeFactory {
    // Selects which screen callback this instance forwards to
    public final int variant;
    public final MutableState $xpStates;

    public ProfileStateLambda(MutableState mutableState, int variant) {
        this.variant = variant;
        this.$xpStates = mutableState;
    }

    @Override
    public final Object invoke() {
        // 0 goes to updateState, 1 to resetState, 2 to onFirstStateClick, and 3 or any other value
        // to onSecondStateClick.
        switch (variant) {
            case 0:
                return ProfileScreenKt$ProfileRoute$10.updateState($xpStates);
            case 1:
                return ProfileScreenKt$ProfileRoute$13.resetState($xpStates);
            case 2:
                return ProfileScreenKt.onFirstStateClick($xpStates);
            default:
                return ProfileScreenKt.onSecondStateClick($xpStates);
        }
    }
}
