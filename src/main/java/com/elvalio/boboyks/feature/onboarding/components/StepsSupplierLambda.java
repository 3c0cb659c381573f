/*
 * Zero-argument action whose captured source is cast by caseId. Ids 0 and 1 treat it as the
 * OnboardingViewModel and advance from the target TYT or target university step. Any other id
 * treats it as a NodeFactory handed to invokeOnClick.
 */
package com.elvalio.boboyks.feature.onboarding.components;

import functions.NodeFactory;

import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel;

public final class StepsSupplierLambda implements NodeFactory
{
    public final int caseId;
    public final Object source;
    
    public StepsSupplierLambda(final Object source, final int caseId) {
        this.caseId = caseId;
        this.source = source;
    }
    
    @Override
    public final Object invoke() {
        switch (caseId) {
            // Listed first, yet reached only for ids other than 0 and 1; a mismatched source
            // throws ClassCastException.
            default: {
                return OBSharedComponentsKt.invokeOnClick((NodeFactory)source);
            }
            case 0: {
                return OnboardingStepsKt.advanceFromTargetTyt((OnboardingViewModel)source);
            }
            case 1: {
                return OnboardingStepsKt.advanceFromTargetUni((OnboardingViewModel)source);
            }
        }
    }
}
