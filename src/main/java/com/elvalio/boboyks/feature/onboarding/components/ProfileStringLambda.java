/*
 * Binds a captured string to one OnboardingProfile update chosen by caseId. invoke casts its
 * argument to OnboardingProfile and passes it, with the string, to the matching screen helper,
 * such as change wish, companion style, exam, name or target ranking. It returns that helper's
 * result. Sixteen helpers are reachable: fifteen explicit cases and the default.
 */
package com.elvalio.boboyks.feature.onboarding.components;

import functions.NodeClickHandler;

import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile;

public final class ProfileStringLambda implements NodeClickHandler
{
    public final int caseId;
    /**
     * Passed as-is to the chosen helper; null or empty text is not checked here, so any handling
     * of it rests with the helper.
     */
    public final String text;
    
    public ProfileStringLambda(final String text, final int caseId) {
        this.caseId = caseId;
        this.text = text;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // The argument must be an OnboardingProfile in every case; any other type throws
        // ClassCastException before a helper runs.
        switch (caseId) {
            case 0: {
                final String text = this.text;
                return OnboardingStepsKt$OBChangeWishScreen$2.withChangeWish(text, (OnboardingProfile)o);
            }
            case 1: {
                final String text2 = this.text;
                return OnboardingStepsKt$OBCompanionStyleScreen$2.withBoboCompanionStyle(text2, (OnboardingProfile)o);
            }
            case 2: {
                final String text3 = this.text;
                return OnboardingStepsKt$OBConcernScreen$2.withConcern(text3, (OnboardingProfile)o);
            }
            case 3: {
                final String text4 = this.text;
                return OnboardingStepsKt$OBExamScreen$2.withExam(text4, (OnboardingProfile)o);
            }
            case 4: {
                final String text5 = this.text;
                return OnboardingStepsKt$OBFieldScreen$2.withField(text5, (OnboardingProfile)o);
            }
            case 5: {
                final String text6 = this.text;
                // Grade, pressure and previous support go through copyWith helpers while the other
                // cases use with helpers; the dispatch calls them all the same way.
                return OnboardingStepsKt$OBGradeScreen$2.copyWithGrade(text6, (OnboardingProfile)o);
            }
            case 6: {
                final String text7 = this.text;
                return OnboardingStepsKt$OBLowRatingScreen$2.withLowRatingFeedback(text7, (OnboardingProfile)o);
            }
            case 7: {
                final String text8 = this.text;
                return OnboardingStepsKt$OBMainDifficultyScreen$2.withMainDifficulty(text8, (OnboardingProfile)o);
            }
            case 8: {
                final String text9 = this.text;
                return OnboardingStepsKt$OBMotivationScreen$2.withMotivationType(text9, (OnboardingProfile)o);
            }
            case 9: {
                final String text10 = this.text;
                return OnboardingStepsKt$OBNameScreen$2.withName(text10, (OnboardingProfile)o);
            }
            case 10: {
                final String text11 = this.text;
                return OnboardingStepsKt$OBPressureScreen$2.copyWithPressureFactor(text11, (OnboardingProfile)o);
            }
            case 11: {
                final String text12 = this.text;
                return OnboardingStepsKt$OBPreviousSupportScreen$2.copyWithPreviousSupport(text12, (OnboardingProfile)o);
            }
            case 12: {
                final String text13 = this.text;
                return OnboardingStepsKt$OBStudyRoutineScreen$2.withReaction(text13, (OnboardingProfile)o);
            }
            case 13: {
                final String text14 = this.text;
                return OnboardingStepsKt$OBStudyStyleScreen$2.withStudyStyle(text14, (OnboardingProfile)o);
            }
            case 14: {
                final String text15 = this.text;
                return OnboardingStepsKt$OBTargetRankingScreen$2.withTargetRanking(text15, (OnboardingProfile)o);
            }
            // Ids 15 and above, and negative ids, fall here. Example: new ProfileStringLambda("x",
            // 9) calls withName, while id 15 or 99 calls withTargetUniversityDepartment.
            default: {
                final String text16 = this.text;
                return OnboardingStepsKt$OBTargetUniScreen$2.withTargetUniversityDepartment(text16, (OnboardingProfile)o);
            }
        }
    }
}
