package com.elvalio.boboyks.feature.streak

import java.time.LocalDate

/**
 * The defaults form the empty state shown before the first emission.
 */
data class StreakUiState(
    val currentStreak: Int = 0,
    val longestStreak: Int = 0,
    val completedDates: Set<LocalDate> = emptySet(),
    val cycleProgress: Int = 0   // completed days in the current window
)
