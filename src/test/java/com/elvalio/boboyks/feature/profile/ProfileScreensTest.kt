/*
 * Renders the profile, settings, badges and streak screens directly with a compose test rule. The
 * screens are backed by real repositories over an in-memory Room database and a DataStore file in
 * a temporary directory. Each test seeds data, builds its view model in a local ViewModelStore,
 * sets the route as content, then clicks switches, buttons and dialogs. It then polls preferences,
 * repositories or view model state until the expected value appears. After each test the store is
 * cleared, the DataStore scope cancelled and the preferences directory deleted.
 */
package com.elvalio.boboyks.feature.profile

import android.app.AlarmManager
import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.elvalio.boboyks.core.data.GamificationRepository
import com.elvalio.boboyks.core.data.UserPreferencesRepository
import com.elvalio.boboyks.core.database.BoboDatabase
import com.elvalio.boboyks.core.database.entity.BadgeEntity
import com.elvalio.boboyks.core.database.entity.StreakDayEntity
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile
import com.elvalio.boboyks.feature.profile.badges.BadgeDefinitions
import com.elvalio.boboyks.feature.profile.badges.BadgesRoute
import com.elvalio.boboyks.feature.profile.badges.BadgesViewModel
import com.elvalio.boboyks.feature.settings.SettingsRoute
import com.elvalio.boboyks.feature.settings.SettingsViewModel
import com.elvalio.boboyks.feature.streak.StreakRoute
import com.elvalio.boboyks.feature.streak.StreakViewModel
import com.elvalio.boboyks.feature.home.deletePrefsDir
import java.io.File
import java.time.Clock
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class ProfileScreensTest {
    /**
     * The Config swaps the manifest application for a plain Application, so the app's own
     * application class is not created for these tests.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Not a rule on its own; it runs as the inner rule of the chain below, after the activity has
     * been registered.
     */
    private val compose = createComposeRule()

    // The compose rule hosts its content in a ComponentActivity that the app manifest does not declare.
    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            // Registering ComponentActivity with the shadow package manager has to happen before
            // the compose rule starts, which is why the chain puts this rule outermost.
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    /**
     * JUnit creates a new test instance per test, so each test gets an empty database.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, BoboDatabase::class.java).build()
    /**
     * createTempFile reserves a unique name; deleting it and recreating it as a directory gives
     * each test its own DataStore folder.
     */
    private val dir = File.createTempFile("prefs", "").apply { delete(); mkdirs() }
    /**
     * SupervisorJob keeps one failed child from cancelling the scope; tearDown cancels it before
     * the directory is deleted.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * One system clock is shared by both repositories and seedUser, so the streak day recorded
     * there is today in the default zone.
     */
    private val clock = Clock.systemDefaultZone()
    private val prefs = UserPreferencesRepository(
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "bobo_preferences.preferences_pb") },
        clock,
    )
    /**
     * Writes through this repository land in the same database and preferences the screens read,
     * so assertions can query either directly.
     */
    private val gamification = GamificationRepository(db.gamificationDao(), prefs, clock)

    // Screens leave through navigation, which clears their view model store.
    private val store = ViewModelStore()
    /**
     * Builds the view model through a factory registered in store, so clearing store clears the
     * view model as leaving a screen by navigation would; the class is the key, so a second call
     * for the same type returns the same instance.
     */
    private inline fun <reified T : ViewModel> inStore(crossinline create: () -> T): T =
        ViewModelProvider.create(store, viewModelFactory { initializer { create() } })[T::class]

    // The in-memory database is left open: queries of just-cleared view models may still be running.
    @After fun tearDown() {
        // Cleared first, so view models are cleared before the scope and files they use go away.
        store.clear()
        scope.cancel()
        deletePrefsDir(dir)
    }

    /**
     * Each poll idles the Robolectric main looper so queued main-thread work runs between checks;
     * the wait fails after 10,000 ms.
     */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    private fun shown(text: String) = waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun click(matcher: SemanticsMatcher) {
        // Waits until at least one match exists, then acts on the first match only.
        waitFor { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        // Rows below the fold are scrolled into view first; dialog buttons have nothing to scroll.
        compose.onAllNodes(matcher)[0].apply { runCatching { performScrollTo() } }.performClick()
    }

    private fun click(text: String) = click(hasText(text))

    private fun toggle(index: Int) {
        // Index counts toggleable nodes in tree order; the preference checked after each toggle
        // shows which switch it is, for example 1 and 2 on the profile screen change vibration and
        // notifications.
        waitFor { compose.onAllNodes(isToggleable()).fetchSemanticsNodes().size > index }
        compose.onAllNodes(isToggleable())[index].performScrollTo().performClick()
    }

    /**
     * Completes onboarding as Ada, awards 120 quiz XP, stores one xp_boost item and records today
     * as a streak day, the state the profile tests read back.
     */
    private fun seedUser() = runBlocking {
        prefs.completeOnboarding(OnboardingProfile(name = "Ada"))
        gamification.awardXp(120, "quiz", "xp-test")
        gamification.addToInventory("xp_boost", 1)
        gamification.recordStreakDay(LocalDate.now(clock).toString())
    }

    @Test
    fun profileVolumeVibrationNotificationsAndBoost() {
        seedUser()
        val vm = inStore { ProfileViewModel(app, prefs, gamification, db) }
        var badgesOpened = false
        compose.setContent {
            ProfileRoute(onBack = {}, onOpenBadges = { badgesOpened = true }, onLogout = {}, viewModel = vm)
        }
        shown("Ada")

        // Tam is the volume option expected to store level 3.
        click("Tam")
        waitFor { runBlocking { prefs.soundVolume.first() } == 3 }
        toggle(1)
        waitFor { runBlocking { !prefs.vibrationEnabled.first() } }
        // Notifications off cancels the reminders, on schedules them again.
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        toggle(2)
        // Waits on the view model's state before checking that no alarm is left scheduled.
        waitFor { !vm.uiState.value.notificationsEnabled }
        assertTrue(alarms.scheduledAlarms.isEmpty())
        toggle(2)
        waitFor { runBlocking { prefs.notificationsEnabled.first() } && alarms.scheduledAlarms.isNotEmpty() }

        // Kullan spends the seeded xp_boost, so its quantity drops from 1 to 0 and the 2x XP
        // banner appears.
        click("Kullan")
        shown("2x XP aktif")
        assertEquals(0, runBlocking { gamification.getInventoryQuantity("xp_boost") })

        click("Başarılar")
        // The route only reports the click through onOpenBadges; no navigation happens in this
        // test.
        assertTrue(badgesOpened)
    }

    @Test
    fun deleteAccountClearsTablesAndPreferencesEvenAsTheScreenLeaves() {
        seedUser()
        val vm = inStore { ProfileViewModel(app, prefs, gamification, db) }
        var loggedOut = false
        compose.setContent {
            // The logout callback clears the store as navigation would, so the deletion must
            // finish even though its view model is cleared, which the wait below checks.
            ProfileRoute(onBack = {}, onOpenBadges = {}, onLogout = { loggedOut = true; store.clear() }, viewModel = vm)
        }
        click("Hesabı Sil")
        // The first click opens a dialog whose confirm button has the same text; the
        // dialog-ancestor matcher picks that button.
        click(hasText("Hesabı Sil") and hasAnyAncestor(isDialog()))
        waitFor { loggedOut && runBlocking { !prefs.hasCompletedOnboarding.first() } }
        runBlocking {
            // Zero XP, an empty inventory and an empty profile name show that both the tables and
            // the preferences were wiped.
            assertEquals(0, gamification.observeTotalXp().first())
            assertTrue(gamification.observeInventory().first().isEmpty())
            assertEquals("", prefs.onboardingProfile.first().name)
        }
    }

    @Test
    fun settingsByRouteChangesTheSamePreferencesAndClearsAllData() {
        seedUser()
        val vm = inStore { SettingsViewModel(app, prefs, db) }
        var left = false
        compose.setContent { SettingsRoute(onBack = {}, onLogout = { left = true; store.clear() }, viewModel = vm) }
        // On the settings screen the sound switch comes first, so these indexes differ from the
        // profile screen's.
        toggle(0)
        waitFor { runBlocking { !prefs.soundEnabled.first() } }
        toggle(1)
        waitFor { runBlocking { !prefs.vibrationEnabled.first() } }
        toggle(2)
        waitFor { runBlocking { !prefs.notificationsEnabled.first() } }

        // No confirm dialog is clicked here; the wait expects the deletion and onLogout to follow
        // this single click.
        click("Tüm verileri sil")
        waitFor { left && runBlocking { !prefs.hasCompletedOnboarding.first() && gamification.observeTotalXp().first() == 0 } }
    }

    @Test
    fun badgesShowEarnedAndLockedWithProgress() {
        runBlocking {
            // One earned badge and one streak day: the header counts 1 of all definitions, the
            // earned badge shows Açıldı, and a locked badge shows progress 1/3.
            db.gamificationDao().insertBadge(BadgeEntity("streak_1"))
            gamification.recordStreakDay(LocalDate.now().toString())
        }
        val vm = inStore { BadgesViewModel(gamification) }
        compose.setContent { BadgesRoute(onBack = {}, viewModel = vm) }
        shown("1/${BadgeDefinitions.size} başarı açıldı")
        shown("Açıldı")
        shown("1/3")
    }

    @Test
    fun streakShowsStoredDaysAndTheCycleSinceItsFirstDay() {
        val today = LocalDate.now()
        runBlocking {
            // Yesterday and today inserted directly form a two-day streak, shown as 2/7 in the
            // cycle.
            listOf(today.minusDays(1), today).forEach { db.gamificationDao().insertStreakDay(StreakDayEntity(it.toString())) }
        }
        val vm = inStore { StreakViewModel(gamification) }
        var closed = false
        compose.setContent { StreakRoute(onBack = { closed = true }, viewModel = vm) }
        shown("Günlük Seri")
        waitFor { vm.uiState.value.currentStreak == 2 }
        shown("2/7")
        click("Kapat")
        assertTrue(closed)
        // onBack only sets the flag; the view model still holds its loaded dates after the close.
        assertFalse(vm.uiState.value.completedDates.isEmpty())
    }
}
