/*
 * Runs a timed quiz in which the player works out what buying an item at a given price, quantity
 * and frequency costs per year. On creation the view model loads the best score from
 * GameRepository and the XP and level from SharedPreferences. startGame then builds every question
 * up front and starts one game-wide countdown. submitOption either moves on to the next question
 * by itself or pauses the timer and switches to Explanation, after which the UI must call
 * nextQuestion. finishGame turns the correct count into XP, moves the level up or down, and saves
 * the results to the preferences and both repositories.
 */
package com.elvalio.boboyks.feature.games

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvalio.boboyks.core.data.GameRepository
import com.elvalio.boboyks.core.data.GamificationRepository
import com.elvalio.boboyks.core.domain.GameScoring
import com.elvalio.boboyks.core.sound.SoundManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PriceCalcViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val gameRepository: GameRepository,
    private val gamificationRepository: GamificationRepository,
    private val soundManager: SoundManager
) : ViewModel() {

    private val _uiState = MutableStateFlow(PriceCalcUiState())
    val uiState: StateFlow<PriceCalcUiState> = _uiState.asStateFlow()

    /**
     * Holds xp, level and poor_games across games. The stored level takes precedence over the
     * level saved in the repository.
     */
    private val preferences = context.getSharedPreferences("price_calc_game", Context.MODE_PRIVATE)
    /**
     * Only one countdown may run at a time, so startTimer cancels the previous job before it
     * launches a new one.
     */
    private var timerJob: Job? = null

    init {
        viewModelScope.launch {
            val entity = gameRepository.getGameScore("price")
            val localBest = entity?.bestScore ?: 0
            val localXp = preferences.getInt("xp", 0)
            // The level is clamped to 0..3 because generateSingleQuestion uses it as an index into
            // PriceCalcDifficulty.entries.
            val localLevel = preferences.getInt("level", entity?.level ?: 0).coerceIn(0, 3)
            _uiState.update {
                it.copy(
                    bestScore = localBest,
                    localXp = localXp.coerceAtLeast(0),
                    level = localLevel
                )
            }
        }
    }

    fun startGame() {
        val safeLevel = _uiState.value.level.coerceIn(0, 3)
        val generatedQuestions = List(GameScoring.PriceCalc.QUESTION_COUNT) { generateSingleQuestion(safeLevel) }
        
        // Resets every per-game counter. timeLeftSec is set only here, so the clock covers the
        // whole game and not each question.
        _uiState.value = _uiState.value.copy(
            phase = PriceCalcPhase.Playing,
            questions = generatedQuestions,
            question = generatedQuestions.first(),
            questionIndex = 0,
            selectedAnswer = null,
            isAnswered = false,
            floatingScore = null,
            score = 0,
            correctCount = 0,
            wrongCount = 0,
            combo = 0,
            bestCombo = 0,
            isNewRecord = false,
            timeLeftSec = GameScoring.PriceCalc.GAME_DURATION_SEC, // 90 seconds for 8 questions
            explanationStepIndex = 0
        )
        // The timer is started after the phase becomes Playing, because its loop runs only while
        // the phase is Playing.
        startTimer()
    }

    fun setExplanationStep(step: Int) {
        _uiState.update { it.copy(explanationStepIndex = step) }
    }

    fun submitOption(option: Int) {
        val current = _uiState.value
        // Ignores extra taps while the feedback for the current question is still showing.
        if (current.isAnswered) return
        val currentQuestion = current.question ?: return
        val correct = option == currentQuestion.answer
        val newCombo = if (correct) current.combo + 1 else 0
        // The combo bonus starts with the third correct answer in a row. Three correct answers
        // score 10, 10 and 15, and a wrong answer resets the streak.
        val bonus = if (correct && newCombo >= 3) 5 else 0
        val gainedPoints = if (correct) 10 + bonus else 0

        if (correct) {
            soundManager.playCorrect()
            _uiState.update {
                it.copy(
                    selectedAnswer = option,
                    isAnswered = true,
                    score = it.score + gainedPoints,
                    correctCount = it.correctCount + 1,
                    combo = newCombo,
                    bestCombo = maxOf(it.bestCombo, newCombo),
                    feedback = "Doğru!",
                    floatingScore = "+$gainedPoints"
                )
            }
            // The timer keeps running during the 850 ms of feedback. The phase check stops an
            // automatic advance if time ran out in the meantime.
            viewModelScope.launch {
                kotlinx.coroutines.delay(500)
                // Hide points gained
                _uiState.update { it.copy(floatingScore = null) }
                kotlinx.coroutines.delay(350)
                if (_uiState.value.phase == PriceCalcPhase.Playing) {
                    nextQuestion()
                }
            }
        } else {
            soundManager.playWrong()
            // The countdown is paused while the player reads the explanation, and nextQuestion
            // resumes it from the time that is left.
            timerJob?.cancel()
            _uiState.update {
                it.copy(
                    selectedAnswer = option,
                    isAnswered = true,
                    wrongCount = it.wrongCount + 1,
                    combo = 0,
                    feedback = "Yanlış",
                    explanationStepIndex = 0
                )
            }
            viewModelScope.launch {
                kotlinx.coroutines.delay(600)
                // Show explanation when wrong
                if (_uiState.value.phase == PriceCalcPhase.Playing) {
                    _uiState.update { it.copy(phase = PriceCalcPhase.Explanation) }
                }
            }
        }
    }

    fun nextQuestion() {
        val current = _uiState.value
        val next = current.questionIndex + 1
        // After the last index the game ends instead of loading another question.
        if (next >= GameScoring.PriceCalc.QUESTION_COUNT) {
            finishGame()
            return
        }
        val nextQuestion = current.questions.getOrNull(next)
        _uiState.value = current.copy(
            phase = PriceCalcPhase.Playing,
            questionIndex = next,
            question = nextQuestion,
            selectedAnswer = null,
            isAnswered = false,
            floatingScore = null
        )
        // Restarts the countdown from the remaining timeLeftSec, including after an explanation
        // paused it.
        startTimer()
    }

    /**
     * Only stops the countdown and leaves the rest of the state unchanged.
     */
    fun close() {
        timerJob?.cancel()
    }

    private fun startTimer() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // The phase is checked again every second, so the loop stops once finishGame sets
            // Result.
            while (_uiState.value.timeLeftSec > 0 && _uiState.value.phase == PriceCalcPhase.Playing) {
                delay(1_000)
                _uiState.update { it.copy(timeLeftSec = it.timeLeftSec - 1) }
            }
            // Ends the game only if time ran out while still Playing, and not if the loop left
            // because the phase changed.
            if (_uiState.value.timeLeftSec <= 0 && _uiState.value.phase == PriceCalcPhase.Playing) {
                finishGame()
            }
        }
    }

    private fun finishGame() {
        timerJob?.cancel()
        val state = _uiState.value
        val completionXp = when {
            // With 3 correct answers the game gives 0 XP, with 5 it gives 10, with 7 it gives 25,
            // and with 8 or more it gives 50.
            state.correctCount in 0..3 -> 0
            state.correctCount in 4..5 -> 10
            state.correctCount in 6..7 -> 25
            else -> 50
        }
        val newXp = state.localXp + completionXp
        
        // Progressive learning system logic
        val currentLevel = state.level
        var newLevel = currentLevel
        val xpPerLevel = 100
        
        // XP is cumulative and never reset. The player rises at most one level per game when the
        // total reaches (level + 1) × 100. For example, level 1 with 200 XP becomes level 2, and
        // level 3 is the cap.
        if (newXp >= (currentLevel + 1) * xpPerLevel && currentLevel < 3) {
            newLevel = currentLevel + 1
        }
        
        // Counts consecutive games with 2 or fewer correct answers, and any better game resets the
        // count to 0. A second poor game in a row drops one level and clears the count. At level 0
        // the count keeps growing.
        var poorGames = if (state.correctCount <= 2) preferences.getInt("poor_games", 0) + 1 else 0
        if (poorGames >= 2 && newLevel > 0) {
            newLevel -= 1
            poorGames = 0
        }

        val newBest = maxOf(state.bestScore, state.score)
        // A new record needs a positive score that is strictly above the old best.
        val isNewBest = state.score > 0 && state.score > state.bestScore

        // totalXp is the XP from this game only, while localXp is the running total.
        _uiState.value = state.copy(
            phase = PriceCalcPhase.Result,
            totalXp = completionXp,
            localXp = newXp,
            level = newLevel,
            bestScore = newBest,
            isNewRecord = isNewBest
        )

        // apply writes in the background. These values are the ones init reads when the view model
        // is next created.
        preferences.edit()
            .putInt("xp", newXp)
            .putInt("level", newLevel)
            .putInt("poor_games", poorGames)
            .apply()

        soundManager.playComplete()

        // eventId is built from the current time so each finished game gets its own id.
        viewModelScope.launch {
            gameRepository.saveGameScore("price", state.score, newLevel)
            gamificationRepository.recordGameComplete("math")
            if (completionXp > 0) {
                gamificationRepository.awardXp(
                    amount = completionXp,
                    source = "game",
                    eventId = "xp-price-${System.currentTimeMillis()}"
                )
            }
        }
    }

    private fun generateSingleQuestion(level: Int): PriceQuestion {
        // level must be a valid index into the difficulty entries.
        val diff = PriceCalcDifficulty.entries[level]
        val item = ITEM_TEMPLATES.random()
        
        val prices = listOf(5, 8, 10, 12, 15, 18, 20, 25, 30, 35, 40, 45, 50, 60, 65, 70, 75, 80, 90, 100, 110, 120, 130, 150, 175, 200, 250, 300, 350, 400, 450, 500, 600, 700, 800, 900, 1000)
        // Only the listed round prices that fall inside the difficulty's range are used. If none
        // fit, any value from the range is used instead.
        val validPrices = prices.filter { it in diff.priceRange.first..diff.priceRange.last }
        val price = if (validPrices.isNotEmpty()) validPrices.random() else diff.priceRange.random()
        
        val qty = diff.quantities.random()
        val freq = diff.frequencies.random()

        val multiplier = getFrequencyMultiplier(freq)
        // For example, 10 TL bought 2 times HAFTADA gives 10 × 2 × 52 = 1040.
        val answer = price * qty * multiplier
        
        val options = generateAnswerOptions(price, qty, freq, answer)

        return PriceQuestion(
            prompt = "${price} TL ${freq} ${qty}× ${item.name}, yıllık ne kadar?",
            answer = answer,
            emoji = item.emoji,
            name = item.name,
            unitPrice = price,
            frequency = freq,
            quantity = qty,
            options = options
        )
    }
}

