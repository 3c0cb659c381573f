/*
 * Shows the games hub over GamesViewModel. It checks that a mistake added straight to the
 * repository reaches the banner without a restart, and that the banner button calls only
 * onMistakesClick.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GamesHubTest : GameScreenTest() {

    @Test
    fun aStoredMistakeShowsOnTheBannerAtOnceAndTheBannerOpensTheTest() {
        val opened = mutableListOf<String>()
        val vm = GamesViewModel(games).kept()
        compose.setContent { GamesRoute(viewModel = vm, onGameClick = { opened += it }, onMistakesClick = { opened += "mistakes" }) }

        waitForText("Harika, hiç hatan yok! 🎉")

        // a mistake stored by a game shows on the banner at once
        runBlocking { games.addMistake("sp-1", "yanlış", "yalnış") }
        waitForText("Biraz tekrar edelim mi?")
        // The banner shows a count of 1 after the single addMistake.
        compose.onNodeWithText("1").assertIsDisplayed()

        click("Yanlışlarım Testi")
        // A one-item list proves that onGameClick never fired.
        assertEquals(listOf("mistakes"), opened)
    }
}
