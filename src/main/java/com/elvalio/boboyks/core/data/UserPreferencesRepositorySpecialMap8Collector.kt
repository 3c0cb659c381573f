/*
 * Maps each Preferences snapshot to lastNotifIndexAfternoon and forwards it downstream.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesRepositorySpecialMap8Collector<T>(
    private val downstream: FlowCollector<Int>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // -1 means no notification index has been stored yet
        val lastIndex = (value as Preferences)[UserPreferencesRepository.Keys.lastNotifIndexAfternoon]
        // An absent key and a missing snapshot field both become -1, so downstream code cannot
        // tell them apart from a stored -1.
        downstream.emit(lastIndex ?: -1)
    }
}