/**
 * One item is drawn at random for each question, and only its emoji and name appear in the
 * question.
 */
internal val ITEM_TEMPLATES: List<MarketItemTemplate> = listOf(
    MarketItemTemplate("🍞", "Ekmek"),
    MarketItemTemplate("🥛", "Süt"),
    MarketItemTemplate("🧀", "Peynir"),
    MarketItemTemplate("🥚", "Yumurta"),
    MarketItemTemplate("🍎", "Elma"),
    MarketItemTemplate("🍌", "Muz"),
    MarketItemTemplate("🍅", "Domates"),
    MarketItemTemplate("☕", "Kahve"),
    MarketItemTemplate("🫖", "Çay"),
    MarketItemTemplate("🍫", "Çikolata"),
    MarketItemTemplate("📓", "Defter"),
    MarketItemTemplate("🧴", "Şampuan"),
)

/**
 * The order must match YEARLY_MULTIPLIERS, because each frequency's multiplier is looked up by its
 * index here. An unknown string falls back to index 0.
 */
private val FREQUENCIES = listOf("YILDA", "AYDA", "HAFTADA", "GÜNDE")

/** Times per year: YILDA 1, AYDA 12, HAFTADA 52, GÜNDE 365. */
internal fun getFrequencyMultiplier(freq: String): Int =
    GameScoring.PriceCalc.YEARLY_MULTIPLIERS[FREQUENCIES.indexOf(freq).coerceAtLeast(0)]

