/*
 * Applies a captured boolean to an OnboardingProfile. caseId 0 routes it to withAytUnknown and any
 * other value routes it to withTytUnknown, and the helper's result is returned.
 */
package com.elvalio.boboyks.feature.onboarding.components;

import functions.NodeClickHandler;

import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile;

public final class ProfileFlagLambda implements NodeClickHandler
{
    public final int caseId;
    public final boolean flag;
    
    public ProfileFlagLambda(final boolean flag, final int caseId) {
        this.caseId = caseId;
        this.flag = flag;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (caseId) {
            // The default comes before case 0 in the source but catches only nonzero ids; both
            // paths require the argument to be an OnboardingProfile.
            default: {
                final boolean flag = this.flag;
                return OnboardingStepsKt$OBCurrentTYTScreen$2.withTytUnknown(flag, (OnboardingProfile)o);
            }
            case 0: {
                final boolean flag2 = this.flag;
                return OnboardingStepsKt$OBCurrentAYTScreen$2.withAytUnknown(flag2, (OnboardingProfile)o);
            }
        }
    }
}
