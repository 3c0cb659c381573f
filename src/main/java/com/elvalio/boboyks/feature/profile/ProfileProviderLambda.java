/*
 * Holds one click handler and, when invoked with no arguments, passes it to one of five
 * ProfileScreenKt option callbacks picked by variant, returning whatever that callback returns.
 */
package com.elvalio.boboyks.feature.profile;

import functions.NodeClickHandler;
import functions.NodeFactory;

public final class ProfileProviderLambda implements NodeFactory {
    // Selects which screen callback this instance forwards to
    public final int variant;
    public final NodeClickHandler $combined;

    public ProfileProviderLambda(NodeClickHandler clickHandler, int variant) {
        this.variant = variant;
        this.$combined = clickHandler;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 3 map to the first through fourth options; 4 and any other value, negative
        // ones included, reach the fifth.
        switch (variant) {
            case 0:
                return ProfileScreenKt.onFirstOptionSelected($combined);
            case 1:
                return ProfileScreenKt.onSecondOptionSelected($combined);
            case 2:
                return ProfileScreenKt.onThirdOptionSelected($combined);
            case 3:
                return ProfileScreenKt.onFourthOptionSelected($combined);
            default:
                return ProfileScreenKt.onFifthOptionSelected($combined);
        }
    }
}
