/*
 * Turns the repository's stream of completed days into a StreakUiState for the streak screen. Each
 * emission's date strings are deduplicated and parsed, then StreakCalculator gives the current
 * streak and the cycle window, while a local pass finds the longest run. The result is a StateFlow
 * shared in viewModelScope that starts from an empty state.
 */
package com.elvalio.boboyks.feature.streak

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvalio.boboyks.core.data.GamificationRepository
import com.elvalio.boboyks.core.domain.StreakCalculator

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.LocalDate

import javax.inject.Inject

import kotlin.math.max

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class StreakViewModel @Inject constructor(
    gamificationRepository: GamificationRepository
) : ViewModel() {

    /**
     * Only the repository flow runs on IO, and the map runs in the collector's context; upstream
     * stays active five seconds after the last subscriber leaves.
     */
    val uiState: StateFlow<StreakUiState> = gamificationRepository.observeStreakDays()
        .flowOn(Dispatchers.IO)
        .map { days ->
            val completedSet = days.map { it.date }.toSet()
            // Each string must be an ISO-8601 year-month-day date for LocalDate.parse.
            val dates = completedSet.map { LocalDate.parse(it) }.toSet()
            val today = LocalDate.now()

            // A non-positive result for today falls back to yesterday, so an unfinished today does
            // not hide a streak that ended yesterday.
            val currentStreak = StreakCalculator.calculateStreak(completedSet, today)
                .takeIf { it > 0 }
                ?: StreakCalculator.calculateStreak(completedSet, today.minusDays(1))

            val longestStreak = calculateLongestStreak(completedSet)

            // Window is based on the first completed day, or today if there is none
            val refDate = dates.minOrNull() ?: today
            val windowStart = StreakCalculator.currentWindowStart(refDate, today)
            val windowDays = StreakCalculator.buildCycleDays(windowStart, completedSet, today)
            val cycleProgress = windowDays.count { it.completed }

            StreakUiState(
                currentStreak = currentStreak,
                longestStreak = longestStreak,
                completedDates = dates,
                cycleProgress = cycleProgress
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = StreakUiState()
        )

    private fun calculateLongestStreak(completedSet: Set<String>): Int {
        if (completedSet.isEmpty()) return 0
        val dates = completedSet.map { LocalDate.parse(it) }.sorted()
        var longest = 1
        var current = 1
        for (i in 1 until dates.size) {
            // Sorted days 1, 2, 3 and 5 give runs 1, 2, 3 and then a reset to 1, so the longest
            // run is 3; a single date returns 1.
            if (dates[i].minusDays(1) == dates[i - 1]) {
                current++
                longest = max(longest, current)
            } else {
                current = 1
            }
        }
        return longest
    }
}
