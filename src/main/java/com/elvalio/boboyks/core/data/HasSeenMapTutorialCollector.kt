/*
 * Reads the map-tutorial-seen flag from each preferences snapshot and forwards it downstream, with
 * a missing key counting as false.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.flow.FlowCollector

public class HasSeenMapTutorialCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        // Upstream must emit MutablePreferences; any other value fails the cast.
        val it: Boolean? = (value as MutablePreferences).get(UserPreferencesRepository.Keys.hasSeenMapTutorial)
        val seen: Boolean = it ?: false
        downstream.emit(seen)
    }
}
