/*
 * Maps each Preferences emission to its freeAccessActivated value and emits false when the key is
 * absent; the unchecked cast throws ClassCastException if a non-Preferences value arrives.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.Preferences
import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesRepositorySpecialInlinedMap3Collector<T>(public val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) = this@UserPreferencesRepositorySpecialInlinedMap3Collector.downstream.emit(((value as Preferences)[Keys.freeAccessActivated] ?: false))
}
