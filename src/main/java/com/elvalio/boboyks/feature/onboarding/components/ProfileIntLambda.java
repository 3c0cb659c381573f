/*
 * Binds a captured int to one profile field update. invoke takes an OnboardingProfile and passes
 * it, with the int, to a helper for current AYT, current TYT, daily minutes, rating, target AYT or
 * target TYT, depending on caseId.
 */
package com.elvalio.boboyks.feature.onboarding.components;

import functions.NodeClickHandler;

import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile;

public final class ProfileIntLambda implements NodeClickHandler
{
    public final int caseId;
    /**
     * The same int goes to whichever helper caseId picks; no range is checked here.
     */
    public final int value;
    
    public ProfileIntLambda(final int value, final int caseId) {
        this.caseId = caseId;
        this.value = value;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (caseId) {
            case 0: {
                final int value = this.value;
                return OnboardingStepsKt$OBCurrentAYTScreen$2.withCurrentAyt(value, (OnboardingProfile)o);
            }
            case 1: {
                final int value2 = this.value;
                return OnboardingStepsKt$OBCurrentTYTScreen$2.withCurrentTyt(value2, (OnboardingProfile)o);
            }
            case 2: {
                final int value3 = this.value;
                return OnboardingStepsKt$OBDailyMinutesScreen$2.withDailyMinutes(value3, (OnboardingProfile)o);
            }
            case 3: {
                final int value4 = this.value;
                return OnboardingStepsKt$OBRatingScreen$1$1.withRating(value4, (OnboardingProfile)o);
            }
            case 4: {
                final int value5 = this.value;
                return OnboardingStepsKt$OBTargetAYTScreen$2.withTargetAyt(value5, (OnboardingProfile)o);
            }
            // Ids 5 and above, and negative ids, all land on target TYT. Example: caseId 2 with
            // value 45 calls withDailyMinutes(45, profile).
            default: {
                final int value6 = this.value;
                return OnboardingStepsKt$OBTargetTYTScreen$2.withTargetTYT(value6, (OnboardingProfile)o);
            }
        }
    }
}
