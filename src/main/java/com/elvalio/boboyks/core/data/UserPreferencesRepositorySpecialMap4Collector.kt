/*
 * Decodes each Preferences snapshot into an OnboardingProfile and forwards it downstream, so
 * subscribers never receive null.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.Preferences
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads the stored onboarding profile JSON; a missing or unreadable value yields a default profile.
 */
class UserPreferencesRepositorySpecialMap4Collector<T>(
    private val downstream: FlowCollector<OnboardingProfile>,
    private val repository: UserPreferencesRepository
) : FlowCollector<T> {

    /**
     * The value must be Preferences, or the unchecked cast throws ClassCastException;
     * UserPreferencesRepositorySpecialMap4 guarantees this by feeding it a Flow<Preferences>.
     */
    override suspend fun emit(value: T) {
        var profile: OnboardingProfile?
        val stored = (value as Preferences)[UserPreferencesRepository.Keys.onboardingProfile]
        if (stored == null) {
            profile = null
        } else {
            // Any decode exception is caught here, so a corrupt stored string never ends the flow.
            profile = try {
                repository.json.decodeFromString(OnboardingProfile.serializer(), stored)
            } catch (e: Exception) {
                OnboardingProfile()
            }
        }
        // The profile can only be null here when the key was absent, because both decode branches
        // produce a value.
        if (profile == null) {
            profile = OnboardingProfile()
        }
        downstream.emit(profile)
    }
}
