package com.elvalio.boboyks.core.data

import X.b_2

import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile

/**
 * saveOnboardingProgress(). Hem adım hem profil atomik.
 * Profil burada JSON'a çevrilir.
 */
internal suspend fun b_2.saveOnboardingProgressEdit(
    repository: UserPreferencesRepository,
    step: Int,
    profile: OnboardingProfile,
) {
    this.e(Keys.onboardingCurrentStep, step)
    // The profile is converted only after the step call above, so if conversion throws, only the
    // step has been passed on.
    this.e(
        Keys.onboardingProfile,
        repository.json.b(
            OnboardingProfile.serializer(),
            profile,
        ),
    )
}
