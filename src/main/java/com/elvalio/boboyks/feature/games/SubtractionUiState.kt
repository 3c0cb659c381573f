/*
 * Holds an immutable snapshot of the subtraction game screen; its defaults describe a fresh start
 * in the Tip phase with no question, three lives, a 12-second timer, level 1 and seven questions.
 */
package com.elvalio.boboyks.feature.games

data class SubtractionUiState(
    val phase: SubtractionPhase = SubtractionPhase.Tip,
    val questionIndex: Int = 0,
    val question: SubtractionQuestion? = null,
    val input: String = "",
    val feedback: String? = null,
    val correctCount: Int = 0,
    val lives: Int = 3,
    val score: Int = 0,
    val streak: Int = 0,
    val totalXp: Int = 0,
    val timeLeftSec: Int = 12,
    val level: Int = 1,
    val totalQuestions: Int = 7,
    val isAnswered: Boolean = false,
    val bestScore: Int = 0,
)
