/*
 * Runs one stop's lesson as a series of steps: notes, flashcard rounds, quiz rounds and an
 * optional streak screen. Progress is kept in a SharedPreferences file for that stop. On creation
 * it loads the stop's lessons and shuffles flashcards and quiz questions with a seed stored in
 * that file, then replays the saved session over the fresh lists. Public methods called by the
 * screen change the private state flow and write the matching keys. At completion points the
 * journey and gamification repositories record lessons, XP, streak days and badges, and the
 * exposed state merges the private flow with hearts, streak, joker inventory, free access and
 * streak goal.
 */
package com.elvalio.boboyks.feature.learning

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.elvalio.boboyks.core.data.GamificationRepository
import com.elvalio.boboyks.core.data.JourneyRepository
import com.elvalio.boboyks.core.data.UserPreferencesRepository
import com.elvalio.boboyks.core.domain.StreakCalculator
import com.elvalio.boboyks.core.domain.XpValues
import com.elvalio.boboyks.core.model.FlashCard
import com.elvalio.boboyks.core.model.NoteCard
import com.elvalio.boboyks.core.model.QuizQuestion
import com.elvalio.boboyks.di.ApplicationScope
import com.elvalio.boboyks.navigation.Learning
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.random.Random
import java.time.Clock
import javax.inject.Inject

/**
 * Drives the lesson flow for a single stop.
 *
 * Session state (roundCompleted, currentIndex, roundNumber, wrongIds) is persisted to
 * SharedPreferences so navigating away mid-round and back resumes from the right place.
 */
