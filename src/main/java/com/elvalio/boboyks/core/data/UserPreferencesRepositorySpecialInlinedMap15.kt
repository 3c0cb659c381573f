/*
 * Exposes an Int flow over the preferences flow by collecting upstream through a
 * UserPreferencesRepositorySpecialInlinedMap15Collector that wraps the caller's collector.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesRepositorySpecialInlinedMap15(public val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) = upstream.collect(UserPreferencesRepositorySpecialInlinedMap15Collector(collector))
}
