/*
 * Runs a speed-reading game. Reading content loads once at init; each session picks one random
 * game and steps through its rounds. Each round moves from a continuation screen to a timed
 * word-by-word stream, then a question, then either auto-advance or a review screen. All UI data
 * lives in one StateFlow that is replaced by copying. Level and streak counters persist in a
 * private shared-preferences file under "sr_" keys, are read at init and at session start, and are
 * updated once per session in applyGameResult.
 */
package com.elvalio.boboyks.feature.games

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvalio.boboyks.core.content.ContentLoader
import com.elvalio.boboyks.core.data.GameRepository
import com.elvalio.boboyks.core.data.GamificationRepository
import com.elvalio.boboyks.core.domain.GameScoring
import com.elvalio.boboyks.core.model.SpeedReadingGame
import com.elvalio.boboyks.core.sound.SoundManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The injected context is used only to open the shared-preferences file.
 */
@HiltViewModel
class SpeedReadingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val gameRepository: GameRepository,
    private val gamificationRepository: GamificationRepository,
    private val contentLoader: ContentLoader,
    private val soundManager: SoundManager
) : ViewModel() {

    /**
     * Every update copies the latest value, so coroutine updates and UI calls build on each
     * other's changes.
     */
    private val _uiState = MutableStateFlow(SpeedReadingUiState())
    val uiState: StateFlow<SpeedReadingUiState> = _uiState.asStateFlow()

    /**
     * Stays empty until the init coroutine finishes loading, and startSession does nothing until
     * then.
     */
    private var allGames: List<SpeedReadingGame> = emptyList()
    /**
     * Holds at most one game, so proceedToReading and nextRound read its first element and return
     * early if no session has started.
     */
    private var sessionGames: List<SpeedReadingGame> = emptyList()
    /**
     * Tracks only the word stream; the delayed advance launched in submitAnswer is a separate,
     * untracked coroutine.
     */
    private var rsvpJob: Job? = null

    /**
     * submitAnswer picks one of these at random for each correct answer, and wrongMessages serves
     * wrong answers the same way.
     */
    private val correctMessages = listOf(
        "Detayı çok iyi yakaladın.",
        "Harika! Okuduğunu doğru hatırladın.",
        "Bobo bunu sevdiii! 🐥",
        "Süper, sıradaki tur seni bekliyor.",
        "Tam isabet! Odaklanman çok iyi."
    )

    private val wrongMessages = listOf(
        "Bu soruda paragraftaki ana detay kaçmış.",
        "Bir detayı kaçırdın, ama sorun değil.",
        "Cevap metnin içinde saklıydı.",
        "Bobo bu detayı tekrar yakalamanı istiyor.",
        "Neredeyse! Bir sonraki turda daha dikkatli ol."
    )

    init {
        viewModelScope.launch {
            // The best score falls back to 0 when no stored record exists.
            val existing = gameRepository.getGameScore("speed-reading")
            val bestStored = existing?.bestScore ?: 0
            val prefs = context.getSharedPreferences("bobo_speed_reading_prefs", android.content.Context.MODE_PRIVATE)
            val storedLevel = prefs.getInt("sr_level", 1)
            // Loaded on the IO dispatcher; until this returns, the phase keeps the default from
            // SpeedReadingUiState.
            allGames = withContext(Dispatchers.IO) { contentLoader.loadSpeedReadingGames() }
            // Level scales start WPM: level 1 → 120 WPM, +10 per level up to level 28+ (~390 WPM)
            val startWpm = GameScoring.SpeedReading.wpmForLevel(storedLevel).coerceAtLeast(GameScoring.SpeedReading.BASE_WPM)
            // maxWPMReached starts equal to the start speed, so later max() comparisons only
            // record increases.
            _uiState.value = _uiState.value.copy(
                phase = SpeedReadingPhase.StartScreen,
                level = storedLevel,
                wpm = startWpm,
                maxWPMReached = startWpm,
                bestScore = bestStored
            )
        }
    }

    fun openInfoScreen() {
        _uiState.value = _uiState.value.copy(phase = SpeedReadingPhase.InfoScreen)
    }

    fun closeInfoScreen() {
        _uiState.value = _uiState.value.copy(phase = SpeedReadingPhase.StartScreen)
    }

    fun startSession() {
        if (allGames.isEmpty()) return
        val nextGame = allGames.random()
        sessionGames = listOf(nextGame)
        // Rereads the level saved by the last applyGameResult, so a new session starts at the
        // updated level speed and discards boosts from earlier sessions.
        val prefs = context.getSharedPreferences("bobo_speed_reading_prefs", android.content.Context.MODE_PRIVATE)
        val level = prefs.getInt("sr_level", 1)
        val levelStartWpm = GameScoring.SpeedReading.wpmForLevel(level).coerceAtLeast(GameScoring.SpeedReading.BASE_WPM)
        // Counters reset here, but the round itself is set only in proceedToReading.
        _uiState.value = _uiState.value.copy(
            phase = SpeedReadingPhase.ContinuationScreen,
            currentRoundIndex = 0,
            currentGameIndex = 0,
            totalCorrect = 0,
            score = 0,
            wpm = levelStartWpm,
            maxWPMReached = levelStartWpm,
            roundResults = emptyList(),
            selectedAnswer = null,
            isAnswered = false
        )
    }

    fun proceedToReading() {
        val state = _uiState.value
        val game = sessionGames.firstOrNull() ?: return
        // A round index past the end finishes the session instead of showing a reading screen.
        val round = game.rounds.getOrNull(state.currentRoundIndex) ?: run {
            finishSession()
            return
        }
        _uiState.value = state.copy(
            phase = SpeedReadingPhase.ReadingScreen,
            round = round
        )
        // Must run after the state update, because startRsvpStream reads the round from the
        // current state.
        startRsvpStream()
    }

    private fun startRsvpStream() {
        val state = _uiState.value
        val round = state.round ?: return
        // Splits on whitespace runs, and the filter drops the empty token a leading space
        // produces: " a  b" gives "", "a", "b", which becomes "a", "b".
        val words = round.paragraph.split(Regex("\\s+")).filter { it.isNotBlank() }
        // Cancels any earlier stream so two streams never write words at the same time.
        rsvpJob?.cancel()
        // An index of -1 marks the countdown, before the first word is shown.
        _uiState.value = state.copy(
            activeWord = "Hazır?",
            currentWordIndex = -1,
            totalWordsCount = words.size,
            selectedAnswer = null,
            isAnswered = false,
            showFullTextReview = false
        )
        rsvpJob = viewModelScope.launch {
            // The countdown lasts 600 + 600 + 500 = 1700 ms in total before words start.
            delay(600)
            _uiState.value = _uiState.value.copy(activeWord = "Dikkat!")
            delay(600)
            _uiState.value = _uiState.value.copy(activeWord = "Başla!")
            delay(500)
            // The delay is 60000 / wpm ms per word: 120 WPM gives 500 ms and 300 WPM gives 200 ms.
            // Speeds above 600 WPM clamp to 100 ms and below 60 WPM to 1000 ms. A wpm of 0 gives
            // infinity, which converts to Long.MAX_VALUE and clamps to 1000 ms.
            val msPerWord = (60f / _uiState.value.wpm * 1000f).toLong().coerceIn(100, 1000)
            for (i in words.indices) {
                _uiState.value = _uiState.value.copy(activeWord = words[i], currentWordIndex = i)
                delay(msPerWord)
            }
            delay(400)
            // The question appears 400 ms after the last word.
            _uiState.value = _uiState.value.copy(phase = SpeedReadingPhase.Question)
        }
    }

    fun submitAnswer(answer: String) {
        val state = _uiState.value
        val round = state.round ?: return
        // Exact, case-sensitive string comparison.
        val isCorrect = answer == round.correctAnswer
        val roundResults = state.roundResults + isCorrect
        var newWpm = state.wpm
        // Only correct answers change speed, raising it by the boost up to the cap. The next
        // round's stream reads this wpm, so speed builds within a session.
        if (isCorrect) newWpm = (newWpm + GameScoring.SpeedReading.INSTANT_BOOST_WPM).coerceAtMost(GameScoring.SpeedReading.MAX_INSTANT_WPM)
        val maxWpm = max(state.maxWPMReached, newWpm)
        val newCorrect = state.totalCorrect + (if (isCorrect) 1 else 0)
        // Each correct answer gives 20 points; finishSession divides by 5, so each one is worth 4
        // XP.
        val newScore = state.score + (if (isCorrect) 20 else 0)
        val messages = if (isCorrect) correctMessages else wrongMessages
        val boboMessage = messages.random()
        if (isCorrect) soundManager.playCorrect() else soundManager.playWrong()

        // A correct answer stays in the current phase showing feedback and advances after 1.1 s. A
        // wrong answer goes to ReviewScreen and waits for the UI to call nextRound.
        if (isCorrect) {
            // Show inline feedback briefly then advance automatically
            _uiState.value = state.copy(
                selectedAnswer = answer,
                isAnswered = true,
                feedback = boboMessage,
                totalCorrect = newCorrect,
                score = newScore,
                wpm = newWpm,
                maxWPMReached = maxWpm,
                roundResults = roundResults
            )
            viewModelScope.launch {
                delay(1100)
                nextRound()
            }
        } else {
            // Wrong: full review screen
            _uiState.value = state.copy(
                phase = SpeedReadingPhase.ReviewScreen,
                selectedAnswer = answer,
                isAnswered = true,
                feedback = boboMessage,
                wpm = newWpm,
                maxWPMReached = maxWpm,
                roundResults = roundResults
            )
        }
    }

    fun nextRound() {
        val state = _uiState.value
        val nextIndex = state.currentRoundIndex + 1
        val game = sessionGames.firstOrNull() ?: return
        // Between rounds the flow returns to the continuation screen, and proceedToReading starts
        // the next stream.
        if (nextIndex < game.rounds.size) {
            _uiState.value = state.copy(
                phase = SpeedReadingPhase.ContinuationScreen,
                currentRoundIndex = nextIndex,
                selectedAnswer = null,
                isAnswered = false
            )
        } else {
            finishSession()
        }
    }

    private fun finishSession() {
        val state = _uiState.value
        // applyGameResult writes the new level into state, which is why the update below copies
        // _uiState.value rather than the older snapshot.
        val result = applyGameResult(state.totalCorrect, state.maxWPMReached)
        val boboMessage = result.second
        // For example, 3 correct answers give 60 points and 12 XP.
        val xpEarned = state.score / 5

        _uiState.value = _uiState.value.copy(
            phase = SpeedReadingPhase.ResultScreen,
            totalXp = xpEarned,
            resultMessage = boboMessage
        )
        soundManager.playComplete()
        viewModelScope.launch {
            // Saves using the level as updated by applyGameResult.
            gameRepository.saveGameScore("speed-reading", state.score, _uiState.value.level)
            gamificationRepository.recordGameComplete("reading")
            if (xpEarned > 0) {
                // The current time in the key gives each award its own identifier.
                gamificationRepository.awardXp(xpEarned, "game", "xp-speed-reading-${System.currentTimeMillis()}")
            }
        }
    }

    /**
     * Returns the level change and a message; finishSession uses only the message.
     */
    private fun applyGameResult(correctAnswers: Int, bestWpmThisGame: Int): Pair<Int, String> {
        val prefs = context.getSharedPreferences("bobo_speed_reading_prefs", android.content.Context.MODE_PRIVATE)
        var level = prefs.getInt("sr_level", 1)
        var consecSuccess = prefs.getInt("sr_consec_success", 0)
        var consecFail = prefs.getInt("sr_consec_fail", 0)
        val highestWpm = prefs.getInt("sr_highest_wpm", 0)
        val totalGames = prefs.getInt("sr_total_games", 0)
        val totalCorrect = prefs.getInt("sr_total_correct", 0)

        val newTotalGames = totalGames + 1
        val newTotalCorrect = totalCorrect + correctAnswers
        val newHighestWpm = if (bestWpmThisGame > highestWpm) bestWpmThisGame else highestWpm

        var levelDelta = 0
        val boboMessage: String

        // Exactly 2 correct counts as a success, and two such games in a row raise the level.
        // Exactly 3 correct raises it at once. Any other count is a failure, and two failures in a
        // row lower it. For example, games scoring 2, 1, 2 give no level-up, because the 1 resets
        // the success streak.
        when (correctAnswers) {
            2 -> {
                consecSuccess++
                consecFail = 0
                if (consecSuccess >= 2) {
                    levelDelta = +1
                    consecSuccess = 0
                    boboMessage = "Üst üste 2 başarılı oyun yaptın. Seviye atladın! 🎉"
                } else {
                    boboMessage = "İyi iş! Bu oyun başarılı sayıldı. Bir sonraki oyunda da 2/3 veya daha iyi yaparsan seviye atlayabilirsin."
                }
            }
            3 -> {
                levelDelta = +1
                consecSuccess = 0
                consecFail = 0
                boboMessage = "Harika! 3 soruyu da doğru yaptın, bu yüzden seviye atladın. 🚀"
            }
            else -> {
                consecFail++
                consecSuccess = 0
                if (consecFail >= 2) {
                    levelDelta = -1
                    consecFail = 0
                    boboMessage = "Üst üste 2 zor oyun oldu. Daha rahat çalışman için seviye 1 kademe düşürüldü."
                } else {
                    boboMessage = "Bu oyun biraz zor geçti. Bir sonraki oyunda toparlarsan seviyen düşmez."
                }
            }
        }

        // Clamped to 1..28: a 3/3 game at level 28 still returns a delta of +1, but the stored
        // level stays at 28.
        level = (level + levelDelta).coerceIn(1, 28)
        // apply() writes to disk asynchronously, but later getInt calls on this preferences file
        // already see the new values.
        prefs.edit()
            .putInt("sr_level", level)
            .putInt("sr_consec_success", consecSuccess)
            .putInt("sr_consec_fail", consecFail)
            .putInt("sr_highest_wpm", newHighestWpm)
            .putInt("sr_total_games", newTotalGames)
            .putInt("sr_total_correct", newTotalCorrect)
            .apply()

        // Sync level into state so start screen shows it
        _uiState.value = _uiState.value.copy(level = level)
        return Pair(levelDelta, boboMessage)
    }

    /**
     * Toggles whether the review screen shows the whole paragraph.
     */
    fun toggleFullTextReview() {
        _uiState.value = _uiState.value.copy(showFullTextReview = !_uiState.value.showFullTextReview)
    }

    /**
     * Cancels only the word stream.
     */
    fun close() {
        rsvpJob?.cancel()
    }
}
