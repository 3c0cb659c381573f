/*
 * Saves onboarding progress into preferences: the step is stored as an Int, and the profile is
 * turned into a JSON string using the repository's json instance and OnboardingProfile's
 * serializer.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.MutablePreferences

import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile

/**
 * saveOnboardingProgress(). Hem adım hem profil atomik.
 * Profil burada JSON'a çevrilir.
 */
internal suspend fun MutablePreferences.saveOnboardingProgressEdit(
    repository: UserPreferencesRepository,
    step: Int,
    profile: OnboardingProfile,
) {
    // The step is written as given, with no range check.
    this.set(Keys.onboardingCurrentStep, step)
    this.set(
        Keys.onboardingProfile,
        repository.json.encodeToString(
            OnboardingProfile.serializer(),
            profile,
        ),
    )
}
