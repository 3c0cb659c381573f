/*
 * Maps each Preferences emission to its soundVolume value and emits 2 when the key is absent; the
 * unchecked cast throws ClassCastException if a non-Preferences value arrives.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.Preferences
import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesRepositorySpecialInlinedMap17Collector<T>(public val downstream: FlowCollector<Int>) : FlowCollector<T> {
    override suspend fun emit(value: T) = this@UserPreferencesRepositorySpecialInlinedMap17Collector.downstream.emit(((value as Preferences)[Keys.soundVolume] ?: 2))
}
