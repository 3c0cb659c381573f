/*
 * Follows the same two-argument slot shape as ComposeStepsLambda, but covers only the target TYT
 * and target university screens. caseId picks one of them, and it receives the captured view
 * model, the step index, the Composer and the integer argument.
 */
package com.elvalio.boboyks.feature.onboarding.components;

import functions.ContentSlot;

import androidx.compose.runtime.Composer;

import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel;

public final class ComposeStepsSecondLambda implements ContentSlot
{
    public final int caseId;
    public final OnboardingViewModel viewModel;
    public final int stepIndex;
    
    public ComposeStepsSecondLambda(final OnboardingViewModel viewModel, final int stepIndex, final int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
        this.stepIndex = stepIndex;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (caseId) {
            // The default is listed first but matches only when caseId is not 0, so 0 shows
            // targetTytScreen and any other value, such as 1 or -1, shows targetUniScreen.
            default: {
                final int stepIndex = this.stepIndex;
                return OnboardingStepsKt.targetUniScreen(viewModel, stepIndex, (Composer)o, ((Integer)o2).intValue());
            }
            case 0: {
                final int stepIndex2 = stepIndex;
                return OnboardingStepsKt.targetTytScreen(viewModel, stepIndex2, (Composer)o, ((Integer)o2).intValue());
            }
        }
    }
}
