/*
 * Exposes the notificationsEnabled flag as a Flow of Boolean, wrapping each collector in
 * UserPreferencesRepositorySpecialMap6Collector.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesRepositorySpecialMap6(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UserPreferencesRepositorySpecialMap6Collector(collector))
    }
}
