/*
 * Checks that SoundManager plays the correct-answer sound only while sound is enabled in the app's
 * preference DataStore. It does so by asking the Robolectric shadow of the manager's private
 * SoundPool which resources were played.
 */
package com.elvalio.boboyks.core.sound

import android.app.Application
import android.media.SoundPool
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.elvalio.boboyks.R
import com.elvalio.boboyks.core.data.UserPreferencesRepository
import com.elvalio.boboyks.di.boboDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSoundPool

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SoundManagerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Idles the main looper 25 times, 20 ms apart, giving asynchronous work time to settle before
     * a sound is played.
     */
    private fun settle() = repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    @Test
    fun correctSoundFollowsTheSoundPreference() {
        val prefs = UserPreferencesRepository(app.boboDataStore)
        runBlocking { prefs.setSoundEnabled(false) }
        val manager = SoundManager(app, prefs)
        // Reflection reaches the private soundPool field, so renaming that field breaks this test.
        val pool = SoundManager::class.java.getDeclaredField("soundPool").apply { isAccessible = true }.get(manager) as SoundPool
        val shadow = shadowOf(pool) as ShadowSoundPool
        settle()

        manager.playCorrect()
        assertFalse(shadow.wasResourcePlayed(R.raw.sound_correct))

        runBlocking { prefs.setSoundEnabled(true) }
        settle()
        manager.playCorrect()
        assertTrue(shadow.wasResourcePlayed(R.raw.sound_correct))
    }
}
