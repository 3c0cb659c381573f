/*
 * Plays the subtraction game through its keypad: type() enters the digits and confirms with ✓. The
 * tests cover a round that reaches the next league and a game lost to a timeout plus two wrong
 * answers. A last test checks, without UI, the operand sizes generateSubtractionQuestion gives per
 * league.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubtractionGameTest : GameScreenTest() {

    private fun type(answer: Int) {
        // the keypad key comes after the answer box showing the same digit
        answer.toString().forEach { compose.onAllNodesWithText(it.toString()).onLast().performClick() }
        click("✓")
    }

    @Test
    fun sixRightAndOneWrongCompleteTheGameAndStoreTheNextLeague() {
        val vm = SubtractionViewModel(games, gamification, sound).kept()
        compose.setContent { SubtractionScreen(vm, onBack = {}) }
        waitForText("Lig 1   ·   🏆 0")
        click("Başla →")
        repeat(6) {
            type(vm.uiState.value.question!!.answer)
            compose.onNodeWithText("Doğru!").assertIsDisplayed()
            // 1.6 s passes the feedback pause, so the next question is in uiState.
            advance(1_600)
        }
        val last = vm.uiState.value.question!!
        // One above the answer is always wrong, which makes this the seventh answer and the only
        // wrong one.
        type(last.answer + 1)
        compose.onNodeWithText("${last.a} − ${last.b} = ${last.answer}").assertIsDisplayed()
        click("Devam et")

        waitForText("Tamamlandı! 🎉")
        compose.onNodeWithText("6/7 doğru   ·   +30 XP").assertIsDisplayed()
        compose.onNodeWithText("Sonraki lig: 2").assertIsDisplayed()
        // The score row is written after the result shows, so it is polled.
        waitFor { best("subtraction") != null && totalXp() == 30 }
        assertEquals(2, best("subtraction")!!.level)
        assertEquals(vm.uiState.value.score, best("subtraction")!!.bestScore)
    }

    @Test
    fun timeOutAndThreeLostLivesEndTheGame() {
        val vm = SubtractionViewModel(games, gamification, sound).kept()
        compose.setContent { SubtractionScreen(vm, onBack = {}) }
        waitFor { vm.uiState.value.bestScore == 0 }
        click("Başla →")
        // 12.1 s runs out the question timer, costing the first life; the two wrong answers below
        // cost the other two.
        advance(12_100)
        compose.onNodeWithText("Süre Doldu!").assertIsDisplayed()
        click("Devam et")
        repeat(2) {
            type(vm.uiState.value.question!!.answer + 1)
            click("Devam et")
        }
        waitForText("Canların bitti 💔")
        waitFor { best("subtraction") != null }
        // The lost game stores a score row but adds no XP.
        assertEquals(0, totalXp())
    }

    @Test
    fun everyLeagueAsksItsOwnOperandSizesWithTheSecondBelowTheFirst() {
        // (digits of a, digits of b) by league, as the generator's doc comment gives them
        listOf(2 to 1, 2 to 2, 3 to 2, 3 to 3, 4 to 2, 4 to 3).forEachIndexed { i, digits ->
            repeat(1000) {
                // 1000 random questions per league; league i + 1 uses index i, so league 3 expects
                // a 3-digit a and a 2-digit b.
                val q = generateSubtractionQuestion(i + 1)
                assertEquals("$q", digits, q.a.toString().length to q.b.toString().length)
                assertTrue("$q", q.b < q.a && q.answer == q.a - q.b)
            }
        }
    }
}
