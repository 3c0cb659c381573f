/*
 * One-argument callback that hands a picked value to a screen helper together with the captured
 * view model, Android View and Compose State. Ids 0, 1, 3 and the default take an Integer score
 * for current or target AYT or TYT; id 2 takes a float for the daily minutes slider.
 */
package com.elvalio.boboyks.feature.onboarding.components;

import functions.NodeClickHandler;

import android.view.View;

import androidx.compose.runtime.State;

import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel;

public final class ViewStateLambda implements NodeClickHandler
{
    public final int caseId;
    public final OnboardingViewModel viewModel;
    public final View view;
    /**
     * A raw State passed unchanged to every helper; its value type is not fixed here.
     */
    public final State state;
    
    public ViewStateLambda(final OnboardingViewModel viewModel, final View view, final State state, final int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
        this.view = view;
        this.state = state;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (caseId) {
            case 0: {
                return OnboardingStepsKt$OBCurrentAYTScreen$2.onAytSelected(viewModel, view, state, ((Integer)o).intValue());
            }
            case 1: {
                return OnboardingStepsKt$OBCurrentTYTScreen$2.onTytSelected(viewModel, view, state, ((Integer)o).intValue());
            }
            case 2: {
                // (float)o unboxes a Float, so an Integer argument here throws ClassCastException;
                // the Integer cases reject a Float the same way.
                return OnboardingStepsKt$OBDailyMinutesScreen$2.onSliderChanged(viewModel, view, state, (float)o);
            }
            case 3: {
                return OnboardingStepsKt$OBTargetAYTScreen$2.selectTargetAyt(viewModel, view, state, ((Integer)o).intValue());
            }
            default: {
                return OnboardingStepsKt$OBTargetTYTScreen$2.onTargetChanged(viewModel, view, state, ((Integer)o).intValue());
            }
        }
    }
}
