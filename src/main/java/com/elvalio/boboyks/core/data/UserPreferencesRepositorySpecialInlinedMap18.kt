/*
 * Exposes a Long flow over the preferences flow by collecting upstream through a
 * UserPreferencesRepositorySpecialInlinedMap18Collector that wraps the caller's collector.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesRepositorySpecialInlinedMap18(public val upstream: Flow<Preferences>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) = upstream.collect(UserPreferencesRepositorySpecialInlinedMap18Collector(collector))
}
