/*
 * Binds a View and a shared MutableState into a no-argument callback that calls onFirstViewClick
 * for variant 0 and onSecondViewClick for any other variant, returning that call's result.
 */
package com.elvalio.boboyks.feature.profile;

import functions.NodeFactory;

import android.view.View;

import androidx.compose.runtime.MutableState;

public final class ProfileViewLambda implements NodeFactory {
    // Selects which screen callback this instance forwards to
    public final int variant;
    public final View $view;
    public final MutableState $xpStates;

    public ProfileViewLambda(View view, MutableState mutableState, int variant) {
        this.variant = variant;
        this.$view = view;
        this.$xpStates = mutableState;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the first handler; 1, -1 or 7 all select the second.
        switch (variant) {
            case 0:
                return ProfileScreenKt.onFirstViewClick($view, $xpStates);
            default:
                return ProfileScreenKt.onSecondViewClick($view, $xpStates);
        }
    }
}
