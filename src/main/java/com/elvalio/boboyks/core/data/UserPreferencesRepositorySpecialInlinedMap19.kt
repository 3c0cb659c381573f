/*
 * Exposes a Float flow over the preferences flow by collecting upstream through a
 * UserPreferencesRepositorySpecialInlinedMap19Collector that wraps the caller's collector.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesRepositorySpecialInlinedMap19(public val upstream: Flow<Preferences>) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) = upstream.collect(UserPreferencesRepositorySpecialInlinedMap19Collector(collector))
}
