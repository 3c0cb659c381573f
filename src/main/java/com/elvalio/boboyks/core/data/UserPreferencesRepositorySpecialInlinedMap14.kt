/*
 * Exposes a Boolean flow over the preferences flow: each collection of upstream is delegated to a
 * UserPreferencesRepositorySpecialInlinedMap14Collector wrapping the caller's collector.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesRepositorySpecialInlinedMap14(public val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(UserPreferencesRepositorySpecialInlinedMap14Collector(collector))
}
