/*
 * Holds everything the game screen shows as one immutable value: phase, question list and current
 * question, typed input, feedback, correct and wrong counts, score and combo, XP, a countdown, and
 * best-score and record status.
 */
package com.elvalio.boboyks.feature.games

/**
 * As a data class, each change is made with copy(), which replaces only the named fields; the
 * defaults describe a fresh Intro round with no questions, zeroed counters and a 90-second clock.
 */
data class PriceCalcUiState(
    val phase: PriceCalcPhase = PriceCalcPhase.Intro,
    val questionIndex: Int = 0,
    val questions: List<PriceQuestion> = emptyList(),
    val question: PriceQuestion? = null,
    val input: String = "",
    val feedback: String? = null,
    val correctCount: Int = 0,
    val wrongCount: Int = 0,
    val score: Int = 0,
    val combo: Int = 0,
    val bestCombo: Int = 0,
    val totalXp: Int = 0,
    val localXp: Int = 0,
    val timeLeftSec: Int = 90,
    val level: Int = 0,
    val selectedAnswer: Int? = null,
    val isAnswered: Boolean = false,
    val floatingScore: String? = null,
    val bestScore: Int = 0,
    val isNewRecord: Boolean = false,
    val explanationStepIndex: Int = 0,
)
