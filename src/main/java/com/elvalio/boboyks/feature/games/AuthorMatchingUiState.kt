/*
 * Holds one immutable snapshot of the author-and-work matching game screen: phase, period filter,
 * items, scoring, streaks, countdown and reaction flags. Every field has a default, so a
 * no-argument call yields the starting state.
 */
package com.elvalio.boboyks.feature.games

/**
 * Defaults begin in Intro with set 1, 18 total pairs, 60f time remaining and zeroed counters; the
 * class checks no ranges between these values.
 */
data class AuthorMatchingUiState(
    val phase: AuthorMatchingPhase = AuthorMatchingPhase.Intro,
    val periods: List<String> = emptyList(),
    val selectedPeriod: String = "Tümü",
    val pairs: List<MatchingPair> = emptyList(),
    val authors: List<MatchingItem> = emptyList(),
    val works: List<MatchingItem> = emptyList(),
    val correctCount: Int = 0,
    val setNumber: Int = 1,
    val totalPairs: Int = 18,
    val score: Int = 0,
    val combo: Int = 0,
    val totalXp: Int = 0,
    val bestScore: Int = 0,
    val wrongMatches: List<MatchMistake> = emptyList(),
    val timeRemaining: Float = 60f,
    val isGameOver: Boolean = false,
    val streak: Int = 0,
    val bestStreak: Int = 0,
    val completedSets: Int = 0,
    val totalMatched: Int = 0,
    val totalWrong: Int = 0,
    val showCombo: Boolean = false,
    val comboCount: Int = 0,
    val boboExpression: String = "thinking",
    val showBoboReaction: Boolean = false,
    val seenCount: Int = 0,
    val totalPeriodMatches: Int = 0,
    val allSeen: Boolean = false
)
