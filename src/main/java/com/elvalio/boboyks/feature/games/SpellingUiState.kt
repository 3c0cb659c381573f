/*
 * Immutable snapshot of the spelling game's screen state, covering phase, current word and
 * choices, scoring and combos, timer, feedback, round mistakes, progress counts and hearts; as a
 * data class, a changed state can be derived with copy().
 */
package com.elvalio.boboyks.feature.games

import com.elvalio.boboyks.core.model.SpellingWord

/**
 * Defaults describe a fresh session: INTRO phase, no word or options, zero scores, 60 seconds left
 * and five hearts.
 */
data class SpellingUiState(
    val phase: SpellingPhase = SpellingPhase.INTRO,
    val word: SpellingWord? = null,
    val options: List<String> = emptyList(),
    val correctAnswer: String = "",
    val score: Int = 0,
    val combo: Int = 0,
    val bestCombo: Int = 0,
    val correctCount: Int = 0,
    val wrongCount: Int = 0,
    val bestScore: Int = 0,
    val timeLeftSec: Double = 60.0,
    val feedback: String? = null,
    val feedbackCorrect: Boolean = false,
    val selectedAnswer: String? = null,
    val isAnswered: Boolean = false,
    val roundMistakes: List<SpellingMistake> = emptyList(),
    val totalWords: Int = 0,
    val seenCount: Int = 0,
    val newSeenThisRound: Int = 0,
    val totalXp: Int = 0,
    val hearts: Int = 5,
    val unlimitedHearts: Boolean = false,
)
