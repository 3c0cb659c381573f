/*
 * Drives the whole app from launch with onboarding already stored and a streak day and one 20-XP
 * event seeded in the database, then checks the home screen's greeting, XP, streak and continue
 * card. It then checks that each home button leads to its screen. The seeding runs in runBlocking
 * before launch(), so the app's first read finds it. The local goesTo helper always returns home
 * with the back button and waits for the greeting again, so each check starts from the same
 * screen. The map and games buttons are checked last, outside goesTo.
 */
package com.elvalio.boboyks.feature.home

import androidx.test.core.app.ApplicationProvider
import com.elvalio.boboyks.AppStartTest.Companion.click
import com.elvalio.boboyks.AppStartTest.Companion.launch
import com.elvalio.boboyks.AppStartTest.Companion.settle
import com.elvalio.boboyks.AppStartTest.Companion.texts
import com.elvalio.boboyks.BoboApplication
import androidx.room.Room
import com.elvalio.boboyks.core.database.BoboDatabase
import com.elvalio.boboyks.core.database.entity.StreakDayEntity
import com.elvalio.boboyks.core.database.entity.XpEventEntity
import com.elvalio.boboyks.core.domain.StreakCalculator
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the app's start, with onboarding completed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeStartTest {
    private val app: BoboApplication get() = ApplicationProvider.getApplicationContext()

    @Test
    fun homeShowsTheUserAndEachButtonGoesWhereItSays() {
        // Called before launch so the greeting and totals come from this test's seeded data, not
        // from state the view model class kept from an earlier test.
        HomeViewModel.resetCache()
        runBlocking {
            app.preferencesRepository.completeOnboarding(OnboardingProfile(name = "Ada"))
            app.preferencesRepository.setAskedNotificationPermission()
            // Written before the app opens its database (same file as AppModule's).
            val db = Room.databaseBuilder(app, BoboDatabase::class.java, "bobo_database").build()
            db.gamificationDao().insertStreakDay(StreakDayEntity(StreakCalculator.formatDate(LocalDate.now())))
            // The 20 here is the number the settle below waits for on the home screen, and the
            // streak day dated today is what shows as "1 günlük seri".
            db.gamificationDao().insertXpEvent(XpEventEntity(eventId = "quiz-1", amount = 20, source = "quiz"))
            // Closed before launch so only the app's own Room instance has the database file open.
            db.close()
        }
        val activity = launch()
        val home = "Merhaba, Ada! 👋"
        // The name and the XP are both awaited because the XP comes from the database, separately
        // from the stored profile.
        settle(activity) { home in it && "20" in it }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("∞", "1 günlük seri", "TYT Felsefe", "Felsefe Nedir?")))

        // Fails with the label and the whole screen text, so a wrong destination shows what
        // appeared instead.
        fun goesTo(label: String, arrived: (List<String>) -> Boolean) {
            click(activity, label)
            settle(activity) { arrived(it) }
            assertTrue("$label: ${texts(activity)}", arrived(texts(activity)))
            activity.onBackPressedDispatcher.onBackPressed()
            settle(activity) { home in it }
        }
        goesTo("Profil") { "Envanter" in it }
        goesTo("1 günlük seri") { "Bu Döngü" in it }
        // Learning opens full screen, without the tab bar.
        goesTo("Felsefe Nedir?") { home !in it && "Ana Sayfa" !in it }
        // This screen is left through the "Ana Sayfa" tab rather than through back, unlike the
        // goesTo checks.
        click(activity, "Haritaya Git")
        settle(activity) { "ÜNİTE 1" in it }
        assertTrue("ÜNİTE 1" in texts(activity))
        click(activity, "Ana Sayfa")
        settle(activity) { home in it }
        // Nothing returns from here: the test ends on the screen that shows "Oyunlar".
        click(activity, "Oynayarak tekrar et")
        settle(activity) { home !in it }
        assertTrue(texts(activity).toString(), home !in texts(activity) && "Oyunlar" in texts(activity))
    }
}
