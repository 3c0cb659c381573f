/*
 * Exposes a Boolean flow over the preferences flow by collecting upstream through a
 * UserPreferencesRepositorySpecialInlinedMap2Collector that wraps the caller's collector.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesRepositorySpecialInlinedMap2(public val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(UserPreferencesRepositorySpecialInlinedMap2Collector(collector))
}
