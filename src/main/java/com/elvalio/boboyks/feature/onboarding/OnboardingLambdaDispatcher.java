/*
 * Routes a one-argument callback to one of five onboarding transition helpers, chosen by the
 * caseId fixed at construction, so one class can stand in for several separate lambdas.
 */
package com.elvalio.boboyks.feature.onboarding;

import functions.NodeClickHandler;

import androidx.compose.animation.AnimatedContentTransitionScope;

public final class OnboardingLambdaDispatcher implements NodeClickHandler {
    public final int caseId;

    public OnboardingLambdaDispatcher(final int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (caseId) {
            case 0: return OnboardingScreenKt$OnboardingScreen$3.identitySlideInOffset(((Integer) o));
            case 1: return OnboardingScreenKt$OnboardingScreen$3.reverseSlideInOffset(((Integer) o));
            case 2: return OnboardingScreenKt$OnboardingScreen$3.reverseSlideOutOffset(((Integer) o));
            case 3: return OnboardingScreenKt$OnboardingScreen$3.identitySlideOutOffset(((Integer) o));
            // Any caseId other than 0 to 3 lands here, and the argument must then be an
            // AnimatedContentTransitionScope; cases 0 to 3 cast it to Integer instead, so a
            // mismatched argument throws ClassCastException.
            default: return OnboardingScreenKt$OnboardingScreen$3.createStepTransform(((AnimatedContentTransitionScope) o));
        }
    }
}
