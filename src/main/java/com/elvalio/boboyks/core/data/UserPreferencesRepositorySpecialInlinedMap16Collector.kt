/*
 * Maps each Preferences emission to today's study minutes, emitting the stored count only when the
 * stored study date equals the clock's current date, and 0 otherwise.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.Preferences
import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

class UserPreferencesRepositorySpecialInlinedMap16Collector<T>(public val downstream: FlowCollector<Int>, public val repository: UserPreferencesRepository) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val prefs: Preferences = value as Preferences
        val todayDate: String? = prefs[Keys.todayStudyDate]
        // Computed anew on each emission from the repository's clock; LocalDate.toString yields
        // yyyy-MM-dd, so todayStudyDate must be stored in that form to match, and a missing date
        // always yields 0.
        val currentDate: String = LocalDate.now(this@UserPreferencesRepositorySpecialInlinedMap16Collector.repository.clock).toString()
        // Minutes only count when they were recorded today
        val minutes: Int = if (todayDate == currentDate) prefs[Keys.todayStudyMinutes] ?: 0 else 0
        this@UserPreferencesRepositorySpecialInlinedMap16Collector.downstream.emit(minutes)
    }
}
