/*
 * Plays the price calculation game on its Compose screen. startGame opens it at the easy level and
 * presses Başla, and each answer is chosen from the current uiState question. One test checks
 * scoring, the step-by-step explanation and the stored result. The other lets the clock run out in
 * the pause after a right answer.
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
class PriceCalcGameTest : GameScreenTest() {

    private fun startGame(): PriceCalcViewModel {
        val vm = PriceCalcViewModel(context, games, gamification, sound).kept()
        compose.setContent { PriceCalcScreen(vm, onBack = {}) }
        waitForText("Seviye: KOLAY   ·   🏆 0   ·   0 XP")
        click("Başla")
        return vm
    }

    @Test
    fun rightAnswersScoreAWrongOneIsExplainedAndTheResultIsStored() {
        val vm = startGame()
        repeat(4) { // 10, 10, then 15 each from the third in a row
            click("${vm.uiState.value.question!!.answer} TL")
            // 900 ms lets the pause after a right answer pass, so the next question is in uiState.
            advance(900)
        }
        val question = vm.uiState.value.question!!
        click("${question.options.first { it != question.answer }} TL")
        advance(700)
        waitForText("Adım adım çözelim 🧮")
        click("Sonraki adım")
        click("Sonraki adım")
        // The last step multiplies unitPrice × quantity by the frequency multiplier, for example
        // 36 TL × 4 = 144 TL.
        compose.onNodeWithText("${question.unitPrice * question.quantity} TL × ${getFrequencyMultiplier(question.frequency)} = ${question.answer} TL").assertIsDisplayed()
        click("Devam et")
        advance(91_000)

        waitForText("Yeni rekor! 🏆")
        // 10 + 10 + 15 + 15 = 50 from the four right answers; the wrong one adds nothing.
        compose.onNodeWithText("50 puan").assertIsDisplayed()
        waitFor { best("price")?.bestScore == 50 && totalXp() == 10 }
        assertEquals("+10 XP   ·   Seviye: KOLAY", "+${vm.uiState.value.totalXp} XP   ·   Seviye: ${PriceCalcDifficulty.entries[vm.uiState.value.level].label}")
    }

    @Test
    fun theClockRunningOutInThePauseAfterARightAnswerEndsTheGameOnce() {
        val vm = startGame()
        repeat(4) {
            click("${vm.uiState.value.question!!.answer} TL")
            advance(900)
        }
        advance(85_000)
        // Steps 100 ms at a time until one second is left, then half of it, so the next answer's
        // pause outlasts the clock.
        while (vm.uiState.value.timeLeftSec > 1) advance(100)
        advance(500) // half a second left
        click("${vm.uiState.value.question!!.answer} TL")
        advance(1_000)

        assertEquals(PriceCalcPhase.Result, vm.uiState.value.phase)
        // questionIndex stays at 4: the answer given as time ran out started no further question.
        assertEquals(4, vm.uiState.value.questionIndex)
        assertEquals(10, vm.uiState.value.localXp)
        waitFor { totalXp() == 10 } // the game's last write, before the database closes
    }
}
