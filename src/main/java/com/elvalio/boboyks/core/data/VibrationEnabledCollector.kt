/*
 * Reads the vibration-enabled flag from each preferences snapshot and forwards it downstream, with
 * a missing key counting as true.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.flow.FlowCollector

public class VibrationEnabledCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        // Upstream must emit MutablePreferences; any other value fails the cast.
        val it: Boolean? = (value as MutablePreferences).get(UserPreferencesRepository.Keys.vibrationEnabled)
        val enabled: Boolean = it ?: true
        downstream.emit(enabled)
    }
}
