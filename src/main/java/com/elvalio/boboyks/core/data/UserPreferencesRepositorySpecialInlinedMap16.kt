/*
 * Exposes an Int flow over the preferences flow, collecting upstream through a
 * UserPreferencesRepositorySpecialInlinedMap16Collector that also gets the repository, whose clock
 * decides which day counts as today.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesRepositorySpecialInlinedMap16(public val upstream: Flow<Preferences>, public val repository: UserPreferencesRepository) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) = upstream.collect(UserPreferencesRepositorySpecialInlinedMap16Collector(collector, this.repository))
}
