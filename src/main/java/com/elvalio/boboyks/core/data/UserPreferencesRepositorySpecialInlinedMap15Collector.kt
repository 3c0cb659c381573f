/*
 * Maps each Preferences emission to its streakGoal value and emits 0 when the key is absent; the
 * unchecked cast throws ClassCastException if a non-Preferences value arrives.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.Preferences
import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesRepositorySpecialInlinedMap15Collector<T>(public val downstream: FlowCollector<Int>) : FlowCollector<T> {
    override suspend fun emit(value: T) = this@UserPreferencesRepositorySpecialInlinedMap15Collector.downstream.emit(((value as Preferences)[Keys.streakGoal] ?: 0))
}