@HiltViewModel
class LearningViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val savedStateHandle: SavedStateHandle,
    private val journeyRepository: JourneyRepository,
    private val gamificationRepository: GamificationRepository,
    private val userPreferencesRepository: UserPreferencesRepository,
    @ApplicationScope private val applicationScope: CoroutineScope,
    private val clock: Clock,
) : ViewModel() {

    /**
     * The route is decoded from the navigation arguments once, so the course, section and stop ids
     * below are fixed for the life of this ViewModel.
     */
    private val route: Learning = savedStateHandle.toRoute()
    private val courseId = route.courseId
    private val sectionId = route.sectionId
    private val stopId = route.stopId
    /**
     * Only the exact string "efsane" turns this mode on, since == is case-sensitive, and any other
     * value leaves it off.
     */
    private val isEfsaneModu = route.mode == "efsane"

    /**
     * The file name contains the stop id, so each stop keeps its own session, and clearing one
     * stop's file never touches another's.
     */
    private val prefs = context.getSharedPreferences("learning_session_$stopId", Context.MODE_PRIVATE)

    /**
     * Holds the lesson's own state. The repository-backed fields set here are replaced by
     * baseUiState each time it emits.
     */
    private val _uiState = MutableStateFlow(
        LearningUiState(
            stopId = stopId,
            isEfsaneModu = isEfsaneModu,
            courseColorHex = getCourseColorHex(courseId),
            courseId = courseId,
            sectionId = sectionId
        )
    )
    /**
     * Recomputed whenever the session state or any of the four repository flows changes. combine
     * emits nothing until all five have produced a first value.
     */
    private val baseUiState = combine(
        _uiState,
        gamificationRepository.observeHeartState(),
        gamificationRepository.observeStreakDays(),
        gamificationRepository.observeInventory(),
        userPreferencesRepository.freeAccessActivated
    ) { state, heartsState, streakDays, inventory, freeAccessActivated ->
        val fiftyFiftyQty = inventory.find { it.itemType == "joker_5050" }?.quantity ?: 0
        // Each joker is looked up by its item type. A missing entry counts as zero, and any
        // quantity above zero sets the matching has-flag that gates the joker methods below.
        val doubleChoiceQty = inventory.find { it.itemType == "joker_cift_cevap" }?.quantity ?: 0
        val boboSorQty = inventory.find { it.itemType == "joker_bobo" }?.quantity ?: 0

        val completedDays = streakDays.map { it.date }.toSet()
        // Uses the injected clock, so the day boundary follows that clock's zone.
        val today = java.time.LocalDate.now(clock)
        val sTime = StreakCalculator.calculateStreak(completedDays, today)
        // When no streak ends today, the streak ending yesterday is shown instead, so a run that
        // has not yet been extended today still shows its count.
        val currentStreak = if (sTime > 0) sTime else {
            StreakCalculator.calculateStreak(completedDays, today.minusDays(1))
        }

        state.copy(
            hearts = heartsState.hearts,
            unlimitedHearts = freeAccessActivated,
            currentStreak = currentStreak,
            hasJoker5050 = fiftyFiftyQty > 0,
            hasJokerCiftCevap = doubleChoiceQty > 0,
            hasJokerBoboyaSor = boboSorQty > 0
        )
    }
    /**
     * Adds the streak goal on top and shares the result. WhileSubscribed(2_000) keeps the upstream
     * flows collected for two seconds after the last collector leaves, so a short gap does not
     * restart them. The initial value is the raw private state, so hearts, streak and joker flags
     * show their defaults until the first combined emission.
     */
    val uiState: StateFlow<LearningUiState> = combine(
        baseUiState,
        userPreferencesRepository.streakGoal
    ) { state: LearningUiState, goal: Int ->
        state.copy(streakGoal = goal)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(2_000),
        initialValue = _uiState.value
    )

    /**
     * Start of the timed study span. It is read for elapsedSeconds when the quiz ends and again in
     * onCleared.
     */
    private var flowStartTime = clock.millis()

    init {
        // restoreSession needs the loaded and shuffled lists to map saved ids back to items, so
        // loading and restoring run in one coroutine started here.
        loadContent()
    }

    // ── Session persistence ──────────────────────────────────────────────────

    private fun persistStep(step: LearningStep) {
        // A finished flow clears the session, so the stop opens fresh next time.
        if (step == LearningStep.FINISHED) prefs.edit().clear().apply()
        else prefs.edit().putString(KEY_STEP, step.name).apply()
        // Clearing on FINISHED also drops the shuffle seed and both completion flags, so the next
        // visit gets a new order and starts again at NOTE.
        _uiState.update { it.copy(step = step) }
    }

    /**
     * Replays the saved session over freshly shuffled lists. Flashcards are matched by their front
     * text and quiz questions by getStableId(). A completed flashcard phase is not touched, and a
     * completed quiz only sets isFinished; either way those lists keep the values set by
     * loadContentFor. The saved step is applied last, so the screen changes step only after the
     * phase data is in place.
     */
    private fun restoreSession(
        flashcards: List<FlashCard>,
        quizQuestions: List<QuizQuestion>
    ) {
        // Unknown or missing step names fall back to NOTE
        val savedStep = when (prefs.getString(KEY_STEP, null)) {
            "NOTE_TO_FLASHCARD" -> LearningStep.NOTE_TO_FLASHCARD
            "FLASHCARD" -> LearningStep.FLASHCARD
            "FLASHCARD_TO_QUIZ" -> LearningStep.FLASHCARD_TO_QUIZ
            "QUIZ" -> LearningStep.QUIZ
            "STREAK" -> LearningStep.STREAK
            "FINISHED" -> LearningStep.FINISHED
            else -> LearningStep.NOTE
        }

        // ── Flashcard phase state ────────────────────────────
        val fcRoundCompleted = prefs.getBoolean(KEY_FC_ROUND_COMPLETED, false)
        // When the flashcard phase is marked completed, nothing below runs for it and its round
        // data stays as loaded.
        val fcIsCompleted = prefs.getBoolean(KEY_FC_IS_COMPLETED, false)
        if (!fcIsCompleted) {
            if (fcRoundCompleted) {
                // The round is done: restore its deck and the cards answered wrong in it.
                val fcWrongIds = prefs.getStringSet(KEY_FC_WRONG_IDS, emptySet()) ?: emptySet()
                val wrongCards = flashcards.filter { it.front in fcWrongIds }
                
                val fcRoundIds = prefs.getStringSet(KEY_FC_ROUND_IDS, emptySet()) ?: emptySet()
                // Restored cards keep the shuffled deck order, not the order of the saved set,
                // because the filter walks the deck.
                val roundCards = flashcards.filter { it.front in fcRoundIds }
                // An empty or missing id set falls back to the whole deck.
                val restoredCurrentRound = roundCards.ifEmpty { flashcards }
                // Known is the round size minus the wrong cards, never below zero. For example, a
                // 6-card round with 2 wrong restores as 4 known and 2 unknown.
                val roundKnown = maxOf(0, roundCards.size - wrongCards.size)
                
                _uiState.update {
                    it.copy(
                        flashcardCurrentRound = restoredCurrentRound,
                        flashcardWrongThisRound = wrongCards,
                        flashcardRoundKnownCount = roundKnown,
                        flashcardRoundUnknownCount = wrongCards.size,
                        flashcardRoundNumber = prefs.getInt(KEY_FC_ROUND_NUMBER, 1),
                        flashcardRoundCompleted = true
                    )
                }
            } else {
                // This is the index of the next card to show. With no saved value the round starts
                // at 0.
                val fcIndex = prefs.getInt(KEY_FC_INDEX, 0)
                val fcRoundIds = prefs.getStringSet(KEY_FC_ROUND_IDS, emptySet()) ?: emptySet()
                val restoredCurrentRound = flashcards.filter { it.front in fcRoundIds }.ifEmpty { flashcards }
                val fcWrongIds = prefs.getStringSet(KEY_FC_WRONG_IDS, emptySet()) ?: emptySet()
                // Wrong cards are taken only from the restored round, so saved ids outside it are
                // ignored.
                val wrongCards = restoredCurrentRound.filter { it.front in fcWrongIds }
                // Every card before the index was counted once, so known = index − wrong. For
                // example, index 5 with 2 wrong gives 3 known.
                _uiState.update {
                    it.copy(
                        flashcardIndex = fcIndex,
                        flashcardWrongThisRound = wrongCards,
                        flashcardRoundKnownCount = maxOf(0, fcIndex - wrongCards.size),
                        flashcardRoundUnknownCount = wrongCards.size,
                        flashcardCurrentRound = restoredCurrentRound,
                        flashcardRoundNumber = prefs.getInt(KEY_FC_ROUND_NUMBER, 1)
                    )
                }
            }
        }

        // ── Quiz phase state ─────────────────────────────────
        val quizRoundCompleted = prefs.getBoolean(KEY_QUIZ_ROUND_COMPLETED, false)
        val quizIsCompleted = prefs.getBoolean(KEY_QUIZ_IS_COMPLETED, false)
        // A finished quiz only raises isFinished; the quiz round lists stay as loaded.
        if (quizIsCompleted) {
            _uiState.update {
                it.copy(isFinished = true)
            }
        } else if (quizRoundCompleted) {
            // In this state, KEY_QUIZ_WRONG_IDS holds the wrong ids of the round just ended, which
            // continueQuizWrongOnly uses. The _TOTAL set is the running wrong set kept while
            // answering.
            val wrongIds = prefs.getStringSet(KEY_QUIZ_WRONG_IDS, emptySet()) ?: emptySet()
            val roundIds = prefs.getStringSet(KEY_QUIZ_ROUND_IDS, emptySet()) ?: emptySet()
            val restoredCurrentRound = quizQuestions.filter { it.getStableId() in roundIds }
            // Kept as raw ids, because continueQuizWrongOnly maps them back through quizQuestions.
            val restoredWrongQuestions = wrongIds.toList()
            val restoredRound = restoredCurrentRound.ifEmpty { quizQuestions }
            val savedRoundNumber = prefs.getInt(KEY_QUIZ_ROUND_NUMBER, 1)
            val savedCorrectIds = prefs.getStringSet(KEY_QUIZ_CORRECT_IDS, emptySet()) ?: emptySet()
            val savedTotalWrongIds = prefs.getStringSet(KEY_QUIZ_WRONG_IDS_TOTAL, emptySet()) ?: emptySet()
            _uiState.update {
                it.copy(
                    quizCurrentRound = restoredRound,
                    quizCorrectIds = savedCorrectIds,
                    quizWrongIds = savedTotalWrongIds,
                    quizLastRoundWrongIds = restoredWrongQuestions,
                    quizRoundNumber = savedRoundNumber,
                    totalWrongQuestionsAcrossRounds = prefs.getInt(KEY_QUIZ_TOTAL_WRONG_ACROSS, 0),
                    quizRoundCompleted = true
                )
            }
        } else {
            // Mid-round restore brings back the index and the running sets, so the quiz reopens at
            // the question the user had reached.
            val quizIndex = prefs.getInt(KEY_QUIZ_INDEX, 0)
            val roundIds = prefs.getStringSet(KEY_QUIZ_ROUND_IDS, emptySet()) ?: emptySet()
            val restoredRound = quizQuestions.filter { it.getStableId() in roundIds }.ifEmpty { quizQuestions }
            val savedRoundNumber = prefs.getInt(KEY_QUIZ_ROUND_NUMBER, 1)
            val savedCorrectIds = prefs.getStringSet(KEY_QUIZ_CORRECT_IDS, emptySet()) ?: emptySet()
            val savedTotalWrongIds = prefs.getStringSet(KEY_QUIZ_WRONG_IDS_TOTAL, emptySet()) ?: emptySet()
            _uiState.update {
                it.copy(
                    quizIndex = quizIndex,
                    quizCurrentRound = restoredRound,
                    quizCorrectIds = savedCorrectIds,
                    quizWrongIds = savedTotalWrongIds,
                    quizRoundNumber = savedRoundNumber,
                    totalWrongQuestionsAcrossRounds = prefs.getInt(KEY_QUIZ_TOTAL_WRONG_ACROSS, 0)
                )
            }
        }

        // ── Restore step ──
        _uiState.update { it.copy(step = savedStep) }
    }

    // ── Flow ─────────────────────────────────────────────────────────────────

    private fun loadContent() {
        viewModelScope.launch {
            loadContentFor()
        }
    }

    private suspend fun loadContentFor() {
        // Sets the streak before the content lookups, so it is shown even when loading stops early
        // below.
        val streak = gamificationRepository.calculateCurrentStreak()
        _uiState.update { it.copy(currentStreak = streak) }
        // A missing course, section or stop ends loading here, leaving empty lists and the saved
        // session unread.
        val course = journeyRepository.getCourse(courseId) ?: return
        val section = course.sections.firstOrNull { it.id == sectionId } ?: return
        val stop = section.stops.firstOrNull { it.id == stopId } ?: return

        var flashCards: List<FlashCard> = emptyList()
        // Quiz and review lessons both feed the same question list.
        var quizQuestions: List<QuizQuestion> = emptyList()
        var noteCards: List<NoteCard> = emptyList()
        var noteSectionTitle = "Bobo Anlatıyor"

        // Each lesson kind overwrites its list. When a stop holds several lessons of one kind, or
        // both a quiz and a review, the one that comes last in order wins.
        stop.lessons.forEach { lesson ->
            when (lesson.kind) {
                "flashcard" -> flashCards = lesson.items.compactMap { it.flashCard }
                "quiz" -> quizQuestions = lesson.items.compactMap { it.quizQuestion }
                "note" -> {
                    noteCards = lesson.items.compactMap { it.noteCard }
                    // The stop title replaces the default title only when a note lesson is
                    // present.
                    noteSectionTitle = stop.title
                }
                "review" -> {
                    quizQuestions = lesson.items.compactMap { it.quizQuestion }
                }
            }
        }

        // Shuffled once so the shown lists and restoreSession get the same order. The seed stays in
        // the session, so a reopened stop shuffles alike and its saved indexes still fit.
        val shuffleSeed = if (prefs.contains(KEY_SHUFFLE_SEED)) {
            // Presence is tested with contains(), so any stored seed is reused as is rather than
            // compared against the default.
            prefs.getLong(KEY_SHUFFLE_SEED, 0L)
        } else {
            // The new seed is written right away, so a later restore in a new ViewModel reproduces
            // the same order.
            Random.nextLong().also { prefs.edit().putLong(KEY_SHUFFLE_SEED, it).apply() }
        }
        // Each list gets its own Random built from the seed. Both orders are therefore
        // reproducible, and neither depends on how many draws the other shuffle used.
        val shuffledFlashCards = flashCards.shuffled(Random(shuffleSeed))
        val shuffledQuiz = quizQuestions.shuffled(Random(shuffleSeed))

        // Both current rounds start as the full shuffled lists, and restoreSession narrows them
        // when a saved round exists.
        _uiState.update {
            it.copy(
                stopTitle = stop.title,
                noteTitle = noteSectionTitle,
                notes = noteCards,
                flashcards = shuffledFlashCards,
                quizQuestions = shuffledQuiz,
                flashcardCurrentRound = shuffledFlashCards,
                quizCurrentRound = shuffledQuiz,
            )
        }
        restoreSession(shuffledFlashCards, shuffledQuiz)
    }

    /**
     * Moves forward within the notes. On the last note it records the note lesson, awards XP and
     * moves to NOTE_TO_FLASHCARD. For example, with 3 notes at index 2, the check 3 < 3 fails, so
     * it completes. A stop with no notes completes on the first call.
     */
    fun nextNote() {
        val state = _uiState.value
        if (state.noteIndex + 1 < state.notes.size) {
            _uiState.update { it.copy(noteIndex = state.noteIndex + 1) }
        } else {
            viewModelScope.launch {
                journeyRepository.completeLesson(courseId, sectionId, stopId, "$stopId-note")
                gamificationRepository.awardXp(XpValues.NOTE, "note", "xp-note-$stopId")
                gamificationRepository.recordNoteComplete()
                // The step is saved only after the repository calls return, so the screen leaves
                // the notes once they finish.
                persistStep(LearningStep.NOTE_TO_FLASHCARD)
            }
        }
    }

    fun previousNote() {
        val state = _uiState.value
        if (state.noteIndex > 0) {
            _uiState.update { it.copy(noteIndex = state.noteIndex - 1) }
        }
    }

    fun flipFlashcard() {
        val flipped = _uiState.value.isFlashcardFlipped
        _uiState.update { it.copy(isFlashcardFlipped = !flipped) }
    }

    /**
     * Saves FLASHCARD, so a reopened stop resumes in the deck instead of the transition screen.
     */
    fun proceedToFlashcards() {
        persistStep(LearningStep.FLASHCARD)
    }

    /**
     * Marks the current card as known or unknown and tracks the round stats.
     */
    fun swipeFlashcard(known: Boolean) {
        val state = _uiState.value
        // Does nothing when the index is already past the round, such as after the last card.
        val currentCard = state.flashcardCurrentRound.getOrNull(state.flashcardIndex) ?: return

        val updatedKnown = state.flashcardRoundKnownCount + if (known) 1 else 0
        val updatedUnknown = state.flashcardRoundUnknownCount + if (!known) 1 else 0
        val updatedWrong = state.flashcardWrongThisRound.toMutableList()
        if (!known) updatedWrong.add(currentCard)

        val nextIndex = state.flashcardIndex + 1
        // For example, in a 3-card round at index 2, nextIndex becomes 3, which ends the round.
        val reachedEnd = nextIndex >= state.flashcardCurrentRound.size

        _uiState.update {
            it.copy(
                flashcardIndex = nextIndex,
                isFlashcardFlipped = false,
                flashcardWrongThisRound = updatedWrong,
                flashcardRoundKnownCount = updatedKnown,
                flashcardRoundUnknownCount = updatedUnknown
            )
        }

        // The end of a round writes its own keys in finishFlashcardRound. Mid-round, the index,
        // the round's fronts and the wrong fronts are saved so restoreSession can rebuild the
        // round.
        if (reachedEnd) {
            finishFlashcardRound(updatedWrong)
        } else {
            prefs.edit()
                .putInt(KEY_FC_INDEX, nextIndex)
                .putStringSet(KEY_FC_ROUND_IDS, state.flashcardCurrentRound.map { it.front }.toSet())
                .putStringSet(KEY_FC_WRONG_IDS, updatedWrong.map { it.front }.toSet())
                .apply()
        }
    }

    /**
     * A round with no wrong cards completes the flashcard lesson, awards XP and moves to
     * FLASHCARD_TO_QUIZ. A round with any wrong card is instead marked completed, with its deck,
     * wrong cards and round number saved, leaving the choice to continueFlashcardWrongOnly or
     * restartFlashcards.
     */
    private fun finishFlashcardRound(wrongCards: List<FlashCard>) {
        val state = _uiState.value
        if (wrongCards.isEmpty()) {
            viewModelScope.launch {
                journeyRepository.completeLesson(courseId, sectionId, stopId, "$stopId-flashcard")
                gamificationRepository.awardXp(XpValues.FLASHCARD, "flashcard", "xp-flashcards-$stopId")
                gamificationRepository.recordFlashcardComplete()
                // KEY_FC_IS_COMPLETED makes restoreSession skip flashcard data on later visits.
                prefs.edit()
                    .putBoolean(KEY_FC_IS_COMPLETED, true)
                    .remove(KEY_FC_ROUND_COMPLETED)
                    .remove(KEY_FC_INDEX)
                    .remove(KEY_FC_ROUND_IDS)
                    .apply()
                persistStep(LearningStep.FLASHCARD_TO_QUIZ)
            }
        } else {
            prefs.edit()
                .putBoolean(KEY_FC_ROUND_COMPLETED, true)
                .putStringSet(KEY_FC_WRONG_IDS, wrongCards.map { it.front }.toSet())
                .putStringSet(KEY_FC_ROUND_IDS, state.flashcardCurrentRound.map { it.front }.toSet())
                .putInt(KEY_FC_ROUND_NUMBER, state.flashcardRoundNumber)
                .apply()
            _uiState.update {
                it.copy(
                    flashcardRoundCompleted = true
                )
            }
        }
    }

    /** Repeat only wrong cards shown in the current round from the beginning. */
    fun continueFlashcardWrongOnly() {
        // The missed cards become the new round, in the order they were missed. Counts reset and
        // the round number goes up by one; for example, round 1 with 2 misses starts round 2 with
        // 2 cards.
        val state = _uiState.value
        val wrong = state.flashcardWrongThisRound
        _uiState.update {
            it.copy(
                flashcardCurrentRound = wrong,
                flashcardWrongThisRound = emptyList(),
                flashcardIndex = 0,
                flashcardRoundNumber = state.flashcardRoundNumber + 1,
                flashcardRoundKnownCount = 0,
                flashcardRoundUnknownCount = 0,
                flashcardRoundCompleted = false
            )
        }
        // The saved wrong ids are removed, so a restore of the new round starts with none.
        prefs.edit()
            .putBoolean(KEY_FC_ROUND_COMPLETED, false)
            .putInt(KEY_FC_INDEX, 0)
            .putInt(KEY_FC_ROUND_NUMBER, state.flashcardRoundNumber + 1)
            .putStringSet(KEY_FC_ROUND_IDS, wrong.map { it.front }.toSet())
            .remove(KEY_FC_WRONG_IDS)
            .apply()
    }

    /** Repeat only the questions answered wrong in the last quiz round from the beginning. */
    fun continueQuizWrongOnly() {
        // Ids that match no question are dropped, and if none match, the full question list is
        // used. The per-round sets and joker display state reset, but
        // totalWrongQuestionsAcrossRounds is kept, so the perfect-quiz check in finishQuizRound
        // still sees earlier misses.
        val state = _uiState.value
        val wrongQuestions = state.quizLastRoundWrongIds
        val questionsById = state.quizQuestions.associateBy { it.getStableId() }
        val nextRound = wrongQuestions.mapNotNull { questionsById[it] }
        
        _uiState.update {
            it.copy(
                quizCurrentRound = nextRound.ifEmpty { state.quizQuestions },
                quizCorrectIds = emptySet(),
                quizWrongIds = emptySet(),
                quizIndex = 0,
                quizSelectedAnswerIndex = null,
                quizShowAnswerFeedback = false,
                quizRoundNumber = state.quizRoundNumber + 1,
                quizRoundCompleted = false,
                eliminatedIndices = emptySet(),
                ciftCevapFirstWrongIndex = null,
                boboyaSorPercentages = emptyMap()
            )
        }
        prefs.edit()
            .putBoolean(KEY_QUIZ_ROUND_COMPLETED, false)
            .putInt(KEY_QUIZ_INDEX, 0)
            .putInt(KEY_QUIZ_ROUND_NUMBER, state.quizRoundNumber + 1)
            .putStringSet(KEY_QUIZ_ROUND_IDS, nextRound.map { it.getStableId() }.toSet())
            .remove(KEY_QUIZ_WRONG_IDS)
            .apply()
    }

    fun proceedToQuiz() {
        persistStep(LearningStep.QUIZ)
    }

    /**
     * Compares the chosen index with correctIndex. If the double-choice joker is armed, a wrong
     * pick removes that option, spends a heart and returns without feedback, so the user picks
     * again on the same question with the joker used up. In every other case feedback is shown,
     * the question id moves between the correct and wrong sets, and both sets and the running
     * wrong count are saved.
     */
    fun selectQuizAnswer(answerIndex: Int) {
        val state = _uiState.value
        val question = state.quizCurrentRound.getOrNull(state.quizIndex) ?: return
        val isCorrect = question.correctIndex == answerIndex
        
        val newCorrect = state.quizCorrectIds.toMutableSet()
        val newWrong = state.quizWrongIds.toMutableSet()
        // Counts every wrong answer across all rounds. Among the methods shown, only restartQuiz
        // sets it back to zero.
        var newTotalWrong = state.totalWrongQuestionsAcrossRounds
        
        if (isCorrect) {
            newCorrect.add(question.getStableId())
            newWrong.remove(question.getStableId())
        } else {
            if (state.jokerCiftCevapActive) {
                // Double Choice logic: user gets a second chance
                _uiState.update {
                    it.copy(
                        eliminatedIndices = state.eliminatedIndices + answerIndex,
                        ciftCevapFirstWrongIndex = answerIndex,
                        jokerCiftCevapActive = false
                    )
                }
                viewModelScope.launch {
                    gamificationRepository.consumeHeart() // The first wrong attempt still consumes a heart
                }
                return // Stay on the same question, don't show feedback yet
            } else {
                // Normal fail
                newWrong.add(question.getStableId())
                newCorrect.remove(question.getStableId())
                newTotalWrong += 1
                viewModelScope.launch {
                    gamificationRepository.consumeHeart()
                }
            }
        }
        
        // These fields switch the screen to feedback. Moving to the next question happens only in
        // nextQuizQuestion.
        _uiState.update { current ->
            current.copy(
                quizSelectedAnswerIndex = answerIndex,
                quizShowAnswerFeedback = true,
                quizIsCorrect = isCorrect,
                quizCorrectIds = newCorrect,
                quizWrongIds = newWrong,
                totalWrongQuestionsAcrossRounds = newTotalWrong
            )
        }
        
        // The index is not saved here; nextQuizQuestion writes it, so a restore during feedback
        // reopens the same question.
        prefs.edit()
            .putStringSet(KEY_QUIZ_CORRECT_IDS, newCorrect)
            .putStringSet(KEY_QUIZ_WRONG_IDS_TOTAL, newWrong)
            .putInt(KEY_QUIZ_TOTAL_WRONG_ACROSS, newTotalWrong)
            .apply()
    }

    /**
     * A round ends cleanly when the running wrong set is empty. That completes the quiz lesson and
     * the stop, awards quiz XP plus the perfect, efsane, stop and possibly section bonuses,
     * records stats and today's streak day, and sets isFinished. Otherwise the round's wrong ids
     * are saved and the round is marked completed, so the screen can offer continueQuizWrongOnly
     * or restartQuiz.
     */
    private fun finishQuizRound() {
        val state = _uiState.value
        val wrongIds = state.quizWrongIds.toList()

        if (wrongIds.isEmpty()) {
            viewModelScope.launch {
                journeyRepository.completeLesson(courseId, sectionId, stopId, "$stopId-quiz")
                journeyRepository.completeStop(courseId, sectionId, stopId)
                
                gamificationRepository.awardXp(XpValues.QUIZ, "quiz", "xp-quiz-$stopId")
                
                // Uses the state captured when the round ended. Perfect means no wrong answer in
                // any round since the last restartQuiz.
                val isPerfect = state.totalWrongQuestionsAcrossRounds == 0
                if (isPerfect) {
                    gamificationRepository.awardXp(XpValues.PERFECT_QUIZ, "perfect-quiz", "xp-perfect-$stopId")
                }
                
                if (isEfsaneModu) {
                    gamificationRepository.awardXp(XpValues.EFSANE_BONUS, "efsane", "xp-efsane-$stopId")
                }
                
                gamificationRepository.awardXp(XpValues.STOP_BONUS, "stop-bonus", "xp-stop-$stopId")

                // Runs after completeStop, so the current stop can count toward the section check.
                val course = journeyRepository.getCourse(courseId)
                val section = course?.sections?.firstOrNull { it.id == sectionId }
                if (section != null) {
                    val sectionStopIds = section.stops.map { it.id }.toSet()
                    val completedStopIds = journeyRepository.observeAllCompletedStopIds().first()
                    // For example, a section of 4 stops earns the bonus only once all 4 ids are in
                    // the completed set. A section with no stops passes at once, because all() is
                    // true on an empty set.
                    if (sectionStopIds.all { it in completedStopIds }) {
                        gamificationRepository.awardXp(XpValues.SECTION_BONUS, "section-bonus", "xp-section-$courseId-$sectionId")
                        // Section badges only once the whole section is completed
                        gamificationRepository.checkAndAwardBadgesForSection(1)
                    }
                }
                
                gamificationRepository.recordQuizComplete(isPerfect)
                gamificationRepository.recordStopComplete()
                // The returned flag says whether today was newly recorded, and it decides below
                // whether the streak screen is queued.
                val isNewStreakDay = gamificationRepository.recordStreakDay(LocalDateString())
                val currentStreak = gamificationRepository.calculateCurrentStreak()
                gamificationRepository.checkAndAwardBadgesForStreak(currentStreak)
                
                // The completed flag makes later restores set isFinished instead of rebuilding a
                // round.
                prefs.edit()
                    .putBoolean(KEY_QUIZ_IS_COMPLETED, true)
                    .remove(KEY_QUIZ_ROUND_COMPLETED)
                    .remove(KEY_QUIZ_INDEX)
                    .apply()

                if (!isNewStreakDay) {
                    _uiState.update {
                        it.copy(
                            isFinished = true,
                            elapsedSeconds = ((clock.millis() - flowStartTime) / 1000L).toInt(),
                            showStreakScreen = false,
                            pendingStreakScreen = false
                        )
                    }
                } else {
                    // The streak is read again after the day was recorded, so the queued streak
                    // screen shows the updated count.
                    val latestStreak = gamificationRepository.calculateCurrentStreak()
                    _uiState.update {
                        it.copy(
                            isFinished = true,
                            elapsedSeconds = ((clock.millis() - flowStartTime) / 1000L).toInt(),
                            currentStreak = latestStreak,
                            showStreakScreen = false,
                            pendingStreakScreen = true
                        )
                    }
                }
            }
            return
        }

        // quizLastRoundWrongIds is what continueQuizWrongOnly turns into the next round.
        _uiState.update {
            it.copy(
                quizRoundCompleted = true,
                quizLastRoundWrongIds = wrongIds
            )
        }
        prefs.edit()
            .putBoolean(KEY_QUIZ_ROUND_COMPLETED, true)
            .putStringSet(KEY_QUIZ_WRONG_IDS, wrongIds.toSet())
            .apply()
    }

    /** Repeat all quiz questions from the beginning. */
    fun restartQuiz() {
        // Returns to round 1 over all questions and zeroes the running wrong count, so a clean run
        // after this can still earn the perfect bonus.
        val allQuestions = _uiState.value.quizQuestions
        val emptySet = emptySet<String>()
        _uiState.update {
            it.copy(
                quizRoundCompleted = false,
                quizIndex = 0,
                quizCurrentRound = allQuestions,
                quizSelectedAnswerIndex = null,
                quizShowAnswerFeedback = false,
                quizCorrectIds = emptySet,
                quizWrongIds = emptySet,
                quizRoundNumber = 1,
                totalWrongQuestionsAcrossRounds = 0,
                eliminatedIndices = emptySet(),
                ciftCevapFirstWrongIndex = null,
                boboyaSorPercentages = emptyMap()
            )
        }
        prefs.edit()
            .putBoolean(KEY_QUIZ_ROUND_COMPLETED, false)
            .putInt(KEY_QUIZ_INDEX, 0)
            .putInt(KEY_QUIZ_ROUND_NUMBER, 1)
            .putInt(KEY_QUIZ_TOTAL_WRONG_ACROSS, 0)
            .putStringSet(KEY_QUIZ_ROUND_IDS, allQuestions.map { it.getStableId() }.toSet())
            .remove(KEY_QUIZ_WRONG_IDS)
            .apply()
    }

    /**
     * Starts round 1 over the whole shuffled deck with counts and misses cleared, the flashcard
     * counterpart of restartQuiz.
     */
    fun restartFlashcards() {
        val deck = _uiState.value.flashcards
        _uiState.update {
            it.copy(
                flashcardIndex = 0,
                flashcardRoundCompleted = false,
                flashcardCurrentRound = deck,
                flashcardRoundNumber = 1,
                flashcardRoundKnownCount = 0,
                flashcardRoundUnknownCount = 0,
                flashcardWrongThisRound = emptyList()
            )
        }
        prefs.edit()
            .putBoolean(KEY_FC_ROUND_COMPLETED, false)
            .putInt(KEY_FC_INDEX, 0)
            .putInt(KEY_FC_ROUND_NUMBER, 1)
            .putStringSet(KEY_FC_ROUND_IDS, deck.map { it.front }.toSet())
            .remove(KEY_FC_WRONG_IDS)
            .apply()
    }

    /**
     * Works in two stages. When a streak screen is pending but not shown, the first call shows it
     * and saves STREAK. Any later call, or a call with nothing pending, saves FINISHED, which
     * clears the session file.
     */
    fun handleStreakContinue() {
        val state = _uiState.value
        
        if (state.pendingStreakScreen && !state.showStreakScreen) {
            _uiState.update { it.copy(showStreakScreen = true) }
            persistStep(LearningStep.STREAK)
        } else {
            persistStep(LearningStep.FINISHED)
        }
    }

    fun setStreakGoal(goal: Int) {
        // The step is saved only after the goal write returns, so the flow ends once the goal is
        // stored.
        viewModelScope.launch {
            userPreferencesRepository.setStreakGoal(goal)
            // Picking a goal closes the learning loop
            persistStep(LearningStep.FINISHED)
        }
    }

    /**
     * Past the last question it hands off to finishQuizRound without moving the index. Otherwise
     * it clears the per-question joker effects. No method in this class clears the jokers' used
     * flags, so each joker works at most once per ViewModel.
     */
    fun nextQuizQuestion() {
        val state = _uiState.value
        val nextIndex = state.quizIndex + 1
        if (nextIndex >= state.quizCurrentRound.size) {
            finishQuizRound()
        } else {
            _uiState.update {
                it.copy(
                    quizIndex = nextIndex,
                    quizSelectedAnswerIndex = null,
                    quizShowAnswerFeedback = false,
                    eliminatedIndices = emptySet(),
                    ciftCevapFirstWrongIndex = null,
                    boboyaSorPercentages = emptyMap()
                )
            }
            prefs.edit().putInt(KEY_QUIZ_INDEX, nextIndex).apply()
        }
    }

    
    fun useJokerBoboyaSor() {
        val state = _uiState.value
        val question = state.quizCurrentRound.getOrNull(state.quizIndex)
        // Availability is read from the combined uiState, because the inventory flags are set only
        // there. Inventory is spent first, and if consumeFromInventory reports failure nothing
        // else changes.
        if (question != null && !state.jokerBoboyaSorUsed && uiState.value.hasJokerBoboyaSor) {
            viewModelScope.launch {
                val success = gamificationRepository.consumeFromInventory("joker_bobo")
                if (!success) return@launch
                gamificationRepository.recordBoboAskUsed()

                // The correct answer gets 75%, the remaining 25% is split randomly among the wrong ones
                val percentages = LinkedHashMap<Int, Int>()
                // For example, with 4 options and correct index 2: index 0 draws 10 and leaves 15,
                // index 1 draws 9 and leaves 6, and index 3 gets the remaining 6, giving 75 + 10 +
                // 9 + 6 = 100.
                percentages[question.correctIndex] = 75
                val incorrectIndices = question.options.indices.filter { it != question.correctIndex }
                if (incorrectIndices.isNotEmpty()) {
                    var remaining = 25
                    // take(size − 1) leaves the last wrong option for the remainder. Each draw
                    // stays within what is left, so the shares add up to exactly 25 and none is
                    // negative.
                    for (index in incorrectIndices.take((incorrectIndices.size - 1).coerceAtLeast(0))) {
                        val share = (0..remaining).random()
                        percentages[index] = share
                        remaining -= share
                    }
                    percentages[incorrectIndices.last()] = remaining
                }
                _uiState.update {
                    it.copy(
                        jokerBoboyaSorUsed = true,
                        boboyaSorPercentages = percentages
                    )
                }
            }
        }
    }

    /**
     * Removes up to two random wrong options. With 4 options, the correct one and one wrong one
     * remain; a 2-option question loses its only wrong option. The new set replaces any earlier
     * eliminatedIndices.
     */
    fun useJoker5050() {
        val state = _uiState.value
        val question = state.quizCurrentRound.getOrNull(state.quizIndex) ?: return
        if (state.joker5050Used || !uiState.value.hasJoker5050) return
        
        viewModelScope.launch {
            // Check and consume from inventory
            val success = gamificationRepository.consumeFromInventory("joker_5050")
            if (success) {
                val incorrectIndices = question.options.indices.filter { it != question.correctIndex }
                val toEliminate = incorrectIndices.shuffled().take(2).toSet()
                _uiState.update {
                    it.copy(
                        joker5050Used = true,
                        eliminatedIndices = toEliminate
                    )
                }
            }
        }
    }

    /**
     * Arms the second chance that selectQuizAnswer uses on the next wrong pick. It stays armed
     * across questions until that wrong pick happens.
     */
    fun useJokerCiftCevap() {
        val state = _uiState.value
        if (state.jokerCiftCevapUsed || !uiState.value.hasJokerCiftCevap) return
        
        viewModelScope.launch {
            val success = gamificationRepository.consumeFromInventory("joker_cift_cevap")
            if (success) {
                _uiState.update {
                    it.copy(
                        jokerCiftCevapUsed = true,
                        jokerCiftCevapActive = true
                    )
                }
            }
        }
    }
    // ── Helpers ──────────────────────────────────────────────────────────────

    private fun LocalDateString(): String {
        // LocalDate.toString gives the ISO yyyy-MM-dd form of today in the clock's zone.
        val now = java.time.LocalDate.now(clock)
        return now.toString()
    }

    /**
     * Same as mapNotNull: items whose transform returns null are dropped.
     */
    private fun <T, R> List<T>.compactMap(transform: (T) -> R?): List<R> =
        mapNotNull(transform)

    // Keeps only the elements of type T
    private inline fun <reified T> List<Any>.compactMap(): List<T> {
        val result = ArrayList<T>()
        for (item in this) {
            if (item is T) result.add(item)
        }
        return result
    }

    /**
     * viewModelScope is already cancelled at this point, so the study-time write is launched on
     * the application scope.
     */
    override fun onCleared() {
        super.onCleared()
        // Whole seconds since creation, truncated; for example, 59,999 ms records 59.
        val elapsed = ((clock.millis() - flowStartTime) / 1000L).toInt()
        applicationScope.launch {
            userPreferencesRepository.recordStudySeconds(elapsed)
        }
    }

    /**
     * The substring checks run in order and the first match wins, so an id containing both "din"
     * and "tarih" gets the "din" value. An id matching none gets the last value.
     */
    private fun getCourseColorHex(courseId: String): Long {
        return when {
            courseId.contains("felsefe") -> 0xFF58CC02
            courseId.contains("din") -> 0xFFFF6B6B
            courseId.contains("cografya") -> 0xFF4A90D9
            courseId.contains("tarih") -> 0xFFFFB347
            courseId.contains("fizik") -> 0xFF6366F1
            courseId.contains("kimya") -> 0xFF07845F
            else -> 0xFF10B981
        }
    }

    /**
     * Flashcard entries store card fronts and quiz entries store getStableId() values, matching
     * how restoreSession looks them up. All keys live in the per-stop file opened above.
     */
    companion object {
        // SharedPreferences session keys
        private const val KEY_STEP = "current_step"
        private const val KEY_FC_ROUND_COMPLETED = "fc_round_completed"
        private const val KEY_FC_INDEX = "fc_index"
        private const val KEY_FC_WRONG_IDS = "fc_wrong_ids"
        private const val KEY_FC_ROUND_NUMBER = "fc_round_number"
        private const val KEY_FC_IS_COMPLETED = "fc_is_completed"   // FLASHCARD_TO_QUIZ gate after successful round
        private const val KEY_FC_ROUND_IDS = "fc_round_ids"          // Current round deck identities for restore
        private const val KEY_QUIZ_ROUND_COMPLETED = "quiz_round_completed"
        private const val KEY_QUIZ_INDEX = "quiz_index"
        /**
         * Holds the wrong ids of the last completed round. The live wrong set kept while answering
         * is stored under KEY_QUIZ_WRONG_IDS_TOTAL.
         */
        private const val KEY_QUIZ_WRONG_IDS = "quiz_wrong_ids"
        private const val KEY_QUIZ_ROUND_NUMBER = "quiz_round_number"
        private const val KEY_QUIZ_IS_COMPLETED = "quiz_is_completed"
        private const val KEY_QUIZ_ROUND_IDS = "quiz_round_ids"
        private const val KEY_QUIZ_CORRECT_IDS = "quiz_correct_ids"
        private const val KEY_QUIZ_WRONG_IDS_TOTAL = "quiz_wrong_ids_total"
        /**
         * The number of wrong answers across rounds, which decides the perfect-quiz bonus after a
         * restore.
         */
        private const val KEY_QUIZ_TOTAL_WRONG_ACROSS = "quiz_total_wrong_across"
        /**
         * The shuffle seed lives for as long as the session file and is removed only when FINISHED
         * clears it.
         */
        private const val KEY_SHUFFLE_SEED = "shuffle_seed"
    }
}
