/*
 * Turns a one-argument handler into a call on a ProfileScreenKt function that receives the
 * captured view model, the view and the unboxed argument. Variant decides both the target and the
 * type the argument must have.
 */
package com.elvalio.boboyks.feature.profile;

import functions.NodeClickHandler;

import android.view.View;

public final class ProfileToggleLambda implements NodeClickHandler {
    // Selects which screen callback this instance forwards to
    public final int variant;
    public final View $view;
    public final ProfileViewModel $viewModel;

    public ProfileToggleLambda(ProfileViewModel profileViewModel, View view, int variant) {
        this.variant = variant;
        this.$viewModel = profileViewModel;
        this.$view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                {
                    boolean booleanValue = (Boolean) obj;
                    return ProfileScreenKt.onFirstToggleChanged($viewModel, $view, booleanValue);
                }
            case 1:
                {
                    boolean booleanValue = (Boolean) obj;
                    return ProfileScreenKt.onSecondToggleChanged($viewModel, $view, booleanValue);
                }
            // Only variant 2 expects an Integer; a Boolean here, or an Integer elsewhere, throws
            // ClassCastException, and null throws NullPointerException on unboxing.
            case 2:
                {
                    int intValue = (Integer) obj;
                    return ProfileScreenKt.onValueSelected($viewModel, $view, intValue);
                }
            // 3 and every value other than 0, 1 or 2 land here.
            default:
                {
                    boolean booleanValue = (Boolean) obj;
                    return ProfileScreenKt.onThirdToggleChanged($viewModel, $view, booleanValue);
                }
        }
    }
}
