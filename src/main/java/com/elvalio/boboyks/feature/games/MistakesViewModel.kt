/*
 * Runs a timed quiz over the user's saved mistakes and keeps the mistake list live from the
 * repository. All screen state sits in one MutableStateFlow that moves from List to Playing to
 * Result. startTest builds up to ten two-option questions. After each answer or timeout there is a
 * 1.5-second wait, then nextQuestion either advances or finishes. One timerJob is shared by the
 * countdown and that wait, so starting one cancels the other.
 */
package com.elvalio.boboyks.feature.games

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvalio.boboyks.core.data.GameRepository
import com.elvalio.boboyks.core.data.GamificationRepository
import com.elvalio.boboyks.core.sound.SoundManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MistakesViewModel @Inject constructor(
    private val gameRepository: GameRepository,
    private val gamificationRepository: GamificationRepository,
    private val soundManager: SoundManager,
) : ViewModel() {
    private val _uiState = MutableStateFlow(MistakesUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * Holds either the running countdown or the pending 1.5-second advance; cancelling it stops
     * whichever one is active.
     */
    private var timerJob: Job? = null

    init {
        // This collection runs for the ViewModel's lifetime, so words removed during a test are
        // already gone from the list shown afterwards.
        viewModelScope.launch {
            gameRepository.observeMistakes().collect { mistakes ->
                _uiState.value = _uiState.value.copy(mistakes = mistakes)
            }
        }
    }

    fun removeMistake(wordId: String) {
        soundManager.playFlip()
        viewModelScope.launch { 
            gameRepository.removeMistake(wordId)
            // Report whether this was the last remaining mistake
            val remaining = gameRepository.getAllMistakes()
            gamificationRepository.recordMistakeCorrected(remaining.isEmpty()) 
        }
    }

    fun startTest() {
        val state = _uiState.value
        if (state.mistakes.isEmpty()) return
        
        // With 25 mistakes this picks 10 at random; with 3 it uses all 3, so a test has min(size,
        // 10) questions.
        val selectedMistakes = state.mistakes.shuffled().take(10)
        val quests = selectedMistakes.map { entity ->
            val opts = listOf(entity.correct, entity.wrong).shuffled()
            MistakeQuestion(entity, entity.correct, opts)
        }
        
        _uiState.value = state.copy(
            phase = MistakesPhase.Playing,
            testQuestions = quests,
            questionIndex = 0,
            correctCount = 0,
            currentQuestion = quests.first(),
            selectedOption = null,
            isAnswered = false,
            timeLeftSec = 10,
            removedCount = 0
        )
        startTimer()
    }

    fun cancelTest() {
        timerJob?.cancel()
        _uiState.value = _uiState.value.copy(phase = MistakesPhase.List)
    }

    fun submitOption(option: String) {
        val state = _uiState.value
        // Ignores taps after an answer or a timeout, so a question cannot be scored or removed
        // twice.
        if (state.isAnswered || state.currentQuestion == null) return
        
        val correct = option == state.currentQuestion.correctOption
        // Stops the countdown so it cannot fire a timeout after the user has answered.
        timerJob?.cancel()
        if (correct) soundManager.playCorrect() else soundManager.playWrong()
        
        if (correct) {
            // A correct answer removes the word from the mistakes list
            viewModelScope.launch {
                gameRepository.removeMistake(state.currentQuestion.entity.wordId)
                val remaining = gameRepository.getAllMistakes()
                gamificationRepository.recordMistakeCorrected(remaining.isEmpty())
            }
        }

        _uiState.value = _uiState.value.copy(
            isAnswered = true,
            selectedOption = option,
            correctCount = if (correct) _uiState.value.correctCount + 1 else _uiState.value.correctCount,
            removedCount = if (correct) _uiState.value.removedCount + 1 else _uiState.value.removedCount
        )
        
        // Kept in timerJob so cancelTest can also stop this pending advance.
        timerJob = viewModelScope.launch {
            delay(1500)
            nextQuestion()
        }
    }

    private fun nextQuestion() {
        val state = _uiState.value
        val nextIdx = state.questionIndex + 1
        // After the last of 10 questions nextIdx is 10, which equals the size, so the test ends.
        if (nextIdx >= state.testQuestions.size) {
            finishTest()
        } else {
            _uiState.value = _uiState.value.copy(
                questionIndex = nextIdx,
                currentQuestion = state.testQuestions[nextIdx],
                isAnswered = false,
                selectedOption = null,
                timeLeftSec = 10
            )
            startTimer()
        }
    }

    private fun startTimer() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // The loop also exits when the phase leaves Playing, as after cancelTest. Starting
            // from 10, the timeout follows about ten one-second ticks.
            while (_uiState.value.timeLeftSec > 0 && _uiState.value.phase == MistakesPhase.Playing) {
                delay(1000)
                _uiState.value = _uiState.value.copy(timeLeftSec = _uiState.value.timeLeftSec - 1)
            }
            if (_uiState.value.timeLeftSec <= 0 && _uiState.value.phase == MistakesPhase.Playing) {
                handleTimeout()
            }
        }
    }

    private fun handleTimeout() {
        soundManager.playWrong()
        // Marks the question answered with no selection, so a timeout adds to neither correctCount
        // nor removedCount.
        _uiState.value = _uiState.value.copy(isAnswered = true)
        timerJob = viewModelScope.launch {
            delay(1500)
            nextQuestion()
        }
    }

    private fun finishTest() {
        timerJob?.cancel()
        _uiState.value = _uiState.value.copy(phase = MistakesPhase.Result)
        soundManager.playComplete()
    }
}
