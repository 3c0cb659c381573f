/*
 * Tests the home screen's HomeRoute over AppFixture's repositories, whose fixed clock lets streak
 * days be built from app.today. Navigation callbacks only record labels in clicks, which the tests
 * compare. Each test resets HomeViewModel's cache, completes onboarding and seeds preferences or
 * the database before showHome. It then waits on stored preferences, scheduled alarms or earned
 * badges.
 */
package com.elvalio.boboyks.feature.home

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.unit.dp
import com.elvalio.boboyks.core.database.entity.InventoryEntity
import com.elvalio.boboyks.core.database.entity.StreakDayEntity
import com.elvalio.boboyks.core.domain.StreakCalculator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h914dp")
class HomeScreenTest {
    /**
     * The outer rule, so the fixture is set up before the compose rule and torn down after it.
     */
    @get:Rule(order = 0) val app = AppFixture()
    @get:Rule(order = 1) val rule = createComposeRule()
    private val clicks = mutableListOf<String>()

    @Before fun setUp() {
        // resetCache is called on the class, so the cache outlives any one view model and is
        // cleared for each test.
        HomeViewModel.resetCache()
        app.completeOnboarding("Ada")
    }

    private fun showHome(): HomeViewModel {
        // Made through the fixture's ViewModelStore, so it is cleared before the database closes.
        val vm = app.viewModel { HomeViewModel(app.context, app.prefs, app.gamification, app.journey, app.clock) }
        rule.setContent {
            HomeRoute(
                bottomPadding = 0.dp,
                onJourneyClick = { clicks += "journey" },
                onGamesClick = { clicks += "games" },
                onProfileClick = { clicks += "profile" },
                onStreakClick = { clicks += "streak" },
                onLessonClick = { clicks += "lesson ${it.courseId} ${it.sectionId} ${it.stopId}" },
                viewModel = vm,
            )
        }
        return vm
    }

    /**
     * substring = true would allow partial matches, but every call here uses the exact text.
     */
    private fun waitForText(text: String, substring: Boolean = false) = rule.waitUntil(5_000) {
        rule.onAllNodes(androidx.compose.ui.test.hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Offset in days from the fixed today, for example -2 for two days ago, formatted as
     * StreakCalculator formats dates.
     */
    private fun day(offset: Long) = StreakDayEntity(date = StreakCalculator.formatDate(app.today.plusDays(offset)))

    @Test
    fun continueCardOpensTheFirstOpenStopOfTheBundledCourse() {
        runBlocking {
            // Marking the permission as asked keeps the notification prompt away, as the assert
            // below checks.
            app.prefs.setAskedNotificationPermission()
            // With stop d1 done, the continue card points at the next stop, d2.
            app.journey.completeStop("tyt-felsefe", "tyt-felsefe-b1", "tyt-felsefe-b1-d1")
        }
        showHome()
        waitForText("Bilgi Felsefesi")
        rule.onNodeWithText("Bobo seni hatırlatsın mı?").assertDoesNotExist()
        rule.onNodeWithText("Bilgi Felsefesi").performScrollTo().performClick()
        // The lesson callback gets the course, the section and the stop after the completed d1.
        assertEquals(listOf("lesson tyt-felsefe tyt-felsefe-b1 tyt-felsefe-b1-d2"), clicks)
    }

    @Test
    fun notificationPromptShowsOnceAndStoresTheAnswer() {
        showHome()
        waitForText("Bobo seni hatırlatsın mı?")
        // Declining stores both that the prompt was asked and that notifications are off.
        rule.onNodeWithText("Şimdilik kalsın").performClick()
        // Both are written one after the other: the switch-off comes second.
        rule.waitUntil(5_000) { runBlocking { app.prefs.hasAskedNotificationPermission.first() && !app.prefs.notificationsEnabled.first() } }
        rule.waitForIdle()
        rule.onNodeWithText("Bobo seni hatırlatsın mı?").assertDoesNotExist()
    }

    @Test
    fun allowingNotificationsStoresThemEnabledAndSchedulesTheReminders() {
        // Granted up front, so the request after Evet, hatırlat comes back granted.
        shadowOf(app.context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        showHome()
        waitForText("Evet, hatırlat")
        rule.onNodeWithText("Evet, hatırlat").performClick()
        rule.waitForIdle() // the granted result is posted to the main looper
        rule.waitUntil(5_000) { runBlocking { app.prefs.hasAskedNotificationPermission.first() } }
        assertTrue(runBlocking { app.prefs.notificationsEnabled.first() })
        // Three alarms are scheduled once notifications are enabled.
        rule.waitUntil(5_000) { shadowOf(app.context.getSystemService(AlarmManager::class.java)).scheduledAlarms.size == 3 }
    }

    @Test
    fun shieldCoveringAMissedDayShowsTheBannerUntilDismissed() {
        runBlocking {
            app.prefs.setAskedNotificationPermission()
            // day(-2) without day(-1) leaves yesterday with no streak day, and the single
            // streakProtection item can cover it.
            app.db.gamificationDao().insertStreakDay(day(-2)) // yesterday missed
            app.db.gamificationDao().upsertInventoryItem(InventoryEntity("streakProtection", 1))
        }
        showHome()
        waitForText("Seri Koruyucu kullanıldı")
        // Kapat is the banner's close button, and dismissing it clears the pending flag in
        // preferences.
        rule.onNodeWithContentDescription("Kapat").performScrollTo().performClick()
        rule.waitUntil(5_000) { runBlocking { !app.prefs.pendingSeriKoruyucuMessage.first() } }
        // The view model hears of the cleared flag on the main looper.
        rule.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); rule.onAllNodesWithText("Seri Koruyucu kullanıldı").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aFullWeekRaisesTheCelebrationAndDismissAwardsTheStreakBadge() {
        runBlocking {
            app.prefs.setAskedNotificationPermission()
            // Seven days, from six days ago through today, make the full week shown as 7/7.
            for (offset in -6L..0L) app.db.gamificationDao().insertStreakDay(day(offset))
        }
        showHome()
        waitForText("Mükemmel Hafta!")
        rule.onNodeWithText("7/7").assertExists()
        // Devam Et closes the celebration and starts the badge award.
        rule.onNodeWithText("Devam Et").performClick()
        rule.waitForIdle()
        // The award resumes on the main looper between its queries.
        rule.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); runBlocking { app.gamification.observeEarnedBadges().first().isNotEmpty() } }
        rule.onNodeWithText("Mükemmel Hafta!").assertDoesNotExist()
    }
}
