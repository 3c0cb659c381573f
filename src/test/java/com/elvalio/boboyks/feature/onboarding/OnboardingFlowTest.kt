/*
 * Tests OnboardingScreen with a real OnboardingViewModel over a UserPreferencesRepository backed
 * by a DataStore in a temp directory. Saved progress is written before start(), so the screen
 * opens at a chosen step. Calling start() again swaps in a new view model over the same
 * preferences, as after a restart. settle polls with short real sleeps and main looper idles
 * because DataStore works on IO threads. Tests tap through the screen and then read both the view
 * model's step and the stored progress.
 */
package com.elvalio.boboyks.feature.onboarding

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.elvalio.boboyks.core.data.UserPreferencesRepository
import com.elvalio.boboyks.core.review.ReviewManager
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile
import com.elvalio.boboyks.feature.home.deletePrefsDir
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** OnboardingScreen over the real view model, preferences in a temp DataStore. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingFlowTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    // createComposeRule starts a bare ComponentActivity, which the app manifest does not declare
    @get:Rule(order = 0) val declareHost = object : ExternalResource() {
        override fun before() {
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }
    @get:Rule(order = 1) val compose = createComposeRule()

    /**
     * The temp file gives a unique name, which delete and mkdirs turn into a directory for the
     * DataStore file.
     */
    private val dir = File.createTempFile("prefs", "").apply { delete(); mkdirs() }
    /**
     * SupervisorJob keeps DataStore's scope alive if one child fails; tearDown cancels it before
     * the directory is deleted.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val prefs = UserPreferencesRepository(
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "bobo_preferences.preferences_pb") }
    )
    private var completed = false
    /**
     * Compose state, so the content set once in start() recomposes when a later start() replaces
     * the model.
     */
    private var vm by mutableStateOf<OnboardingViewModel?>(null)

    @After fun tearDown() {
        scope.cancel()
        deletePrefsDir(dir)
    }

    /** A fresh view model over the same preferences, as after an app restart. */
    private fun start() {
        val model = OnboardingViewModel(prefs)
        // The compose rule accepts setContent only once, so later calls only replace vm and rely
        // on recomposition.
        if (vm == null) {
            vm = model
            compose.setContent {
                val current = vm
                // key(current) drops remembered screen state from the previous model, so the new
                // one starts as after a restart.
                if (current != null) key(current) {
                    OnboardingScreen(viewModel = current, reviewManager = ReviewManager(app)) { completed = true }
                }
            }
        } else {
            vm = model
        }
        // Waits until the new model has restored the saved progress before a test acts on it.
        settle { model.isRestored.value }
    }

    /** Lets DataStore work on its IO threads finish and resume on the main looper. */
    private fun settle(done: () -> Boolean) {
        // 5 s deadline; check throws once it passes, with the message given.
        val end = System.currentTimeMillis() + 5_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "condition not met in 5 s" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // After the condition holds, Compose is let to finish recomposing before the test reads
        // the screen.
        compose.waitForIdle()
    }

    private fun tap(text: String) {
        // the button sits outside the scrolled area on question steps
        compose.onNodeWithText(text).apply { runCatching { performScrollTo() } }.performClick()
        compose.waitForIdle()
    }

    private fun next(label: String = "Devam") = tap(label)

    /**
     * Valid only after start() has set vm.
     */
    private fun step() = vm!!.step.value

    @Test
    fun lowRatingShowsTheFeedbackStep() {
        // Seeded at the rating step so the test opens there.
        runBlocking { prefs.saveOnboardingProgress(OnboardingStep.RATING.rawValue, OnboardingProfile(name = "Ali")) }
        start()
        // Two stars count as a low rating here, so the feedback step follows instead of the next
        // step.
        compose.onNodeWithContentDescription("Star 2").performClick()
        next("Devam et")
        compose.onNodeWithText("Neyi daha iyi\nyapabiliriz?").assertExists()
        // Continue stays disabled until a reason is picked.
        compose.onNodeWithText("Devam").assertIsNotEnabled()
        tap("Diğer"); next()
        assertEquals(OnboardingStep.READY, step())
        // Saving is asynchronous, so the stored step is awaited before the stored feedback is
        // read.
        settle { runBlocking { prefs.loadOnboardingProgress() }.step == OnboardingStep.READY.rawValue }
        assertEquals("Diğer", runBlocking { prefs.loadOnboardingProgress() }.profile.lowRatingFeedback)
    }

    @Test
    fun backToPreparingAfterARestartRunsTheStepAgain() {
        // Seeded at the reflection letter step; back from there leads to PREPARING.
        runBlocking { prefs.saveOnboardingProgress(OnboardingStep.REFLECTION_LETTER.rawValue, OnboardingProfile(name = "Ali")) }
        start()
        vm!!.back()
        assertEquals(OnboardingStep.PREPARING, step())
        // Advances the main looper's clock by 3 200 ms, so work posted with a delay on it runs and
        // the step can advance again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3_200))
        assertTrue(vm!!.canAdvance())
    }
}
