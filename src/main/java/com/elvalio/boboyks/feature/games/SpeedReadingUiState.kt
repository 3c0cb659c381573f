/*
 * Holds the immutable screen state of a speed-reading game: its phase, round and game counters,
 * scoring and reading-speed figures, the word on display, and the player's answer.
 */
package com.elvalio.boboyks.feature.games

import com.elvalio.boboyks.core.model.SpeedReadingRound

/**
 * Defaults describe a fresh session: start screen, no round loaded, level 1, nothing answered, and
 * both wpm and maxWPMReached at 120.
 */
data class SpeedReadingUiState(
    val phase: SpeedReadingPhase = SpeedReadingPhase.StartScreen,

    val currentRoundIndex: Int = 0,
    val currentGameIndex: Int = 0,
    val totalGames: Int = 0,
    val round: SpeedReadingRound? = null,
    val feedback: String? = null,

    val correctThisGame: Int = 0,
    val totalCorrect: Int = 0,
    val level: Int = 1,
    val score: Int = 0,
    val totalXp: Int = 0,
    val wpm: Int = 120,
    val maxWPMReached: Int = 120,
    val roundResults: List<Boolean> = emptyList(),
    val resultMessage: String = "",
    val bestScore: Int = 0,

    val activeWord: String = "",
    val currentWordIndex: Int = 0,
    val totalWordsCount: Int = 0,
    val selectedAnswer: String? = null,
    val isAnswered: Boolean = false,

    val showFullTextReview: Boolean = false
)