/**
 * Four distinct shuffled options holding the answer; the others use another frequency or drop the
 * quantity, as a hurried calculation would.
 */
internal fun generateAnswerOptions(price: Int, qty: Int, freq: String, answer: Int): List<Int> {
    val multiplier = getFrequencyMultiplier(freq)
    // Builds seven wrong candidates. Three are the yearly totals for the other frequencies, one
    // ignores the quantity, one ignores the frequency, and two are the answer plus or minus one
    // unit's yearly cost.
    val candidates = FREQUENCIES.filter { it != freq }.map { price * qty * getFrequencyMultiplier(it) } +
        listOf(price * multiplier, price * qty, answer + price * multiplier, answer - price * multiplier)
    // The answer is inserted first so it is always among the options. The set drops any candidate
    // that equals the answer or an earlier candidate.
    val options = linkedSetOf(answer)
    for (c in candidates.shuffled()) {
        if (options.size == 4) break
        // Non-positive values are skipped. For example, answer − price × multiplier is 0 when qty
        // is 1.
        if (c > 0) options += c
    }
    var step = 1
    // If too few distinct candidates remain, the list is padded with answer + 10, answer + 20 and
    // so on. A value that is already present is ignored by the set, and the step still advances,
    // so the loop always ends.
    while (options.size < 4) options += answer + 10 * step++
    return options.shuffled()
}
