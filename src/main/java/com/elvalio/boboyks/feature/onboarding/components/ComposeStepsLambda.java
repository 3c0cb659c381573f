/*
 * Adapts a two-argument content slot to the composable for one onboarding step. The caseId chosen
 * at construction picks which OnboardingStepsKt screen function runs. The captured view model and
 * step index are passed to that function unchanged, together with the Composer and the integer
 * given as the second argument. Thirty step screens are reachable: twenty-nine explicit cases plus
 * the default.
 */
package com.elvalio.boboyks.feature.onboarding.components;

import functions.ContentSlot;

import androidx.compose.runtime.Composer;

import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel;

public final class ComposeStepsLambda implements ContentSlot
{
    /**
     * Picks the screen in invoke; values 0 to 28 map to distinct screens, and every other value,
     * negative ones included, falls to the reflection screen.
     */
    public final int caseId;
    /**
     * Shared by every case; each screen function receives this same instance, so choices made on
     * any step reach one view model.
     */
    public final OnboardingViewModel viewModel;
    /**
     * Forwarded as-is to whichever screen is chosen; no case reads, checks or adjusts it here.
     */
    public final int stepIndex;
    
    /**
     * Argument order differs from field order: the view model, then the step index, then the
     * caseId.
     */
    public ComposeStepsLambda(final OnboardingViewModel viewModel, final int stepIndex, final int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
        this.stepIndex = stepIndex;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // In every case o must be a Composer and o2 an Integer. o2 is unboxed with intValue, so a
        // null o2 throws NullPointerException and a non-Integer throws ClassCastException before
        // any screen runs.
        switch (caseId) {
            case 0: {
                // Each case copies the field into a local before the call; the copy does not
                // change the value passed.
                final int stepIndex = this.stepIndex;
                return OnboardingStepsKt.preparingScreen(viewModel, stepIndex, (Composer)o, ((Integer)o2).intValue());
            }
            case 1: {
                final int stepIndex2 = stepIndex;
                return OnboardingStepsKt.showHabitScreen(viewModel, stepIndex2, (Composer)o, ((Integer)o2).intValue());
            }
            case 2: {
                final int stepIndex3 = stepIndex;
                return OnboardingStepsKt.studyStyleScreen(viewModel, stepIndex3, (Composer)o, ((Integer)o2).intValue());
            }
            case 3: {
                final int stepIndex4 = stepIndex;
                return OnboardingStepsKt.companionStyleScreen(viewModel, stepIndex4, (Composer)o, ((Integer)o2).intValue());
            }
            // The intermission screens run in the reverse of their case order: case 4 uses
            // intermissionScreen3, case 7 uses intermissionScreen2 and case 9 uses
            // intermissionScreen1.
            case 4: {
                final int stepIndex5 = stepIndex;
                return OnboardingStepsKt.intermissionScreen3(viewModel, stepIndex5, (Composer)o, ((Integer)o2).intValue());
            }
            case 5: {
                final int stepIndex6 = stepIndex;
                return OnboardingStepsKt.showFieldScreen(viewModel, stepIndex6, (Composer)o, ((Integer)o2).intValue());
            }
            case 6: {
                final int stepIndex7 = stepIndex;
                return OnboardingStepsKt.planInsightScreen(viewModel, stepIndex7, (Composer)o, ((Integer)o2).intValue());
            }
            case 7: {
                final int stepIndex8 = stepIndex;
                return OnboardingStepsKt.intermissionScreen2(viewModel, stepIndex8, (Composer)o, ((Integer)o2).intValue());
            }
            case 8: {
                final int stepIndex9 = stepIndex;
                return OnboardingStepsKt.showPressureScreen(viewModel, stepIndex9, (Composer)o, ((Integer)o2).intValue());
            }
            case 9: {
                final int stepIndex10 = stepIndex;
                return OnboardingStepsKt.intermissionScreen1(viewModel, stepIndex10, (Composer)o, ((Integer)o2).intValue());
            }
            case 10: {
                final int stepIndex11 = stepIndex;
                return OnboardingStepsKt.transitionScreen(viewModel, stepIndex11, (Composer)o, ((Integer)o2).intValue());
            }
            // Example: new ComposeStepsLambda(vm, 4, 11) calls introScreen(vm, 4, composer, flags)
            // when invoked with that composer and those flags.
            case 11: {
                final int stepIndex12 = stepIndex;
                return OnboardingStepsKt.introScreen(viewModel, stepIndex12, (Composer)o, ((Integer)o2).intValue());
            }
            case 12: {
                final int stepIndex13 = stepIndex;
                return OnboardingStepsKt.mainDifficultyScreen(viewModel, stepIndex13, (Composer)o, ((Integer)o2).intValue());
            }
            case 13: {
                final int stepIndex14 = stepIndex;
                return OnboardingStepsKt.motivationScreen(viewModel, stepIndex14, (Composer)o, ((Integer)o2).intValue());
            }
            case 14: {
                final int stepIndex15 = stepIndex;
                return OnboardingStepsKt.concernScreen(viewModel, stepIndex15, (Composer)o, ((Integer)o2).intValue());
            }
            case 15: {
                final int stepIndex16 = stepIndex;
                return OnboardingStepsKt.showCurrentTYTScreen(viewModel, stepIndex16, (Composer)o, ((Integer)o2).intValue());
            }
            // Cases 15 and 28 both show current-score screens, for TYT and for AYT, and case 27
            // shows the target AYT screen; the target TYT and target university screens are
            // reached through ComposeStepsSecondLambda instead.
            case 16: {
                final int stepIndex17 = stepIndex;
                return OnboardingStepsKt.changeWishScreen(viewModel, stepIndex17, (Composer)o, ((Integer)o2).intValue());
            }
            case 17: {
                final int stepIndex18 = stepIndex;
                return OnboardingStepsKt.showDailyMinutesScreen(viewModel, stepIndex18, (Composer)o, ((Integer)o2).intValue());
            }
            case 18: {
                final int stepIndex19 = stepIndex;
                return OnboardingStepsKt.previousSupportScreen(viewModel, stepIndex19, (Composer)o, ((Integer)o2).intValue());
            }
            case 19: {
                final int stepIndex20 = stepIndex;
                return OnboardingStepsKt.showExamScreen(viewModel, stepIndex20, (Composer)o, ((Integer)o2).intValue());
            }
            case 20: {
                final int stepIndex21 = stepIndex;
                return OnboardingStepsKt.gradeScreen(viewModel, stepIndex21, (Composer)o, ((Integer)o2).intValue());
            }
            case 21: {
                final int stepIndex22 = stepIndex;
                return OnboardingStepsKt.ratingScreen(viewModel, stepIndex22, (Composer)o, ((Integer)o2).intValue());
            }
            case 22: {
                final int stepIndex23 = stepIndex;
                return OnboardingStepsKt.nameScreen(viewModel, stepIndex23, (Composer)o, ((Integer)o2).intValue());
            }
            case 23: {
                final int stepIndex24 = stepIndex;
                return OnboardingStepsKt.studyRoutineScreen(viewModel, stepIndex24, (Composer)o, ((Integer)o2).intValue());
            }
            case 24: {
                final int stepIndex25 = stepIndex;
                return OnboardingStepsKt.freeAccessScreen(viewModel, stepIndex25, (Composer)o, ((Integer)o2).intValue());
            }
            case 25: {
                final int stepIndex26 = stepIndex;
                return OnboardingStepsKt.targetRankingScreen(viewModel, stepIndex26, (Composer)o, ((Integer)o2).intValue());
            }
            case 26: {
                final int stepIndex27 = stepIndex;
                return OnboardingStepsKt.accessActivatedScreen(viewModel, stepIndex27, (Composer)o, ((Integer)o2).intValue());
            }
            case 27: {
                final int stepIndex28 = stepIndex;
                return OnboardingStepsKt.showTargetAYTScreen(viewModel, stepIndex28, (Composer)o, ((Integer)o2).intValue());
            }
            case 28: {
                final int stepIndex29 = stepIndex;
                return OnboardingStepsKt.showCurrentAYTScreen(viewModel, stepIndex29, (Composer)o, ((Integer)o2).intValue());
            }
            // Reached for caseId 29 and for any id outside 0 to 28, for example 30 or -1, all of
            // which show reflectionScreen.
            default: {
                final int stepIndex30 = stepIndex;
                return OnboardingStepsKt.reflectionScreen(viewModel, stepIndex30, (Composer)o, ((Integer)o2).intValue());
            }
        }
    }
}
