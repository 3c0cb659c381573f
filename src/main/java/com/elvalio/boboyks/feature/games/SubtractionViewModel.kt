/*
 * Runs a timed subtraction round held in one MutableStateFlow, where every change is a copy of the
 * current value. startGame resets the counters and generates a question, and each question starts
 * a countdown coroutine that ticks once per second. submitAnswer scores the keypad input. A
 * correct answer advances by itself after a pause. A wrong answer or a timeout costs a life and
 * waits until nextQuestion is called. finishGame chooses GameOver or Complete, saves the score and
 * the next level, and awards XP.
 */
package com.elvalio.boboyks.feature.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvalio.boboyks.core.data.GameRepository
import com.elvalio.boboyks.core.data.GamificationRepository
import com.elvalio.boboyks.core.domain.GameScoring
import com.elvalio.boboyks.core.sound.SoundManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SubtractionViewModel @Inject constructor(
    private val gameRepository: GameRepository,
    private val gamificationRepository: GamificationRepository,
    private val soundManager: SoundManager
) : ViewModel() {

    private val _uiState = MutableStateFlow(SubtractionUiState())
    val uiState: StateFlow<SubtractionUiState> = _uiState.asStateFlow()

    /**
     * Holds the only running countdown, and startTimer cancels the previous one so two loops never
     * decrement timeLeftSec together.
     */
    private var timerJob: kotlinx.coroutines.Job? = null

    /**
     * A stored level is raised to at least 1, and the best score defaults to 0. This runs
     * asynchronously, so the values arrive after construction.
     */
    init {
        viewModelScope.launch {
            val entity = gameRepository.getGameScore("subtraction")
            val best = entity?.bestScore ?: 0
            val lvl = maxOf(1, entity?.level ?: 1)
            _uiState.value = _uiState.value.copy(level = lvl, bestScore = best)
        }
    }

    fun nextQuestion() {
        val state = _uiState.value
        val nextIndex = state.questionIndex + 1
        // Lives are checked too, so the round ends right after the last life is lost. With
        // totalQuestions 10, index 9 finishes instead of moving to index 10.
        if (nextIndex >= state.totalQuestions || state.lives <= 0) {
            finishGame()
        } else {
            _uiState.value = state.copy(questionIndex = nextIndex, isAnswered = false)
            generateQuestion()
        }
    }

    private fun finishGame() {
        timerJob?.cancel()
        val state = _uiState.value
        // XP is 5 per correct answer, so 7 correct earns 35.
        val nextLv = GameScoring.Subtraction.nextLevel(state.level, state.correctCount)
        val earnedXp = state.correctCount * 5
        val finalPhase = if (state.lives <= 0) SubtractionPhase.GameOver else SubtractionPhase.Complete
        
        _uiState.value = state.copy(
            phase = finalPhase, 
            totalXp = earnedXp, 
            level = nextLv
        )
        soundManager.playComplete()
        
        // The XP key includes the current time in milliseconds, so rounds finished at different
        // times get different keys.
        viewModelScope.launch {
            gameRepository.saveGameScore("subtraction", state.score, nextLv)
            gamificationRepository.recordGameComplete("math")
            if (earnedXp > 0) {
                gamificationRepository.awardXp(earnedXp, "game", "xp-subtraction-${System.currentTimeMillis()}")
            }
        }
    }

    private fun generateQuestion() {
        val lv = _uiState.value.level
        val q = generateSubtractionQuestion(lv)
        val timeReq = GameScoring.Subtraction.timePerQuestion(lv)
        
        // The phase returns to Playing because the timer loop only runs in that phase.
        _uiState.value = _uiState.value.copy(
            phase = SubtractionPhase.Playing,
            question = q,
            input = "",
            feedback = null,
            timeLeftSec = timeReq,
            isAnswered = false
        )
        
        startTimer()
    }

    private fun startTimer() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // A wrong-answer screen changes the phase, which ends the loop. After a correct answer
            // the phase stays Playing, so only the cancel in submitAnswer stops it.
            while (_uiState.value.timeLeftSec > 0 && _uiState.value.phase == SubtractionPhase.Playing) {
                kotlinx.coroutines.delay(1000)
                _uiState.value = _uiState.value.copy(timeLeftSec = _uiState.value.timeLeftSec - 1)
            }
            // The recheck after the loop means the timeout fires only if time reached zero while
            // the game was still playing.
            if (_uiState.value.timeLeftSec <= 0 && _uiState.value.phase == SubtractionPhase.Playing) {
                handleTimeout()
            }
        }
    }

    /**
     * Applies the same penalty as a wrong answer but does not advance, so nextQuestion must be
     * called to continue or to finish.
     */
    private fun handleTimeout() {
        soundManager.playWrong()
        val state = _uiState.value
        val newLives = state.lives - 1
        _uiState.value = state.copy(
            phase = SubtractionPhase.WrongExplanation,
            feedback = "Süre Doldu!",
            lives = newLives,
            streak = 0,
            isAnswered = true
        )
    }

    fun startGame() {
        // Level and bestScore are kept, so a new round uses the level loaded or reached in the
        // previous round.
        _uiState.value = _uiState.value.copy(
            phase = SubtractionPhase.Playing,
            questionIndex = 0,
            correctCount = 0,
            lives = GameScoring.Subtraction.GAME_LIVES,
            score = 0,
            streak = 0,
            isAnswered = false
        )
        generateQuestion()
    }

    fun appendDigit(digit: String) {
        val state = _uiState.value
        if (state.isAnswered) return
        // Entry is capped at four digits, which is the most an answer can have.
        if (state.input.length < 4) {
            _uiState.value = state.copy(input = state.input + digit)
        }
    }

    fun deleteDigit() {
        val state = _uiState.value
        if (state.isAnswered) return
        if (state.input.isNotEmpty()) {
            _uiState.value = state.copy(input = state.input.dropLast(1))
        }
    }

    fun submitAnswer() {
        val state = _uiState.value
        if (state.isAnswered) return
        val q = state.question ?: return
        // Empty or non-numeric input returns before the timer is cancelled, so the countdown keeps
        // running.
        val numAns = state.input.toIntOrNull() ?: return
        
        timerJob?.cancel()
        
        if (numAns == q.answer) {
            soundManager.playCorrect()
            val newCorrect = state.correctCount + 1
            val newStreak = state.streak + 1
            
            val baseScore = 100
            val tReq = GameScoring.Subtraction.timePerQuestion(state.level)
            // The bonus needs strictly more than half the limit left, using integer division. With
            // a 15-second limit, half is 7, so 8 seconds left earns 25.
            val timeBonus = if (state.timeLeftSec > tReq / 2) 25 else 0
            // Streak bonus grows by 10 per extra correct answer in a row
            val streakBonus = if (newStreak >= 3) state.streak * 10 else if (newStreak == 2) 10 else 0
            // On a third correct answer in a row with the time bonus, the gain is 100 + 25 + 20 =
            // 145, because the previous streak of 2 times 10 gives 20.
            val gainedScore = baseScore + timeBonus + streakBonus
            
            val newScore = state.score + gainedScore
            
            _uiState.value = state.copy(
                feedback = "Doğru!",
                correctCount = newCorrect,
                score = newScore,
                streak = newStreak,
                isAnswered = true
            )
            
            // Only correct answers advance automatically, and isAnswered blocks input during the
            // 1.5-second pause.
            viewModelScope.launch {
                kotlinx.coroutines.delay(1500)
                nextQuestion()
            }
        } else {
            soundManager.playWrong()
            val newLives = state.lives - 1
            _uiState.value = state.copy(
                phase = SubtractionPhase.WrongExplanation,
                feedback = "Yanlış",
                lives = newLives,
                streak = 0,
                isAnswered = true
            )
        }
    }

    fun close() {
        timerJob?.cancel()
    }
}

/**
 * a − b with b below a, so the answer fits the keypad (no minus, at most 4 digits). Operands grow with
 * the league: 1 two-digit − one-digit, 2 two-digit − two-digit, 3 three-digit − two-digit,
 * 4 three-digit − three-digit, 5 four-digit − two-digit, 6 four-digit − three-digit.
 */
internal fun generateSubtractionQuestion(level: Int): SubtractionQuestion {
    // Out-of-range levels are clamped, so 0 or a negative value plays as level 1.
    val (aRange, bRange) = when (level.coerceIn(1, GameScoring.Subtraction.LEVEL_COUNT)) {
        1 -> 10..99 to 1..9
        2 -> 20..99 to 10..99
        3 -> 100..999 to 10..99
        4 -> 200..999 to 100..999
        5 -> 1000..9999 to 10..99
        else -> 1000..9999 to 100..999
    }
    val a = aRange.random()
    // Capping b at a − 1 never empties the range, because each a range starts above the start of
    // its b range. At level 2 with a = 25, b is drawn from 10..24, giving answers from 1 to 15.
    val b = (bRange.first..minOf(bRange.last, a - 1)).random()
    return SubtractionQuestion(a, b, a - b)
}
