/*
 * Runs a timed two-choice spelling game: words load off the main thread, a countdown starts each
 * round, and shuffled words are then served in a loop while a 100 ms ticker drains the clock.
 * Every change goes into one immutable SpellingUiState snapshot exposed as a StateFlow. A wrong
 * answer costs time and a heart, and it logs a mistake. The next question loads after a short
 * pause. endGame moves the state to the result phase and saves score, completion and XP in the
 * background. Rounds begin through startCountdown or resetGame, since startGame runs only when a
 * countdown finishes.
 */
package com.elvalio.boboyks.feature.games

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvalio.boboyks.core.content.ContentLoader
import com.elvalio.boboyks.core.data.GameRepository
import com.elvalio.boboyks.core.data.GamificationRepository
import com.elvalio.boboyks.core.data.UserPreferencesRepository
import com.elvalio.boboyks.core.domain.GameScoring
import com.elvalio.boboyks.core.domain.HeartManager
import com.elvalio.boboyks.core.model.SpellingWord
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
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SpellingGameViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    val gameRepository: GameRepository,
    val gamificationRepository: GamificationRepository,
    private val preferencesRepository: UserPreferencesRepository,
    val contentLoader: ContentLoader,
    private val soundManager: SoundManager,
) : ViewModel() {

    /**
     * Each update reads _uiState.value and writes back a copy, so fields not named in a copy keep
     * their previous values.
     */
    private val _uiState = MutableStateFlow(SpellingUiState())
    val uiState: StateFlow<SpellingUiState> = _uiState.asStateFlow()

    /**
     * This list is empty until the loading coroutine in init finishes, and loadNextQuestion
     * returns early while it is empty.
     */
    private var allWords: List<SpellingWord> = emptyList()
    /**
     * This holds the stored seen-word ids and is reloaded from the repository after each word is
     * marked seen.
     */
    private var seenIds: Set<String> = emptySet()
    /**
     * This is the position of the next word to serve, and it wraps modulo the list size.
     */
    private var currentIndex = 0
    private var timerJob: Job? = null

    init {
        viewModelScope.launch {
            val saved = gameRepository.getGameScore("spelling")
            _uiState.value = _uiState.value.copy(bestScore = saved?.bestScore ?: 0)
            // Either flow emitting produces a new pair, and a null heart state shows as
            // MAX_HEARTS. The collect never completes, so bestScore is set before it starts.
            combine(
                gamificationRepository.observeHeartState(),
                preferencesRepository.freeAccessActivated
            ) { heart, free -> 
                (heart?.hearts ?: HeartManager.MAX_HEARTS) to free
            }.collect { (hearts, unlimited) ->
                _uiState.value = _uiState.value.copy(hearts = hearts, unlimitedHearts = unlimited)
            }
        }
        
        // This runs in its own coroutine so loading words does not wait behind the endless collect
        // above.
        viewModelScope.launch {
            seenIds = gameRepository.getSpellingSeenIds()
            allWords = withContext(Dispatchers.IO) { contentLoader.loadSpellingWords() }.shuffled()
            _uiState.value = _uiState.value.copy(
                totalWords = allWords.size,
                seenCount = seenIds.size
            )
        }
    }

    private var newSeenIdsThisRound: Set<String> = emptySet()
    private var countdownJob: Job? = null

    /**
     * The countdown digit lives in Compose state outside uiState, and the UI reads it directly.
     */
    var countdownNum by mutableStateOf(3)
        private set

    fun startCountdown() {
        _uiState.value = _uiState.value.copy(
            phase = SpellingPhase.COUNTDOWN
        )
        countdownNum = 3
        // The previous countdown is cancelled so repeated starts cannot run two loops that each
        // call startGame.
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            // The digit goes 3, 2, 1, 0 over about three seconds, and then the round starts.
            while (countdownNum > 0) {
                delay(1000)
                countdownNum = countdownNum - 1
            }
            startGame()
        }
    }

    private fun startGame() {
        countdownJob?.cancel()
        timerJob?.cancel()
        currentIndex = 0
        newSeenIdsThisRound = emptySet()
        // The words are reshuffled each round, and together with currentIndex reset to 0 this
        // gives a new order every game.
        allWords = allWords.shuffled() // Shuffle on game start
        
        _uiState.value = _uiState.value.copy(
            phase = SpellingPhase.PLAYING,
            score = 0,
            combo = 0,
            bestCombo = 0,
            correctCount = 0,
            wrongCount = 0,
            timeLeftSec = GameScoring.Spelling.GAME_DURATION_SEC.toDouble(),
            feedback = null,
            selectedAnswer = null,
            isAnswered = false,
            roundMistakes = emptyList(),
            newSeenThisRound = 0
        )
        loadNextQuestion()
        startTimer()
    }

    private fun loadNextQuestion() {
        if (allWords.isEmpty()) return
        val word = allWords[currentIndex]
        // With 40 words, index 39 wraps to 0, so words repeat within a round once the list is used
        // up.
        currentIndex = (currentIndex + 1) % allWords.size // Loop the list
        // The order of the two options is random, so the correct spelling is not always in the
        // same slot.
        val options = if (kotlin.random.Random.nextBoolean())
            listOf(word.correct, word.wrong) else listOf(word.wrong, word.correct)
        
        _uiState.value = _uiState.value.copy(
            word = word,
            options = options,
            correctAnswer = word.correct,
            selectedAnswer = null,
            isAnswered = false,
            feedback = null
        )
        // Track seen
        if (!seenIds.contains(word.id) && !newSeenIdsThisRound.contains(word.id)) {
            // Only words absent from both the stored set and this round's set are counted, which
            // keeps newSeenThisRound free of duplicates.
            newSeenIdsThisRound = newSeenIdsThisRound + word.id
            _uiState.value = _uiState.value.copy(newSeenThisRound = newSeenIdsThisRound.size)
        }
        // The word is stored first and the set reloaded afterwards, so seenCount reflects what the
        // repository holds.
        viewModelScope.launch { 
            gameRepository.markSpellingSeen(word.id)
            seenIds = gameRepository.getSpellingSeenIds()
            _uiState.value = _uiState.value.copy(seenCount = seenIds.size)
        }
    }

    fun selectAnswer(answer: String) {
        val s = _uiState.value
        // This check blocks a second tap on the same question and taps outside the playing phase.
        if (s.isAnswered || s.phase != SpellingPhase.PLAYING) return
        val correct = answer == s.correctAnswer
        val newCombo = if (correct) s.combo + 1 else 0
        // The combo is incremented before scoring, so the first correct answer is scored with
        // combo 1.
        val points = if (correct) GameScoring.Spelling.scoreForCorrect(newCombo) else 0
        val newMistakes = if (!correct && s.word != null) s.roundMistakes + SpellingMistake(answer, s.correctAnswer, s.word.explanation) else s.roundMistakes
        // The time penalty is clamped at 0, and the timer loop then sees a value at or below 0.05
        // and ends the game.
        _uiState.value = s.copy(
            isAnswered = true, 
            selectedAnswer = answer, 
            feedbackCorrect = correct,
            score = s.score + points, 
            combo = newCombo,
            bestCombo = maxOf(s.bestCombo, if (correct) newCombo else s.bestCombo),
            correctCount = s.correctCount + if (correct) 1 else 0, 
            wrongCount = s.wrongCount + if (correct) 0 else 1,
            roundMistakes = newMistakes,
            timeLeftSec = if (correct) s.timeLeftSec else maxOf(0.0, s.timeLeftSec - GameScoring.Spelling.TIME_PENALTY_SEC),
            feedback = if (correct) "Harika! 🎯" else "Doğrusu: ${s.correctAnswer}"
        )
        if (correct) {
            soundManager.playCorrect()
            viewModelScope.launch { gamificationRepository.recordSpellingWord() }
        } else {
            soundManager.playWrong()
            viewModelScope.launch { 
                s.word?.let { gameRepository.addMistake(it.id, it.correct, answer) }
                gamificationRepository.recordMistakeAdded()
                gamificationRepository.consumeHeart()
            }
        }
        // A correct answer shows feedback for 450 ms and a wrong one for 750 ms. Checking the
        // phase stops a question from loading if the game ended during the pause.
        viewModelScope.launch { 
            delay(if (correct) 450 else 750)
            if (_uiState.value.phase == SpellingPhase.PLAYING) {
                loadNextQuestion()
            }
        }
    }

    fun endGame() {
        timerJob?.cancel()
        countdownJob?.cancel()
        // This snapshot is taken before the phase changes, so s.score is the final score of the
        // round.
        val s = _uiState.value
        val xpEarned = GameScoring.Spelling.xpFromScore(s.score)
        val newBest = maxOf(s.bestScore, s.score)
        _uiState.value = s.copy(
            phase = SpellingPhase.RESULT, 
            totalXp = xpEarned, 
            bestScore = newBest
        )
        viewModelScope.launch {
            gameRepository.saveGameScore("spelling", s.score, 1)
            gamificationRepository.recordGameComplete("spelling")
            // XP is awarded only when positive, and the timestamp in the key makes each award's id
            // distinct.
            if (xpEarned > 0) gamificationRepository.awardXp(xpEarned, "game", "xp-spelling-${System.currentTimeMillis()}")
        }
    }

    private fun startTimer() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // Repeated 0.1 subtractions leave floating-point remainders, so 0.05 rather than 0
            // marks the end. A 60-second round takes about 600 ticks, plus any delay drift.
            while (_uiState.value.timeLeftSec > 0.05 && _uiState.value.phase == SpellingPhase.PLAYING) {
                delay(100); _uiState.value = _uiState.value.copy(timeLeftSec = maxOf(0.0, _uiState.value.timeLeftSec - 0.1))
            }
            // The phase is checked again so endGame runs only if the round is still in progress.
            if (_uiState.value.timeLeftSec <= 0.05 && _uiState.value.phase == SpellingPhase.PLAYING) endGame()
        }
    }

    /**
     * Cancelling both jobs stops the timer and countdown loops from writing state after the
     * ViewModel is cleared.
     */
    override fun onCleared() { super.onCleared(); close() }

    fun close() {
        timerJob?.cancel()
        countdownJob?.cancel()
    }

    /**
     * A restart goes through the same countdown as the first start, and startGame resets the round
     * fields.
     */
    fun resetGame() {
        startCountdown()
    }
}
