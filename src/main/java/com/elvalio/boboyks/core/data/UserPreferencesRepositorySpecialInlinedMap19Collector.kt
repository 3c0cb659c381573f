/*
 * Maps each Preferences emission to its xpBoostMultiplier value and emits 1.0f when absent, a
 * neutral factor; the unchecked cast throws ClassCastException if a non-Preferences value arrives.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.Preferences
import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesRepositorySpecialInlinedMap19Collector<T>(public val downstream: FlowCollector<Float>) : FlowCollector<T> {
    override suspend fun emit(value: T) = this@UserPreferencesRepositorySpecialInlinedMap19Collector.downstream.emit(((value as Preferences)[Keys.xpBoostMultiplier] ?: 1.0f))
}
