package com.elvalio.boboyks.feature.learning

import com.elvalio.boboyks.core.model.FlashCard
import com.elvalio.boboyks.core.model.NoteCard
import com.elvalio.boboyks.core.model.QuizQuestion
import kotlinx.coroutines.flow.update

internal suspend fun LearningViewModel.loadContent() {
    // Streak is set before the lookups, so it still shows if any early return below fires.
    val streak = gamificationRepository.calculateCurrentStreak()
    _uiState.update { it.copy(streakDays = streak) }
    val course = journeyRepository.getCourse(courseId) ?: return
    val section = course.sections.firstOrNull { it.id == sectionId } ?: return
    val stop = section.stops.firstOrNull { it.id == stopId } ?: return

    var flashCards: List<FlashCard> = emptyList()
    // Quiz and review lessons both feed the same question list.
    var quizQuestions: List<QuizQuestion> = emptyList()
    var noteCards: List<NoteCard> = emptyList()
    var noteSectionTitle = "Bobo Anlatıyor"

    // A later lesson of a matching kind replaces the earlier list; quiz and review lessons
    // overwrite each other. Unknown kinds are skipped.
    stop.lessons.forEach { lesson ->
        when (lesson.kind) {
            "flashcard" -> flashCards = compactMap(lesson.items) { it.flashCard }
            "quiz" -> quizQuestions = compactMap(lesson.items) { it.quizQuestion }
            "note" -> {
                noteCards = compactMap(lesson.items) { it.noteCard }
                noteSectionTitle = stop.title
            }
            "review" -> {
                quizQuestions = compactMap(lesson.items) { it.quizQuestion }
            }
        }
    }

    // Shuffled once so the shown lists and restoreSession get the same order.
    val shuffledFlashCards = flashCards.shuffled()
    val shuffledQuiz = quizQuestions.shuffled()

    _uiState.update {
        it.copy(
            stopTitle = stop.title,
            noteSectionTitle = noteSectionTitle,
            noteCards = noteCards,
            flashCards = shuffledFlashCards,
            quizQuestions = shuffledQuiz,
            activeFlashCards = shuffledFlashCards,
            activeQuizQuestions = shuffledQuiz,
        )
    }
    restoreSession(shuffledFlashCards, shuffledQuiz)
}
