/*
 * Turns a Preferences flow into a Flow of Any? by passing each collection through a
 * UserPreferencesRepositorySpecialMap3Collector.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesRepositorySpecialMap3(
    private val upstream: Flow<Preferences>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The flow is cold, so every collect call starts its own upstream collection with a fresh
        // wrapper.
        upstream.collect(UserPreferencesRepositorySpecialMap3Collector(collector))
    }
}
