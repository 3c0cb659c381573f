package com.elvalio.boboyks.feature.games

import com.elvalio.boboyks.core.model.AuthorWorkItem

/** UI state for the author flashcard game. */
data class AuthorFlashcardUiState(
    val phase: AuthorFlashcardPhase = AuthorFlashcardPhase.Intro,
    val periods: List<String> = emptyList(),
    val selectedPeriod: String = "Tümü",
    val cardQueue: List<AuthorWorkItem> = emptyList(),
    val retryQueue: List<AuthorWorkItem> = emptyList(),
    val item: AuthorWorkItem? = null,
    val isCurrentRetryCard: Boolean = false,
    val totalCards: Int = 0,
    val remainingCount: Int = 0,
    val correctCount: Int = 0,
    val wrongCount: Int = 0,
    val score: Int = 0,
    val totalXp: Int = 0,
    val showAnswer: Boolean = false,
    val bestScore: Int = 0,
    val seenCount: Int = 0,
    val totalPeriodCards: Int = 0,
    val allSeen: Boolean = false,
    val isInRetryPhase: Boolean = false
)
