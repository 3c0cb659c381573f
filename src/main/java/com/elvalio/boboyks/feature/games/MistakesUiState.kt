/*
 * Holds read-only state for reviewing stored mistakes and testing on them: phase, current question
 * and chosen option, answered flag, correct count, countdown seconds (starting at 10) and removed
 * count.
 */
package com.elvalio.boboyks.feature.games

import com.elvalio.boboyks.core.database.entity.MistakeEntity

data class MistakesUiState(
    val phase: MistakesPhase = MistakesPhase.List,
    val mistakes: List<MistakeEntity> = emptyList(),
    val questionIndex: Int = 0,
    val testQuestions: List<MistakeQuestion> = emptyList(),
    val currentQuestion: MistakeQuestion? = null,
    val selectedOption: String? = null,
    val isAnswered: Boolean = false,
    val correctCount: Int = 0,
    val timeLeftSec: Int = 10,
    val removedCount: Int = 0
)
