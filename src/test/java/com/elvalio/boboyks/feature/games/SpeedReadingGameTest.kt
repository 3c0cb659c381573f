/*
 * Plays three speed-reading rounds on the Compose screen. readRound starts a round, moves 14 s of
 * looper time and returns the round once the Question phase begins. Answers come from the round's
 * correctAnswer and options.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpeedReadingGameTest : GameScreenTest() {

    private fun readRound(): com.elvalio.boboyks.core.model.SpeedReadingRound {
        click("Yeni Turu Başlat")
        advance(14_000)
        waitFor { vm.uiState.value.phase == SpeedReadingPhase.Question }
        return vm.uiState.value.round!!
    }

    /**
     * lateinit because readRound reads it; the test assigns it first.
     */
    private lateinit var vm: SpeedReadingViewModel

    @Test
    fun threeRoundsWithARightWrongAndRightAnswerEndInTheStoredResult() {
        vm = SpeedReadingViewModel(context, games, gamification, content, sound).kept()
        compose.setContent { SpeedReadingScreen(vm, onBack = {}) }
        compose.onNodeWithText("Seviye 1   ·   120 kelime/dk   ·   🏆 0").assertIsDisplayed()
        // the start does nothing until the games are loaded
        waitFor { click("Başla"); vm.uiState.value.phase == SpeedReadingPhase.ContinuationScreen }

        click(readRound().correctAnswer)
        advance(1_200)
        val missed = readRound()
        click(missed.options.first { it != missed.correctAnswer })
        compose.onNodeWithText("Doğru cevap: ${missed.correctAnswer}").assertIsDisplayed()
        click("Metnin tamamını gör")
        compose.onNodeWithText(missed.paragraph).assertIsDisplayed()
        click("TAMAM")
        click(readRound().correctAnswer)
        advance(1_200)

        waitForText("Oyun bitti! 👁")
        compose.onNodeWithText("40 puan").assertIsDisplayed()
        // Two of three right gives 40 points, and the reading speed rose from 120 to 180 words per
        // minute in the session.
        compose.onNodeWithText("2/3 doğru   ·   en yüksek 180 kelime/dk").assertIsDisplayed()
        waitFor { best("speed-reading")?.bestScore == 40 && totalXp() == 8 }
        // The stored level is still 1 after this session.
        assertEquals(1, best("speed-reading")!!.level)
    }
}
