/*
 * Exposes the evening notification index as a Flow of Int, wrapping each collector in
 * UserPreferencesRepositorySpecialMap9Collector.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesRepositorySpecialMap9(
    private val upstream: Flow<Preferences>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(UserPreferencesRepositorySpecialMap9Collector(collector))
    }
}
