/*
 * Maps each Preferences emission to its xpBoostEndDate value and emits 0L when the key is absent;
 * the unchecked cast throws ClassCastException if a non-Preferences value arrives.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.Preferences
import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesRepositorySpecialInlinedMap18Collector<T>(public val downstream: FlowCollector<Long>) : FlowCollector<T> {
    override suspend fun emit(value: T) = this@UserPreferencesRepositorySpecialInlinedMap18Collector.downstream.emit(((value as Preferences)[Keys.xpBoostEndDate] ?: 0L))
}
