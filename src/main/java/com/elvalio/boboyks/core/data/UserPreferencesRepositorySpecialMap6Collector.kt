/*
 * Maps each Preferences snapshot to the notificationsEnabled flag, treating an absent key as
 * disabled.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesRepositorySpecialMap6Collector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val enabled = (value as Preferences)[UserPreferencesRepository.Keys.notificationsEnabled]
        // Values are not deduplicated, so an unchanged flag is emitted again for every upstream
        // snapshot.
        downstream.emit(enabled ?: false)
    }
}
