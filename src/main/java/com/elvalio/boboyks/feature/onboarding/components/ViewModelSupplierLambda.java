/*
 * Zero-argument action that forwards the captured OnboardingViewModel to one step's advance or
 * next handler, picked by caseId, and returns that handler's result. Cases 0 to 7 call helpers on
 * per-screen classes such as the access, habit, intro and rating screens; the rest call
 * OnboardingStepsKt directly. Thirty handlers are reachable: twenty-nine explicit cases and the
 * default.
 */
package com.elvalio.boboyks.feature.onboarding.components;

import functions.NodeFactory;

import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel;

public final class ViewModelSupplierLambda implements NodeFactory
{
    /**
     * Ids 0 to 28 are explicit; any other value, negative ones included, falls to
     * advanceFromCurrentAyt.
     */
    public final int caseId;
    /**
     * The only captured state; every case passes it through unchanged, so a null here reaches the
     * handler as null.
     */
    public final OnboardingViewModel viewModel;
    
    public ViewModelSupplierLambda(final OnboardingViewModel viewModel, final int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object invoke() {
        // Nothing is cast here, so unlike the other dispatchers no case can fail on its argument
        // before the handler runs.
        switch (caseId) {
            case 0: {
                // Cases 0, 1 and 6 all call a method named goNext, but on three different screen
                // classes, so the caseId decides which one runs.
                return OnboardingStepsKt$OBAccessActivatedScreen$2$1.goNext(viewModel);
            }
            case 1: {
                return OnboardingStepsKt$OBFreeAccessScreen$1.goNext(viewModel);
            }
            case 2: {
                return OnboardingStepsKt$OBHabitScreen$1$1.advanceFromHabit(viewModel);
            }
            case 3: {
                return OnboardingStepsKt$OBIntroScreen$1.onNextClicked(viewModel);
            }
            case 4: {
                return OnboardingStepsKt$OBPlanInsightScreen$1$1.advanceFromPlanInsight(viewModel);
            }
            case 5: {
                return OnboardingStepsKt$OBPreparingScreen$1$1.proceedToNext(viewModel);
            }
            case 6: {
                return OnboardingStepsKt$OBRatingScreen$1$1.goNext(viewModel);
            }
            case 7: {
                return OnboardingStepsKt$OBReflectionScreen$1.navigateNext(viewModel);
            }
            case 8: {
                return OnboardingStepsKt.onStudyStyleNext(viewModel);
            }
            case 9: {
                return OnboardingStepsKt.advanceFromCompanionStyle(viewModel);
            }
            case 10: {
                return OnboardingStepsKt.onIntermissionThreeNext(viewModel);
            }
            case 11: {
                return OnboardingStepsKt.advanceFromField(viewModel);
            }
            case 12: {
                return OnboardingStepsKt.advanceFromMainDifficulty(viewModel);
            }
            case 13: {
                return OnboardingStepsKt.advanceFromIntermission2(viewModel);
            }
            case 14: {
                return OnboardingStepsKt.advanceFromPressure(viewModel);
            }
            case 15: {
                return OnboardingStepsKt.onIntermissionOneNext(viewModel);
            }
            case 16: {
                return OnboardingStepsKt.onLowRatingNext(viewModel);
            }
            case 17: {
                return OnboardingStepsKt.advanceFromMotivation(viewModel);
            }
            case 18: {
                return OnboardingStepsKt.advanceFromConcern(viewModel);
            }
            case 19: {
                return OnboardingStepsKt.advanceFromCurrentTyt(viewModel);
            }
            case 20: {
                return OnboardingStepsKt.advanceFromChangeWish(viewModel);
            }
            case 21: {
                return OnboardingStepsKt.onDailyMinutesNext(viewModel);
            }
            case 22: {
                return OnboardingStepsKt.onStudyRoutineNext(viewModel);
            }
            case 23: {
                return OnboardingStepsKt.onPreviousSupportNext(viewModel);
            }
            case 24: {
                return OnboardingStepsKt.advanceFromExam(viewModel);
            }
            case 25: {
                return OnboardingStepsKt.advanceFromGrade(viewModel);
            }
            case 26: {
                return OnboardingStepsKt.advanceFromName(viewModel);
            }
            case 27: {
                return OnboardingStepsKt.advanceFromTargetRanking(viewModel);
            }
            case 28: {
                return OnboardingStepsKt.advanceFromTargetAyt(viewModel);
            }
            // Example: new ViewModelSupplierLambda(vm, 5).invoke() runs proceedToNext(vm) on the
            // preparing screen class, while ids 29, 30 or -1 all run advanceFromCurrentAyt(vm).
            default: {
                return OnboardingStepsKt.advanceFromCurrentAyt(viewModel);
            }
        }
    }
}
