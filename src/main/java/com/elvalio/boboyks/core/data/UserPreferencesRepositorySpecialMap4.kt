/*
 * Turns a Preferences flow into a Flow of OnboardingProfile, decoding each snapshot with the
 * repository's json instance inside UserPreferencesRepositorySpecialMap4Collector.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.Preferences
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesRepositorySpecialMap4(
    private val upstream: Flow<Preferences>,
    private val repository: UserPreferencesRepository
) : Flow<OnboardingProfile> {

    override suspend fun collect(collector: FlowCollector<OnboardingProfile>) {
        // Each collect call gets a new wrapper, so the only thing concurrent collectors share is
        // the repository.
        upstream.collect(UserPreferencesRepositorySpecialMap4Collector(collector, repository))
    }
}
