/*
 * Launches the whole app with onboarding stored and checks the Journey tab. The tutorial shows on
 * the first visit only, a locked stop refuses to open, and the open current stop starts learning
 * full screen. Every wait goes through settleLaidOut, which steps the app and draws the window
 * once per round, then reads the screen texts. The texts are read through the shared launch,
 * settle, click and texts helpers, with the second visit reached by going home and back through
 * the tabs.
 */
package com.elvalio.boboyks.feature.journey

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import com.elvalio.boboyks.AppStartTest.Companion.click
import com.elvalio.boboyks.AppStartTest.Companion.launch
import com.elvalio.boboyks.AppStartTest.Companion.settle
import com.elvalio.boboyks.AppStartTest.Companion.texts
import com.elvalio.boboyks.BoboApplication
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** From the app's start, with onboarding completed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class JourneyStartTest {
    private val app: BoboApplication get() = ApplicationProvider.getApplicationContext()

    /**
     * A 1×1 bitmap is enough because only the layout that drawing causes matters, not the pixels;
     * the same canvas is reused for every draw.
     */
    private val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

    /**
     * Compose lays its nodes out when the view draws, which nothing does in a Robolectric test; the
     * map's lazy list and the tutorial are composed only in layout, so each step draws the window.
     */
    private fun settleLaidOut(activity: Activity, done: (List<String>) -> Boolean) {
        // After 300 rounds it returns without failing, so a condition that never holds is caught
        // only by a later assertion.
        repeat(300) {
            // A predicate that never holds with steps = 1 gives settle a single step; the real
            // condition is checked here after the draw.
            settle(activity, steps = 1) { false }
            activity.window.decorView.draw(canvas)
            if (done(texts(activity))) return
        }
    }

    @Test
    fun journeyTabShowsTheTutorialOnceAndTheCurrentStopStartsLearning() {
        // Clears view model state kept from an earlier test, so the tutorial and progress start
        // fresh.
        JourneyViewModel.resetCache()
        runBlocking {
            app.preferencesRepository.completeOnboarding(OnboardingProfile(name = "Ada"))
            app.preferencesRepository.setAskedNotificationPermission()
        }
        val activity = launch()
        settleLaidOut(activity) { "Merhaba, Ada! 👋" in it }
        click(activity, "Yolculuk")
        settleLaidOut(activity) { "Dersini buradan seç" in it }
        // Shown beneath the tutorial: the first unit's header and its progress count "0/10".
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Dersini buradan seç", "ÜNİTE 1", "0/10")))
        click(activity, "Geç")
        settleLaidOut(activity) { "Dersini buradan seç" !in it }

        // Second visit: no tutorial.
        click(activity, "Ana Sayfa")
        settleLaidOut(activity) { "Merhaba, Ada! 👋" in it }
        click(activity, "Yolculuk")
        settleLaidOut(activity) { "ÜNİTE 1" in it }
        // The skip on the first visit is remembered, so the tutorial stays hidden on return.
        assertFalse("Dersini buradan seç" in texts(activity))

        // The second stop is locked until the first is done, so tapping it only brings up the
        // message awaited below.
        click(activity, "Bilgi Felsefesi (kilitli)")
        settleLaidOut(activity) { "Önce bu ünitedeki önceki adımı tamamlamalısın." in it }
        click(activity, "Felsefe Nedir? (açık)")
        settleLaidOut(activity) { "Başla" in it }
        click(activity, "Başla")
        // Learning opens full screen, without the tab bar.
        settleLaidOut(activity) { "Yolculuk" !in it && "ÜNİTE 1" !in it }
        // Fails with the full screen text if any journey or tab text is still shown.
        assertFalse(texts(activity).toString(), "ÜNİTE 1" in texts(activity) || "Yolculuk" in texts(activity))
    }
}
