/*
 * Tests JourneyRoute on its own, over a JourneyViewModel built from the AppFixture's preferences,
 * gamification, journey repository and clock. showJourney marks stops done through the journey
 * repository before the view model exists, so it starts from that progress. It then composes the
 * route with a callback that records each opened stop as "course section stop mode" in opened.
 * Stops, chests and medals are found by content descriptions that end in their state, such as
 * "(açık)" or "(tamamlandı)". The tests check the dialogs, the claimed chest, inventory and medal
 * in the repositories, and the openings recorded in opened.
 */
package com.elvalio.boboyks.feature.journey

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import com.elvalio.boboyks.feature.home.AppFixture
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h1400dp")
class JourneyScreenTest {
    /**
     * Order 0 sets up the fixture before the compose rule at order 1 starts its host.
     */
    @get:Rule(order = 0) val app = AppFixture()
    @get:Rule(order = 1) val rule = createComposeRule()
    private val opened = mutableListOf<String>()
    private lateinit var vm: JourneyViewModel
    private val course = "tyt-felsefe"
    private val section = "tyt-felsefe-b1"
    /**
     * The id the claimed chest is stored under, checked through isChestOpened after the claim.
     */
    private val chest = "egg-tyt-felsefe-tyt-felsefe-b1-after-tyt-felsefe-b1-d2"

    @Before fun setUp() {
        // Clears state the view model class keeps between instances, so each test sees only its
        // own progress.
        JourneyViewModel.resetCache()
        app.completeOnboarding()
    }

    /**
     * Because doneStops is a vararg after a parameter with a default, a caller listing stops must
     * pass seenTutorial first, as the tests do with true. The default marks the map tutorial seen
     * so it does not cover the map.
     */
    private fun showJourney(seenTutorial: Boolean = true, vararg doneStops: String) {
        runBlocking {
            if (seenTutorial) app.prefs.setMapTutorialSeen()
            doneStops.forEach { app.journey.completeStop(course, section, it) }
        }
        // Built after the runBlocking writes, so the first state already includes the completed
        // stops.
        vm = app.viewModel { JourneyViewModel(app.prefs, app.gamification, app.journey, app.clock) }
        rule.setContent {
            JourneyRoute(0.dp, { c, s, st, mode -> opened += "$c $s $st $mode" }, vm)
        }
        // Matched as a substring because the first stop's description ends in a suffix that
        // depends on its progress.
        waitFor("Felsefe Nedir? (", substring = true)
    }

    /**
     * Checks content descriptions too, since stops are labelled only that way. After 5 s waitUntil
     * fails the test.
     */
    private fun waitFor(text: String, substring: Boolean = false) = rule.waitUntil(5_000) {
        rule.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty() ||
            rule.onAllNodes(androidx.compose.ui.test.hasContentDescription(text, substring = substring))
                .fetchSemanticsNodes().isNotEmpty()
    }

    // Both sections have a chest and a medal with the same title; the first section's come first.
    private fun tap(description: String) {
        rule.onAllNodesWithContentDescription(description).onFirst().performClick()
        rule.waitForIdle()
    }

    @Test
    fun aCompletedStopReplaysInEfsaneModeAndTheChestIsClaimedOnce() {
        showJourney(true, "tyt-felsefe-b1-d1", "tyt-felsefe-b1-d2")
        // The next stop waits behind the unopened egg.
        tap("Varlık Felsefesi (açık)")
        // The stop after the unopened chest is refused with a dialog rather than opened, so
        // nothing is added to opened here.
        rule.onNodeWithText("Önce yumurtayı aç!").assertExists()
        rule.onNodeWithText("Tamam").performClick()

        tap("Sürpriz Sandık! (açık)")
        waitFor("Harika!")
        rule.onNodeWithText("Harika!").performClick()
        rule.waitForIdle()
        assertTrue(runBlocking { app.gamification.isChestOpened(chest) })
        // The sum over all inventory rows is 1, so the claim gave exactly one item in total.
        assertEquals(1, runBlocking { app.gamification.observeInventory().first().sumOf { it.quantity } })
        waitFor("Sandık Açıldı ✓ (tamamlandı)")
        tap("Sandık Açıldı ✓ (tamamlandı)")
        // A second tap only shows this message, which is how "claimed once" is checked.
        rule.onNodeWithText("Bu yumurta zaten açıldı.").assertExists()

        tap("Felsefe Nedir? (tamamlandı)")
        rule.onNodeWithText("Efsane Mod ⚡").performClick()
        // Exactly one opening is recorded: the refused stop earlier added none, and the replay
        // passes mode "efsane".
        assertEquals(listOf("$course $section tyt-felsefe-b1-d1 efsane"), opened)
    }

    @Test
    fun aFinishedSectionsMedalIsClaimed() {
        // All three stops of the section done, so its medal is open.
        showJourney(true, "tyt-felsefe-b1-d1", "tyt-felsefe-b1-d2", "tyt-felsefe-b1-d3")
        tap("Bölüm Madalyası! (açık)")
        waitFor("Bölüm Tamamlandı!")
        // The medal is stored under "medal-" followed by the course and section ids.
        assertTrue(runBlocking { app.gamification.isMedalClaimed("medal-$course-$section") })
    }

    @Test
    @Config(qualifiers = "w411dp-h800dp") // short enough for the second section to scroll to the top
    fun coursePickerSwitchesTheCourseAndTheUnitListOpensASection() {
        showJourney()
        rule.onNodeWithText("Felsefeye Giriş").performClick() // section header → unit list
        rule.waitForIdle()
        waitFor("Felsefenin Alanları")
        // Picks unit 2 in the list; the wait below confirms its header came into view.
        rule.onNodeWithText("2").performClick()
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("ÜNİTE 2")).fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithContentDescription("Ders seç").performClick()
        waitFor("AYT")
        rule.onNodeWithText("Tarih").performClick()
        rule.waitForIdle()
        // Waits on the view model's state, not the screen, so the check below runs after the
        // course switch has landed. withTimeout fails the test after 5 s.
        runBlocking { withTimeout(5_000) { vm.uiState.first { it.selectedCourseId == "ayt-tarih" } } }
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Asya Hun Devleti (açık)").assertExists()
    }
}
