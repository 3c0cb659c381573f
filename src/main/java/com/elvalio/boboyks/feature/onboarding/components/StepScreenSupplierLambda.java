/*
 * Zero-argument action that applies a captured selection to the onboarding view model. caseId
 * picks a screen helper, such as change wish, concern, field, grade or target ranking, and invoke
 * passes it the view model and the captured value, returning the helper's result. Cases 0 to 12
 * treat the value as a String; every other id treats it as a MutableState and calls
 * toggleUndecided.
 */
package com.elvalio.boboyks.feature.onboarding.components;

import androidx.compose.runtime.MutableState;

import functions.NodeFactory;

import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel;

public final class StepScreenSupplierLambda implements NodeFactory
{
    /**
     * Decides both the helper and how value is cast, so the id and the value's type must be chosen
     * together.
     */
    public final int caseId;
    public final OnboardingViewModel viewModel;
    /**
     * Object because its type varies: a String for ids 0 to 12, a MutableState otherwise. A
     * mismatch fails with ClassCastException when invoke runs, not at construction.
     */
    public final Object value;
    
    /**
     * Nothing runs at construction. Each invoke applies the same captured value again, so repeated
     * calls repeat the same update.
     */
    public StepScreenSupplierLambda(final OnboardingViewModel viewModel, final Object value, final int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
        this.value = value;
    }
    
    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0: {
                final OnboardingViewModel viewModel = this.viewModel;
                // A null value passes the String cast, so null reaches the helper unchanged.
                final String s = (String)value;
                return OnboardingStepsKt$OBChangeWishScreen$2.updateChangeWish(viewModel, s);
            }
            case 1: {
                final OnboardingViewModel viewModel2 = this.viewModel;
                final String s2 = (String)value;
                return OnboardingStepsKt$OBCompanionStyleScreen$2.updateBoboCompanionStyle(viewModel2, s2);
            }
            case 2: {
                final OnboardingViewModel viewModel3 = this.viewModel;
                final String s3 = (String)value;
                return OnboardingStepsKt$OBConcernScreen$2.updateConcern(viewModel3, s3);
            }
            case 3: {
                final OnboardingViewModel viewModel4 = this.viewModel;
                final String s4 = (String)value;
                return OnboardingStepsKt$OBFieldScreen$2.selectField(viewModel4, s4);
            }
            case 4: {
                final OnboardingViewModel viewModel5 = this.viewModel;
                final String s5 = (String)value;
                return OnboardingStepsKt$OBGradeScreen$2.updateGrade(viewModel5, s5);
            }
            case 5: {
                final OnboardingViewModel viewModel6 = this.viewModel;
                final String s6 = (String)value;
                return OnboardingStepsKt$OBLowRatingScreen$2.selectLowRatingFeedback(viewModel6, s6);
            }
            case 6: {
                final OnboardingViewModel viewModel7 = this.viewModel;
                final String s7 = (String)value;
                return OnboardingStepsKt$OBMainDifficultyScreen$2.selectMainDifficulty(viewModel7, s7);
            }
            case 7: {
                final OnboardingViewModel viewModel8 = this.viewModel;
                final String s8 = (String)value;
                return OnboardingStepsKt$OBMotivationScreen$2.selectMotivation(viewModel8, s8);
            }
            case 8: {
                final OnboardingViewModel viewModel9 = this.viewModel;
                final String s9 = (String)value;
                return OnboardingStepsKt$OBPressureScreen$2.onPressureOptionSelected(viewModel9, s9);
            }
            case 9: {
                final OnboardingViewModel viewModel10 = this.viewModel;
                final String s10 = (String)value;
                return OnboardingStepsKt$OBPreviousSupportScreen$2.onPreviousSupportSelected(viewModel10, s10);
            }
            case 10: {
                final OnboardingViewModel viewModel11 = this.viewModel;
                final String s11 = (String)value;
                return OnboardingStepsKt$OBStudyRoutineScreen$2.updateReaction(viewModel11, s11);
            }
            case 11: {
                final OnboardingViewModel viewModel12 = this.viewModel;
                final String s12 = (String)value;
                return OnboardingStepsKt$OBStudyStyleScreen$2.selectStudyStyle(viewModel12, s12);
            }
            case 12: {
                final OnboardingViewModel viewModel13 = this.viewModel;
                final String s13 = (String)value;
                return OnboardingStepsKt$OBTargetRankingScreen$2.selectTargetRanking(viewModel13, s13);
            }
            // Example: caseId 13 or 20 lands here and the value must be a MutableState; caseId 4
            // with value "11" instead calls updateGrade(viewModel, "11").
            default: {
                final OnboardingViewModel viewModel14 = this.viewModel;
                final MutableState mutableState = (MutableState)value;
                return OnboardingStepsKt$OBTargetUniScreen$2.toggleUndecided(viewModel14, mutableState);
            }
        }
    }
}
