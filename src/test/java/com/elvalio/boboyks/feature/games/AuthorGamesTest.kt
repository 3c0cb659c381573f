/*
 * Drives the two author games through their Compose screens on the GameScreenTest fixture. Each
 * test picks cards or pairs from the view model's uiState and clicks them by their visible text.
 * It moves the main looper for timers, then polls Room for the stored best score and total XP.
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
class AuthorGamesTest : GameScreenTest() {

    @Test
    fun flashcardSessionLearnsRepeatsAndRetriesToTheStoredResult() {
        val vm = AuthorFlashcardViewModel(context, games, gamification, content, sound).kept()
        compose.setContent { AuthorFlashcardScreen(vm, onBack = {}) }
        waitForText("0/9 kart görüldü")
        click("Tanzimat")
        // Choosing Tanzimat cuts the deck from 9 cards to 7, so the session below runs over 7
        // cards.
        waitForText("0/7 kart görüldü")
        click("Kartları Çalış")

        val first = vm.uiState.value.item!!
        click(first.work)
        compose.onNodeWithText(first.author).assertIsDisplayed()
        click("✓ Öğrendim")
        click("🔁 Tekrar Et")
        repeat(5) { click("✓ Öğrendim") }
        // One learned, one sent back, then five more learned: six cards give 60 points, and the
        // repeated card is the one left, shown as Kalan 1/7.
        waitForText("🔁 Tekrar   ·   Kalan 1/7   ·   60 puan")
        click("✓ Öğrendim")

        waitForText("Tebrikler! 📚")
        compose.onNodeWithText("+21").assertIsDisplayed()
        waitFor { best("author-flashcards")?.bestScore == 70 && totalXp() == 21 }
        click("Oyunlara dön")
        assertEquals(true, vm.uiState.value.allSeen)
    }

    @Test
    fun matchingSprintScoresARightPairKeepsTheWrongOneAndStoresTheResult() {
        val vm = AuthorMatchingViewModel(context, games, gamification, content, sound).kept()
        compose.setContent { AuthorMatchingScreen(vm, onBack = {}) }
        waitForText("0/9 eşleşme görüldü")
        click("Sprint'e Başla")

        val pairs = vm.uiState.value.pairs
        // Only pairs whose author occurs once are used, so each author text matches one node and a
        // wrong pick can never share the right author.
        val unique = pairs.indices.filter { i -> pairs.count { it.author == pairs[i].author } == 1 }
        val right = pairs[unique[0]]
        click(right.work)
        click(right.author)
        waitForText("Seri 1")
        val wrongWork = pairs[unique[1]]
        val chosen = pairs[unique[2]]
        click(wrongWork.work)
        click(chosen.author)
        // 61 s of looper time runs the sprint clock out with the wrong pick on record.
        advance(61_000)

        waitForText("Süre doldu! ⏰")
        compose.onNodeWithText("❌ ${chosen.author}").assertIsDisplayed()
        compose.onNodeWithText("✅ ${wrongWork.author}").assertIsDisplayed()
        waitFor { best("author-matching")?.bestScore == 15 && totalXp() == 60 }
    }
}
