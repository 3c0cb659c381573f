/*
 * One-argument callback that feeds a user input into the captured view model. Ids 0 and 1 pass a
 * Boolean for the AYT or TYT unknown toggles, id 2 passes a String name, and every other id passes
 * a String for the target university department.
 */
package com.elvalio.boboyks.feature.onboarding.components;

import functions.NodeClickHandler;

import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel;

public final class ViewModelValueLambda implements NodeClickHandler
{
    public final int caseId;
    public final OnboardingViewModel viewModel;
    
    public ViewModelValueLambda(final OnboardingViewModel viewModel, final int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (caseId) {
            case 0: {
                // The boolean casts in cases 0 and 1 unbox, so a null argument throws
                // NullPointerException; the String casts in the later cases accept null.
                return OnboardingStepsKt$OBCurrentAYTScreen$2.onAytUnknownChanged(viewModel, (boolean)o);
            }
            case 1: {
                return OnboardingStepsKt$OBCurrentTYTScreen$2.onTytUnknownChanged(viewModel, (boolean)o);
            }
            case 2: {
                final OnboardingViewModel viewModel = this.viewModel;
                return OnboardingStepsKt$OBNameScreen$2.updateName(viewModel, (String)o);
            }
            default: {
                final OnboardingViewModel viewModel2 = this.viewModel;
                return OnboardingStepsKt$OBTargetUniScreen$2.updateTargetUniversityDepartment(viewModel2, (String)o);
            }
        }
    }
}
