/*
 * Holds no state besides caseId and sends its one argument to one of six helpers. Depending on the
 * case, it first casts that argument to Integer, SemanticsPropertyReceiver, Boolean or
 * OnboardingProfile.
 */
package com.elvalio.boboyks.feature.onboarding.components;

import functions.NodeClickHandler;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile;

public final class ValueDispatchLambda implements NodeClickHandler
{
    public final int caseId;
    
    public ValueDispatchLambda(final int caseId) {
        this.caseId = caseId;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (caseId) {
            case 0: {
                return OnboardingStepsKt$OBExamScreen$2.half(((Integer)o).intValue());
            }
            case 1: {
                return OnboardingStepsKt$OBNameScreen$2.setNameFieldTestTag((SemanticsPropertyReceiver)o);
            }
            case 2: {
                return OnboardingStepsKt$OBNameScreen$2.halve(((Integer)o).intValue());
            }
            case 3: {
                // Cases 3 and 4 cast to boolean, which unboxes a Boolean, so a null argument
                // throws NullPointerException.
                return OnboardingStepsKt$OBTargetAYTScreen$2.onShowDiffChanged((boolean)o);
            }
            case 4: {
                return OnboardingStepsKt$OBTargetTYTScreen$2.ignoreChange((boolean)o);
            }
            // Ids 5 and above, and negative ids, land here, and the argument must be an
            // OnboardingProfile.
            default: {
                return OnboardingStepsKt$OBTargetUniScreen$2.clearTargetUniversityDepartment((OnboardingProfile)o);
            }
        }
    }
}
