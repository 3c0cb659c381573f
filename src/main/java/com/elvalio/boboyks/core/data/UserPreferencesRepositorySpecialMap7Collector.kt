/*
 * Maps each Preferences snapshot to lastNotifIndexMorning and forwards it downstream.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesRepositorySpecialMap7Collector<T>(
    private val downstream: FlowCollector<Int>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // -1 means no notification index has been stored yet
        val lastIndex = (value as Preferences)[UserPreferencesRepository.Keys.lastNotifIndexMorning]
        // Values are not deduplicated; for example, two snapshots that both hold 3 emit 3 twice.
        downstream.emit(lastIndex ?: -1)
    }
}
