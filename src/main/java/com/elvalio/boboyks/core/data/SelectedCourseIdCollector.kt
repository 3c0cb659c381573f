/*
 * Forwards the selected course id from each preferences snapshot as stored, with no default, so a
 * missing key emits null.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.flow.FlowCollector

public class SelectedCourseIdCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        // Upstream must emit MutablePreferences; any other value fails the cast.
        downstream.emit((value as MutablePreferences).get(UserPreferencesRepository.Keys.selectedCourseId))
    }
}
