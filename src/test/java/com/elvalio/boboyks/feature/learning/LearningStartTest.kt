package com.elvalio.boboyks.feature.learning

import androidx.test.core.app.ApplicationProvider
import com.elvalio.boboyks.AppStartTest.Companion.click
import com.elvalio.boboyks.AppStartTest.Companion.freshInstall
import com.elvalio.boboyks.AppStartTest.Companion.launch
import com.elvalio.boboyks.AppStartTest.Companion.settle
import com.elvalio.boboyks.AppStartTest.Companion.texts
import com.elvalio.boboyks.BoboApplication
import com.elvalio.boboyks.DaggerBoboApplication_HiltComponents_SingletonC.SingletonCImpl
import com.elvalio.boboyks.feature.home.HomeViewModel
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the app's start, with onboarding completed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LearningStartTest {
    private val app: BoboApplication get() = ApplicationProvider.getApplicationContext()

    @Before
    fun fresh() = freshInstall()

    @Test
    fun continueCardPlaysTheFirstStopToCompletionAndStoresIt() {
        HomeViewModel.resetCache()
        runBlocking {
            app.preferencesRepository.completeOnboarding(OnboardingProfile(name = "Ada"))
            app.preferencesRepository.setAskedNotificationPermission()
        }
        val questions = app.contentLoader.loadCourse("tyt-felsefe")!!.sections.first().stops.first()
            .lessons.flatMap { it.items }.mapNotNull { it.quizQuestion }
        val activity = launch()
        val home = "Merhaba, Ada! 👋"
        settle(activity) { home in it && "Felsefe Nedir?" in it }
        click(activity, "Felsefe Nedir?")

        fun step(label: String) {
            settle(activity) { label in it }
            assertTrue("$label: ${texts(activity)}", label in texts(activity))
            click(activity, label)
        }
        // Notes, then flashcards.
        step("Devam et")
        step("Tamamla")
        step("Hafıza Kartlarına Geç")
        step("Aklımda")
        settle(activity, steps = 5) { false }
        step("Aklımda")
        step("Kendini Dene'ye Geç")

        // Quiz: the first answer of the round is wrong, then each question is answered right.
        var wrongGiven = false
        repeat(10) {
            settle(activity) { t -> questions.any { it.question in t } || "Sadece yanlışlarla devam et" in t || "DEVAM" in t }
            val shown = texts(activity)
            when {
                "Sadece yanlışlarla devam et" in shown -> click(activity, "Sadece yanlışlarla devam et")
                "DEVAM" in shown -> return@repeat
                else -> {
                    val q = questions.firstOrNull { it.question in shown } ?: error(shown.toString())
                    val answer = if (wrongGiven) q.correctIndex else (q.correctIndex + 1) % q.options.size
                    wrongGiven = true
                    click(activity, q.options[answer])
                    step("Devam et")
                    // The answered question stays on screen until the view model moves on (after the last
                    // one of a clean round, only once the stop's completion is stored): wait for that.
                    settle(activity) { "Devam et" !in it }
                }
            }
        }
        // Each badge the stop earned comes with a celebration, the next once one is dismissed; the day's first stop
        // then asks for a streak goal, and back on Home the next stop is the one to continue.
        val celebrated = mutableListOf<String>()
        fun newBadge(t: List<String>) = t.getOrNull(t.indexOf("Yeni basari acildi!") + 1)?.takeIf { "Harika!" in t && it !in celebrated }
        repeat(5) {
            settle(activity) { newBadge(it) != null }
            celebrated += newBadge(texts(activity)) ?: error(texts(activity).toString())
            click(activity, "Harika!")
        }
        assertEquals(setOf("Bobo'yu Dinledin", "Üniteye Giriş", "İlk Durak", "Kendini Denedin", "İlk Seri"), celebrated.toSet())
        settle(activity) { "Harika!" !in it }
        step("DEVAM")
        step("HEDEFİME BAĞLIYIM")
        settle(activity) { home in it }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(home, "Bilgi Felsefesi", "50")))

        // Through the app's own database.
        val component = app.generatedComponent() as SingletonCImpl
        runBlocking {
            assertEquals(listOf("tyt-felsefe-b1-d1"), component.progressDao().observeAllCompletedStops().first().map { it.stopId })
            // 5 notes + 10 flashcards + 20 quiz + 15 stop; no perfect bonus after the wrong answer.
            assertEquals(50, component.gamificationDao().getTotalXp())
        }
    }
}
