/*
 * Tests the spelling game and the mistakes test together. A Compose state flag switches one
 * content between SpellingGameScreen and MistakesRoute, so the mistake the game stores is reviewed
 * and cleared in the same test. A second test presses Vazgeç during the pause after an answer and
 * checks that the list stays.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpellingAndMistakesTest : GameScreenTest() {

    @Test
    fun spellingRoundScoresRightPicksStoresTheWrongOneAndTheMistakesTestClearsIt() {
        val vm = SpellingGameViewModel(context, games, gamification, preferences, content, sound).kept()
        val mistakes = MistakesViewModel(games, gamification, sound).kept()
        // A mutableStateOf, so setting it recomposes into MistakesRoute without a second
        // setContent.
        var review by mutableStateOf(false)
        compose.setContent { if (review) MistakesRoute(onBack = {}, viewModel = mistakes) else SpellingGameScreen(vm, onBack = {}) }
        // Başla needs the words loaded, which totalWords above zero shows.
        waitFor { vm.uiState.value.totalWords > 0 }

        click("Başla")
        // 3.1 s of looper time passes before the first word is in uiState.
        advance(3_100)
        val first = vm.uiState.value.word!!
        click(first.correct)
        compose.onNodeWithText("Harika! 🎯").assertIsDisplayed()
        advance(500)
        val second = vm.uiState.value.word!!
        click(second.wrong)
        compose.onNodeWithText("Doğrusu: ${second.correct}").assertIsDisplayed()
        // 61 s runs the game clock out.
        advance(61_000)

        waitForText("Süre doldu! ⏰")
        compose.onNodeWithText("10 puan").assertIsDisplayed()
        compose.onNodeWithText(second.explanation).assertIsDisplayed()
        waitFor { best("spelling")?.bestScore == 10 && totalXp() == 1 }
        // Only the wrongly answered word is stored, keyed by its id.
        assertEquals(listOf(second.id), runBlocking { games.getAllMistakes() }.map { it.wordId })

        // the stored mistake is listed and a right answer in the test removes it
        review = true
        waitForText(second.correct)
        click("Teste Başla (1 soru)")
        click(second.correct)
        // 1.6 s passes the pause after the answer, so the test reaches its result.
        advance(1_600)
        waitForText("1/1 doğru")
        waitFor { runBlocking { games.getAllMistakes() }.isEmpty() }
        click("Listeye dön")
        waitForText("Harika, hiç hatan yok! 🎉")
        assertTrue(mistakes.uiState.value.mistakes.isEmpty())
    }

    @Test
    fun cancellingTheTestInThePauseAfterAnAnswerStaysOnTheList() {
        runBlocking { games.addMistake("w1", "herkes", "herkez") }
        val mistakes = MistakesViewModel(games, gamification, sound).kept()
        compose.setContent { MistakesRoute(onBack = {}, viewModel = mistakes) }
        waitForText("Teste Başla (1 soru)")
        click("Teste Başla (1 soru)")
        // Any answer starts the pause, and Vazgeç is pressed inside it.
        click("herkez")
        compose.onNodeWithContentDescription("Vazgeç").performClick()
        advance(1_600)
        // Once the pause has run out, the phase must still be List, not a result.
        assertEquals(MistakesPhase.List, mistakes.uiState.value.phase)
        compose.onNodeWithText("Teste Başla (1 soru)").assertIsDisplayed()
    }
}
