/*
 * Runs a flashcard session over author and work items, filtered by a literary period chosen on the
 * intro screen. Items load once in init into allItems. startSession then builds up to 10 cards,
 * preferring unseen and importance-3 items. learnCard and repeatCard move through them via
 * advanceToNext, which plays the main queue first and then a retry queue of cards marked for
 * repeat. IDs of answered cards persist in SharedPreferences, so later sessions favor unseen cards
 * and the intro counts stay current. When no card remains, finishGame switches to the result phase
 * and records score, completion and XP.
 */
package com.elvalio.boboyks.feature.games

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvalio.boboyks.core.content.ContentLoader
import com.elvalio.boboyks.core.data.GameRepository
import com.elvalio.boboyks.core.data.GamificationRepository
import com.elvalio.boboyks.core.model.AuthorWorkItem
import com.elvalio.boboyks.core.sound.SoundManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AuthorFlashcardViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val gameRepository: GameRepository,
    private val gamificationRepository: GamificationRepository,
    private val contentLoader: ContentLoader,
    private val soundManager: SoundManager,
) : ViewModel() {

    /**
     * Every method reads _uiState.value and replaces it with a copy, so each update starts from
     * the latest state.
     */
    private val _uiState = MutableStateFlow(AuthorFlashcardUiState())
    val uiState: StateFlow<AuthorFlashcardUiState> = _uiState.asStateFlow()

    /**
     * Stays empty until the init coroutine finishes; before then startSession finds no cards and
     * returns, and updateIntroState reports a total of 0.
     */
    private var allItems: List<AuthorWorkItem> = emptyList()

    // SharedPreferences for seen cards
    private val prefs: SharedPreferences = context.getSharedPreferences("author_flashcard_prefs", Context.MODE_PRIVATE)
    private val keySeen = "seenAuthorWorkFlashcardIDs"
    /**
     * In-memory copy of the persisted IDs; after each change it is written back whole by
     * saveSeenIDs.
     */
    private var seenIDs: MutableSet<String> = mutableSetOf()

    init {
        // The set returned by getStringSet must not be modified, so a mutable copy is taken.
        seenIDs = (prefs.getStringSet(keySeen, emptySet()) ?: emptySet()).toMutableSet()

        viewModelScope.launch {
            // Falls back to 0 when no score has been stored for this game.
            val bestScore = gameRepository.getGameScore("author-flashcards")?.bestScore ?: 0
            val items = withContext(Dispatchers.IO) { contentLoader.loadAuthorWorkItems() }
            allItems = items

            // Chip labels shown on the intro screen; "Tümü" means no period filter, and the others
            // are turned into item period values by mapShortToRawPeriod.
            val periods = listOf(
                "Tümü", "İsl. Öncesi", "Geçiş", "Halk",
                "Divan", "Tanzimat", "Servetifünun", "Fecriati",
                "Millî Edeb.", "Cumhuriyet", "1940 Sonrası", "Dünya",
            )

            val availablePeriods = items.map { it.period }.filter { it.isNotBlank() }.distinct()

            _uiState.value = _uiState.value.copy(
                phase = AuthorFlashcardPhase.Intro,
                periods = periods,
                selectedPeriod = "Tümü",
                bestScore = bestScore,
            )
            // Runs after the state is set, so the counts use the loaded items and the "Tümü"
            // selection.
            updateIntroState()
        }
    }

    fun selectPeriod(period: String) {
        _uiState.value = _uiState.value.copy(selectedPeriod = period)
        updateIntroState()
    }

    fun startSession() {
        val state = _uiState.value
        val rawPeriod = mapShortToRawPeriod(state.selectedPeriod)

        // "Tümü" is checked by label rather than through mapShortToRawPeriod, which would return
        // it unchanged.
        var items = if (state.selectedPeriod == "Tümü") {
            allItems
        } else {
            allItems.filter { it.period == rawPeriod }
        }

        val unseen = items.filter { it.id !in seenIDs }
        // If every card of the period has been seen, the whole period is used again instead of
        // starting an empty session.
        if (unseen.isNotEmpty()) items = unseen

        val important = items.filter { it.importance == 3 }
        val secondary = items.filter { it.importance != 3 }
        // Importance-3 cards come first, for example 4 important and 20 others give all 4
        // important cards followed by 6 random others.
        val pool = (important.shuffled() + secondary.shuffled()).take(10)

        // Empty only when the selected period has no items; the state is then left unchanged.
        if (pool.isEmpty()) return

        val first = pool.first()
        // The first card is shown at once and the rest wait in cardQueue; remainingCount starts at
        // the pool size.
        _uiState.value = state.copy(
            phase = AuthorFlashcardPhase.Playing,
            cardQueue = pool.drop(1),
            retryQueue = emptyList(),
            item = first,
            isCurrentRetryCard = false,
            showAnswer = false,
            totalCards = pool.size,
            remainingCount = pool.size,
            correctCount = 0,
            wrongCount = 0,
            score = 0,
            isInRetryPhase = false,
        )
    }

    fun flipCard() {
        soundManager.playFlip()
        // Toggles only the answer side; advanceToNext resets it to false for each new card.
        _uiState.value = _uiState.value.copy(showAnswer = !_uiState.value.showAnswer)
    }

    fun learnCard() {
        soundManager.playCorrect()
        val state = _uiState.value
        val card = state.item ?: return
        // Learned cards are marked seen, which lowers their priority in later sessions.
        seenIDs.add(card.id)
        saveSeenIDs()
        val newCorrect = state.correctCount + 1
        // Each learned card adds 10, including a retry card learned later.
        val newScore = state.score + 10
        advanceToNext(
            correct = newCorrect,
            wrong = state.wrongCount,
            cards = state.cardQueue,
            retry = state.retryQueue,
            score = newScore,
        )
    }

    fun repeatCard() {
        soundManager.playFlip()
        val state = _uiState.value
        val card = state.item ?: return
        // A repeated card is marked seen too, so it also counts toward the intro progress.
        seenIDs.add(card.id)
        saveSeenIDs()
        val newWrong = state.wrongCount + 1
        // The card goes to the end of the retry queue and can return several times; wrongCount
        // grows on each repeat.
        val newRetry = state.retryQueue + card
        advanceToNext(
            correct = state.correctCount,
            wrong = newWrong,
            cards = state.cardQueue,
            retry = newRetry,
            score = state.score,
        )
    }

    fun resetProgress() {
        seenIDs.clear()
        saveSeenIDs()
        updateIntroState()
    }

    fun close() {
        // Leaves the phase and queues untouched and only refreshes the intro counts.
        updateIntroState()
    }

    // --- Helpers ---

    private fun advanceToNext(
        correct: Int,
        wrong: Int,
        cards: List<AuthorWorkItem>,
        retry: List<AuthorWorkItem>,
        score: Int,
    ) {
        val state = _uiState.value
        val inRetry = state.isInRetryPhase

        val nextItem: AuthorWorkItem?
        val nextCards: List<AuthorWorkItem>
        val nextRetry: List<AuthorWorkItem>
        val nextIsRetryCard: Boolean
        val nextInRetry: Boolean

        // Once in the retry phase, only retry cards are shown; the main queue is already empty
        // when this phase begins.
        if (inRetry) {
            if (retry.isNotEmpty()) {
                nextItem = retry.first()
                nextRetry = retry.drop(1)
                nextCards = cards
                nextIsRetryCard = true
                nextInRetry = true
            } else {
                nextItem = null
                nextRetry = retry
                nextCards = cards
                nextIsRetryCard = false
                nextInRetry = true
            }
        } else {
            if (cards.isNotEmpty()) {
                nextItem = cards.first()
                nextCards = cards.drop(1)
                nextRetry = retry
                nextIsRetryCard = false
                nextInRetry = false
            } else if (retry.isNotEmpty()) {
                nextItem = retry.first()
                nextRetry = retry.drop(1)
                nextCards = cards
                nextIsRetryCard = true
                nextInRetry = true
            } else {
                nextItem = null
                nextCards = cards
                nextRetry = retry
                nextIsRetryCard = false
                nextInRetry = false
            }
        }

        // Repeats do not reduce the count: with 10 cards, 7 learned and 3 repeated, 3 remain.
        val newRemaining = state.totalCards - correct

        _uiState.value = state.copy(
            cardQueue = nextCards,
            retryQueue = nextRetry,
            item = nextItem,
            isCurrentRetryCard = nextIsRetryCard,
            showAnswer = false,
            remainingCount = newRemaining,
            correctCount = correct,
            wrongCount = wrong,
            score = score,
            isInRetryPhase = nextInRetry,
        )

        // finishGame runs after the final state is written, so it reads the updated counts and
        // score.
        if (nextItem == null) {
            finishGame()
        }
    }

    private fun finishGame() {
        val state = _uiState.value
        // A card leaves the queues only when learned, so a session that ends here has correctCount
        // equal to totalCards; 10 cards give 30 XP.
        val xp = state.correctCount * 3
        _uiState.value = state.copy(phase = AuthorFlashcardPhase.Result, totalXp = xp)
        soundManager.playComplete()

        // Saving runs in the background after the result phase is already shown; the timestamp
        // makes each award's eventId distinct.
        viewModelScope.launch {
            gameRepository.saveGameScore("author-flashcards", state.score, 0)
            gamificationRepository.recordGameComplete("literature")
            if (xp > 0) {
                gamificationRepository.awardXp(
                    amount = xp,
                    source = "game",
                    eventId = "xp-author-flashcards-${System.currentTimeMillis()}",
                )
            }
        }
    }

    /**
     * Recomputes the seen and total counts for the selected period; allSeen stays false when the
     * period has no cards.
     */
    fun updateIntroState() {
        val state = _uiState.value
        val rawPeriod = mapShortToRawPeriod(state.selectedPeriod)
        val items = if (state.selectedPeriod == "Tümü") {
            allItems
        } else {
            allItems.filter { it.period == rawPeriod }
        }
        val total = items.size
        val seen = items.count { it.id in seenIDs }
        _uiState.value = _uiState.value.copy(
            seenCount = seen,
            totalPeriodCards = total,
            allSeen = seen == total && total > 0,
        )
    }

    private fun saveSeenIDs() {
        // apply queues the write without waiting for it.
        prefs.edit().putStringSet(keySeen, seenIDs).apply()
    }
}

/**
 * The period chip labels of the author games mapped to the `period` values of author_work.json.
 * "Tümü" is handled by the callers; an unknown label maps to itself.
 */
internal fun mapShortToRawPeriod(short: String): String = when (short) {
    "İsl. Öncesi" -> "İslamiyet Öncesi Türk Edebiyatı"
    "Geçiş" -> "Geçiş Dönemi Türk Edebiyatı"
    "Halk" -> "Halk Edebiyatı"
    "Divan" -> "Divan Edebiyatı"
    "Tanzimat" -> "Tanzimat Edebiyatı"
    "Servetifünun" -> "Servet-i Fünun Edebiyatı"
    "Fecriati" -> "Fecr-i Âti Edebiyatı"
    "Millî Edeb." -> "Millî Edebiyat"
    "Cumhuriyet" -> "Cumhuriyet Dönemi Türk Edebiyatı"
    "1940 Sonrası" -> "1940 Sonrası Türk Edebiyatı"
    "Dünya" -> "Dünya Edebiyatı"
    else -> short
}
