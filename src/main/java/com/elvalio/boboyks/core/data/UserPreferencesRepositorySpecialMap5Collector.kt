/*
 * Maps each Preferences snapshot to the hasAskedNotificationPermission flag, emitting false when
 * the key has never been written.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesRepositorySpecialMap5Collector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if an upstream value is not Preferences.
        val hasAsked = (value as Preferences)[UserPreferencesRepository.Keys.hasAskedNotificationPermission]
        downstream.emit(hasAsked ?: false)
    }
}
