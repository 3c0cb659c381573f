/*
 * Holds one immutable snapshot of what the home screen shows; its defaults describe the state
 * before any data has loaded, with isLoading set to true.
 */
package com.elvalio.boboyks.feature.home

import java.time.LocalDate

/**
 * As a data class, each change is made through copy, which yields a new instance and keeps every
 * field that is not named.
 */
data class HomeUiState(
    val userName: String = "",
    val currentStreak: Int = 0,
    val hearts: Int = 30,
    val unlimitedHearts: Boolean = false,
    val heartRefillMinutes: Int = 0,
    val todayStudyMinutes: Int = 0,
    val totalXp: Int = 0,
    val level: Int = 1,
    val levelProgress: Float = 0f,
    val dailyGoalMinutes: Int = 20,
    val freeAccessActivated: Boolean = false,
    val cycleProgress: Int = 0,
    val cycleDays: List<HomeCycleDay> = emptyList(),
    val completedDates: Set<LocalDate> = emptySet(),
    val showSeriKoruyucuBanner: Boolean = false,
    val showNotificationPrompt: Boolean = false,
    val continueState: HomeContinueState = HomeContinueState(),
    val isLoading: Boolean = true
)
