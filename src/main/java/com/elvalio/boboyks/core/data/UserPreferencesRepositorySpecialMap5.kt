/*
 * Exposes the stored notification-permission-asked flag as a Flow of Boolean, wrapping each
 * collector in UserPreferencesRepositorySpecialMap5Collector.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesRepositorySpecialMap5(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(UserPreferencesRepositorySpecialMap5Collector(collector))
    }
}
