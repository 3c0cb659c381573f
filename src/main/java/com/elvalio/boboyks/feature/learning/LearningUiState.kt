/*
 * Holds one immutable snapshot of a learning session's screen: notes, flashcard rounds, quiz
 * rounds with a timer and jokers, plus hearts, streak and joker inventory. Three derived
 * properties turn the current index and list size of the notes, flashcards and quiz into progress
 * fractions from 0 to 1.
 */
package com.elvalio.boboyks.feature.learning

import com.elvalio.boboyks.core.model.FlashCard
import com.elvalio.boboyks.core.model.NoteCard
import com.elvalio.boboyks.core.model.QuizQuestion

/**
 * As a data class, each change is made with copy(), so unchanged fields carry over into the new
 * state. The defaults give a fresh session: NOTE step, first index everywhere, round number 1,
 * five hearts, no jokers used and the timer stopped.
 */
data class LearningUiState(
    val step: LearningStep = LearningStep.NOTE,
    val currentStepIndex: Int = 0,
    val courseColorHex: Long = 0xFF58CC02,
    val courseId: String = "",
    val sectionId: String = "",
    val stopId: String = "",
    val stopTitle: String = "",
    val isEfsaneModu: Boolean = false,

    // Content
    val noteTitle: String = "Bobo Anlatıyor",
    val notes: List<NoteCard> = emptyList(),
    val flashcards: List<FlashCard> = emptyList(),
    val quizQuestions: List<QuizQuestion> = emptyList(),
    val noteIndex: Int = 0,

    // Flashcards
    val flashcardIndex: Int = 0,
    val isFlashcardFlipped: Boolean = false,
    val flashcardCurrentRound: List<FlashCard> = emptyList(),
    val flashcardWrongThisRound: List<FlashCard> = emptyList(),
    val flashcardRoundKnownCount: Int = 0,
    val flashcardRoundUnknownCount: Int = 0,
    val flashcardRoundNumber: Int = 1,
    val flashcardRoundCompleted: Boolean = false,

    // Quiz
    val quizIndex: Int = 0,
    val quizCurrentRound: List<QuizQuestion> = emptyList(),
    val quizCorrectIds: Set<String> = emptySet(),
    val quizWrongIds: Set<String> = emptySet(),
    val quizLastRoundWrongIds: List<String> = emptyList(),
    val quizRoundNumber: Int = 1,
    val quizRoundCompleted: Boolean = false,
    val isFinished: Boolean = false,
    val quizSelectedAnswerIndex: Int? = null,
    val quizShowAnswerFeedback: Boolean = false,
    val quizIsCorrect: Boolean = false,

    // Total wrong across rounds
    val totalWrongQuestionsAcrossRounds: Int = 0,

    // Timer
    val elapsedSeconds: Int = 0,
    val timeRemaining: Int = 15,
    val timerActive: Boolean = false,

    // Jokers
    val joker5050Used: Boolean = false,
    val jokerCiftCevapUsed: Boolean = false,
    val jokerCiftCevapActive: Boolean = false,
    val jokerBoboyaSorUsed: Boolean = false,
    val eliminatedIndices: Set<Int> = emptySet(),
    val ciftCevapFirstWrongIndex: Int? = null,
    val boboyaSorPercentages: Map<Int, Int> = emptyMap(),

    // Hearts & streak
    val hearts: Int = 5,
    val unlimitedHearts: Boolean = false,
    val currentStreak: Int = 0,
    val streakGoal: Int = 0,
    val showStreakScreen: Boolean = false,
    val pendingStreakScreen: Boolean = false,

    // Joker inventory
    val hasJoker5050: Boolean = false,
    val hasJokerCiftCevap: Boolean = false,
    val hasJokerBoboyaSor: Boolean = false
) {
    // Counts only cards already passed, so index 3 of 4 gives 0.75 and 1.0 is reached only when
    // the index equals the round size. An empty round gives 0 instead of dividing by zero.
    val flashcardProgress: Float get() = if (flashcardCurrentRound.isEmpty()) 0f
        else flashcardIndex.toFloat() / flashcardCurrentRound.size

    // Adds one so the note on screen counts as read: index 0 of 4 gives 0.25 and the last note
    // gives 1.0, unlike the flashcard and quiz fractions.
    val noteProgress: Float get() = if (notes.isEmpty()) 0f else (noteIndex + 1).toFloat() / notes.size

    // Divides by the current round's list, not by all questions, so the bar restarts with each
    // round; 2 of 5 gives 0.4.
    val quizProgress: Float get() = if (quizCurrentRound.isEmpty()) 0f
        else quizIndex.toFloat() / quizCurrentRound.size
}
