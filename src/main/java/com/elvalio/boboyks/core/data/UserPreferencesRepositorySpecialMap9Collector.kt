/*
 * Maps each Preferences snapshot to lastNotifIndexEvening and forwards it downstream.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesRepositorySpecialMap9Collector<T>(
    private val downstream: FlowCollector<Int>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // -1 means no notification index has been stored yet
        val lastIndex = (value as Preferences)[UserPreferencesRepository.Keys.lastNotifIndexEvening]
        // Every upstream snapshot produces one emission, even when the evening index is unchanged.
        downstream.emit(lastIndex ?: -1)
    }
}
