/*
 * Runs a timed game where the player matches authors to their works, drawing six pairs at a time
 * from a period-filtered pool of content items. Init loads the persisted seen set, the best score
 * and all items, then shows the intro. startSession resets counters, fills the first set and
 * starts a half-second countdown. matchPair scores each attempt and queues the next set once all
 * six pairs match. Timeout or an empty pool ends the game in finishGame, which saves the score and
 * awards XP. All steps read and replace one immutable state value held in _uiState, always by
 * copy.
 */
package com.elvalio.boboyks.feature.games

import android.content.Context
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AuthorMatchingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val gameRepository: GameRepository,
    private val gamificationRepository: GamificationRepository,
    val contentLoader: ContentLoader,
    private val soundManager: SoundManager
) : ViewModel() {

    /**
     * Each change replaces the whole state with a copy, so coroutines that run later must reread
     * _uiState.value rather than reuse a captured state, or they would undo newer changes.
     */
    private val _uiState = MutableStateFlow(AuthorMatchingUiState())
    val uiState: StateFlow<AuthorMatchingUiState> = _uiState.asStateFlow()

    /**
     * Stays empty until the init coroutine finishes loading, so pool sizes computed before then
     * are zero and startSession returns without starting.
     */
    private var allItems = listOf<AuthorWorkItem>()
    private var sessionPool: List<MatchingPair> = listOf()

    // Timer
    private var timerJob: Job? = null

    // Persistence — SharedPreferences only tracks "seen" (global progress)
    private val prefs = context.getSharedPreferences("author_matching_prefs", Context.MODE_PRIVATE)
    /**
     * Global progress that survives sessions: ids gain an entry on each correct match and lose
     * them all only in resetProgress.
     */
    private var seenIDs = mutableSetOf<String>()
    // Session tracking — ephemeral, resets on new session
    private val usedIDs = mutableSetOf<String>()

    /**
     * Preference key under which seenIDs is stored as a string set.
     */
    private val keySeen = "seenAuthorWorkMatchingIDs"

    init {
        // Read synchronously before the load coroutine, so updateIntroState can count seen items
        // as soon as allItems is filled.
        seenIDs = prefs.getStringSet(keySeen, emptySet())?.toMutableSet() ?: mutableSetOf()

        viewModelScope.launch {
            val lb = gameRepository.getGameScore("author-matching")
            // A missing leaderboard entry shows a best score of 0.
            val best = lb?.bestScore ?: 0

            allItems = withContext(Dispatchers.IO) {
                contentLoader.loadAuthorWorkItems()
            }

            val periods = listOf("Tümü", "İsl. Öncesi", "Geçiş", "Halk", "Divan", "Tanzimat", "Servetifünun", "Fecriati", "Millî Edeb.", "Cumhuriyet", "1940 Sonrası", "Dünya")

            _uiState.value = _uiState.value.copy(
                phase = AuthorMatchingPhase.Intro,
                periods = periods,
                selectedPeriod = "Tümü",
                bestScore = best
            )
            // Runs after allItems is assigned so the intro counts reflect the loaded items rather
            // than an empty list.
            updateIntroState()
        }
    }

    fun selectPeriod(period: String) {
        _uiState.value = _uiState.value.copy(selectedPeriod = period)
        updateIntroState()
    }

    fun startSession() {
        val state = _uiState.value
        val period = mapShortToRawPeriod(state.selectedPeriod)
        // The "Tümü" entry skips filtering and uses every item; any other entry keeps only items
        // whose period equals the mapped value.
        val pool = if (state.selectedPeriod == "Tümü") allItems else allItems.filter { it.period == period }

        // A session needs at least six items for a full set; with fewer the call does nothing and
        // the phase stays Intro.
        if (pool.size < 6) return

        // Start fresh session
        usedIDs.clear()

        // Phase is set to Playing before startTimer, because the timer loop only keeps running
        // while the phase is Playing.
        _uiState.value = state.copy(
            phase = AuthorMatchingPhase.Playing,
            correctCount = 0,
            setNumber = 1,
            score = 0,
            wrongMatches = emptyList(),
            timeRemaining = 60f,
            streak = 0,
            bestStreak = 0,
            completedSets = 0,
            totalMatched = 0,
            totalWrong = 0,
            showCombo = false,
            showBoboReaction = false
        )

        loadNextSet()
        startTimer()
    }

    private fun loadNextSet() {
        val state = _uiState.value
        val period = mapShortToRawPeriod(state.selectedPeriod)
        val pool = if (state.selectedPeriod == "Tümü") allItems else allItems.filter { it.period == period }

        // Prefer items not yet used in this session
        val available = pool.filter { it.id !in usedIDs }
        // When every pool item was used this session, the used set is cleared and the whole pool
        // is offered again.
        val effectivePool = if (available.isEmpty()) {
            usedIDs.clear()
            pool
        } else available

        // Only reachable when the pool itself is empty, such as a period with no items.
        if (effectivePool.isEmpty()) {
            finishGame()
            return
        }

        // Prioritize importance 3, shuffled within each group
        val high = effectivePool.filter { it.importance == 3 }.shuffled()
        val low = effectivePool.filter { it.importance != 3 }.shuffled()
        // Importance-3 items come first, so a set is six of them when at least six remain unused;
        // otherwise the rest is filled from other items.
        val selected = (high + low).take(6)

        // If not enough unused items, reset and retry
        if (selected.size < 6 && pool.size >= 6) {
            usedIDs.clear()
            loadNextSet()
            return
        }

        if (selected.isEmpty()) {
            finishGame()
            return
        }

        // Mark as used for this session
        selected.forEach { usedIDs.add(it.id) }

        val pairs = selected.map { item ->
            MatchingPair(
                id = item.id,
                author = item.author,
                work = item.work,
                period = item.period,
                genre = item.genre,
                note = item.note
            )
        }

        // Both lists give each item the index of its pair as its id, so a work and an author match
        // exactly when their ids are equal.
        val authorItems = pairs.mapIndexed { idx, pair ->
            MatchingItem(id = idx, text = pair.author)
        }.shuffled()
        val workItems = pairs.mapIndexed { idx, pair ->
            MatchingItem(id = idx, text = pair.work)
        }.shuffled()

        _uiState.value = _uiState.value.copy(
            pairs = pairs,
            authors = authorItems,
            works = workItems
        )
    }

    // ── Interaction ────────────────────────────────────────
    fun close() {
        // Stops the countdown and refreshes intro counts; the phase itself is left unchanged.
        stopTimer()
        updateIntroState()
    }

    fun matchPair(workId: Int, authorId: Int) {
        val state = _uiState.value
        // Ids are pair indices, so equal ids mean the same pair; see how loadNextSet builds the
        // lists.
        val isCorrect = workId == authorId

        // An out-of-range work id, for example from a set that was just replaced, ignores the
        // call.
        val pair = state.pairs.getOrNull(workId) ?: return

        if (isCorrect) {
            soundManager.playCorrect()

            // Mark matched
            seenIDs.add(pair.id)
            // Progress is written on every correct match, not only at game end.
            saveSeenIDs()

            val authorItems = state.authors.map {
                if (it.id == authorId) it.copy(matched = true) else it
            }
            val workItems = state.works.map {
                if (it.id == workId) it.copy(matched = true) else it
            }
            val newStreak = state.streak + 1
            val newBest = if (newStreak > state.bestStreak) newStreak else state.bestStreak
            // Points grow with the streak: the first correct match gives 15, the third in a row
            // gives 25.
            val points = 10 + newStreak * 5

            _uiState.value = state.copy(
                authors = authorItems,
                works = workItems,
                correctCount = state.correctCount + 1,
                totalMatched = state.totalMatched + 1,
                score = state.score + points,
                streak = newStreak,
                bestStreak = newBest
            )

            triggerBoboReaction("happy")

            // Streak notification
            if (newStreak >= 3) {
                _uiState.value = _uiState.value.copy(
                    showCombo = true,
                    comboCount = newStreak
                )
                viewModelScope.launch {
                    delay(1200)
                    // Hides the combo only if no later match changed the streak; a longer streak
                    // keeps it shown under its own timer.
                    if (_uiState.value.streak == newStreak) {
                        _uiState.value = _uiState.value.copy(showCombo = false)
                    }
                }
            }

            // Set complete?
            if (authorItems.all { it.matched }) {
                // The next set loads after a short pause, while the timer keeps running across
                // sets.
                _uiState.value = _uiState.value.copy(completedSets = state.completedSets + 1)
                viewModelScope.launch {
                    delay(500)
                    loadNextSet()
                }
            }
        } else {
            soundManager.playWrong()

            val wrongWork = state.pairs.getOrNull(workId)
            val wrongAuthor = state.pairs.getOrNull(authorId)

            val authorItems = state.authors.map {
                if (it.id == authorId) it.copy(isWrongTrigger = true) else it
            }
            val workItems = state.works.map {
                if (it.id == workId) it.copy(isWrongTrigger = true) else it
            }

            val mistakes = state.wrongMatches.toMutableList()
            if (wrongWork != null && wrongAuthor != null) {
                val mistake = MatchMistake(
                    work = wrongWork.work,
                    chosenAuthor = wrongAuthor.author,
                    correctAuthor = wrongWork.author,
                    period = wrongWork.period,
                    genre = wrongWork.genre,
                    note = wrongWork.note
                )
                // A repeated wrong pick of the same author for the same work is counted in
                // totalWrong but listed only once.
                if (mistakes.none { it.work == mistake.work && it.chosenAuthor == mistake.chosenAuthor }) {
                    mistakes.add(mistake)
                }
            }

            // A wrong match resets the streak and hides any combo at once.
            _uiState.value = state.copy(
                authors = authorItems,
                works = workItems,
                wrongMatches = mistakes,
                totalWrong = state.totalWrong + 1,
                streak = 0,
                showCombo = false
            )

            triggerBoboReaction("surprised")

            // After the delay, every isWrongTrigger flag in the current lists is cleared, including flags
            // from a later wrong match.
            viewModelScope.launch {
                delay(650)
                val resetAuthor = _uiState.value.authors.map { it.copy(isWrongTrigger = false) }
                val resetWork = _uiState.value.works.map { it.copy(isWrongTrigger = false) }
                _uiState.value = _uiState.value.copy(
                    authors = resetAuthor,
                    works = resetWork
                )
            }
        }
    }

    // ── Timer ──────────────────────────────────────────────
    private fun startTimer() {
        // Cancelling first keeps a single countdown loop running.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // Starting from 60 seconds, the loop ticks 120 times at 0.5 seconds each before time
            // runs out.
            while (_uiState.value.timeRemaining > 0 && _uiState.value.phase == AuthorMatchingPhase.Playing) {
                delay(500)
                val remaining = _uiState.value.timeRemaining - 0.5f
                _uiState.value = _uiState.value.copy(timeRemaining = maxOf(0f, remaining))
                // finishGame switches the phase to Result, which ends the loop on its next check.
                if (remaining <= 0) {
                    finishGame()
                }
            }
        }
    }

    private fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    // ── Bobo ───────────────────────────────────────────────
    private fun triggerBoboReaction(expression: String) {
        _uiState.value = _uiState.value.copy(
            boboExpression = expression,
            showBoboReaction = true
        )
        viewModelScope.launch {
            delay(1000)
            // The check compares only the expression, so two equal reactions within a second are
            // hidden by the first one's timer.
            if (_uiState.value.boboExpression == expression) {
                _uiState.value = _uiState.value.copy(showBoboReaction = false)
            }
        }
    }

    // ── Game Over ──────────────────────────────────────────
    private fun finishGame() {
        stopTimer()
        // The state is captured before the phase change, and the score saved below is that
        // captured score.
        val state = _uiState.value
        val xp = 60

        _uiState.value = state.copy(phase = AuthorMatchingPhase.Result, totalXp = xp)
        soundManager.playComplete()

        viewModelScope.launch {
            gameRepository.saveGameScore("author-matching", state.score, 0)
            gamificationRepository.recordGameComplete("literature")
            if (xp > 0) {
                gamificationRepository.awardXp(xp, "game", "xp-author-matching-${System.currentTimeMillis()}")
            }
        }
    }

    // ── Persistence ────────────────────────────────────────
    private fun saveSeenIDs() {
        // Store a copy so later changes to seenIDs are not mistaken for the already stored value
        prefs.edit().putStringSet(keySeen, seenIDs.toSet()).apply()
    }

    fun resetProgress() {
        seenIDs.clear()
        saveSeenIDs()
        updateIntroState()
    }

    /**
     * Counts how many items in the selected period's pool are in seenIDs. allSeen is true only for
     * a non-empty pool whose every item was seen, e.g. 10 of 10, and false for an empty pool.
     */
    fun updateIntroState() {
        val state = _uiState.value
        val period = mapShortToRawPeriod(state.selectedPeriod)
        val pool = if (state.selectedPeriod == "Tümü") allItems else allItems.filter { it.period == period }
        val total = pool.size
        val seen = pool.count { it.id in seenIDs }
        _uiState.value = _uiState.value.copy(
            seenCount = seen,
            totalPeriodMatches = total,
            allSeen = seen >= total && total > 0
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the countdown when the view model is cleared; other coroutines end with
        // viewModelScope.
        stopTimer()
    }
}
