package com.elvalio.boboyks.feature.onboarding

import android.app.Application
import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.elvalio.boboyks.core.data.UserPreferencesRepository
import com.elvalio.boboyks.core.review.ReviewManager
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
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

    private val dir = File.createTempFile("prefs", "").apply { delete(); mkdirs() }
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val prefs = UserPreferencesRepository(
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "bobo_preferences.preferences_pb") }
    )
    private var completed = false
    private var vm by mutableStateOf<OnboardingViewModel?>(null)

    @After fun tearDown() {
        scope.cancel()
        dir.deleteRecursively()
    }

    /** A fresh view model over the same preferences, as after an app restart. */
    private fun start() {
        val model = OnboardingViewModel(prefs)
        if (vm == null) {
            vm = model
            compose.setContent {
                val current = vm
                if (current != null) key(current) {
                    OnboardingScreen(viewModel = current, reviewManager = ReviewManager(app)) { completed = true }
                }
            }
        } else {
            vm = model
        }
        settle { model.isRestored.value }
    }

    /** Lets DataStore work on its IO threads finish and resume on the main looper. */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "condition not met in 5 s" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        compose.waitForIdle()
    }

    private fun tap(text: String) {
        // the button sits outside the scrolled area on question steps
        compose.onNodeWithText(text).apply { runCatching { performScrollTo() } }.performClick()
        compose.waitForIdle()
    }

    private fun next(label: String = "Devam") = tap(label)

    /** Sets the first slider on screen, as a drag to that value would. */
    private fun slide(value: Float) {
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).onFirst()
            .performSemanticsAction(SemanticsActions.SetProgress) { it(value) }
        compose.waitForIdle()
    }

    private fun step() = vm!!.step.value

    @Test
    fun newUserGoesThroughEveryStepAndTheProfileIsSaved() {
        start()
        next("Başlayalım")
        tap("YKS"); next()
        tap("12. Sınıf"); next()
        tap("Sayısal"); next()
        // NAME: empty, then only spaces, keep the button disabled
        compose.onNodeWithText("Devam").assertIsNotEnabled()
        compose.onNodeWithTag("nameField").performTextInput("  ")
        compose.onNodeWithText("Devam").assertIsNotEnabled()
        compose.onNodeWithTag("nameField").performTextReplacement("Ali")
        compose.onNodeWithText("Devam").assertIsEnabled()
        next()
        next() // INTERMISSION1
        tap("Başlamakta zorlanıyorum")
        compose.onNodeWithText("Tamam, ilk görevleri küçük tutacağım.").assertExists()
        next()
        tap("Konuları yetiştiremiyorum"); next()
        tap("Sınav kaygısı"); next()
        tap("Kendi beklentim"); next()
        tap("Daha az ertelemek"); next()
        next("Sıradaki")
        slide(40f); next()
        tap("Kartlarla tekrar"); next()
        tap("Günlük seri"); next()
        tap("Moral ver"); next()
        tap("Özel ders aldım"); next()
        next("Hedeflere geç")
        assertEquals(OnboardingStep.CURRENT_TYT, step())
        slide(55f); next()
        slide(90f)
        compose.onNodeWithText("Kapatılacak fark: +35 net").assertExists()
        next()
        tap("Henüz AYT denemesi çözmedim"); next()
        slide(50f); next()
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetText)).onFirst()
            .performTextInput("Boğaziçi Bilgisayar")
        next("Devam et")
        tap("İlk 10.000"); next()
        next("Devam et") // PLAN_INSIGHT
        next("Devam et") // HABIT_PAGE
        assertEquals(OnboardingStep.PREPARING, step())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        compose.waitForIdle()
        next("Haritama geç →")
        compose.onNodeWithText("Merhaba Ali").assertExists()
        next("Devam et") // REFLECTION_LETTER
        next("Ücretsiz Başla")
        next("Devam et") // ACCESS_ACTIVATED
        compose.onNodeWithText("Yıldız seç").assertIsNotEnabled()
        compose.onNodeWithContentDescription("Star 5").performClick()
        next("Devam et")
        // rating 5 skips the feedback step
        assertEquals(OnboardingStep.READY, step())
        next("Hesabınla devam et")
        settle { completed }

        val saved = runBlocking { prefs.onboardingProfile.first() }
        assertTrue(runBlocking { prefs.hasCompletedOnboarding.first() })
        assertEquals(
            OnboardingProfile(
                exam = "YKS", grade = "12. Sınıf", field = "Sayısal", name = "Ali",
                studyRoutine = "Başlamakta zorlanıyorum", mainDifficulty = "Konuları yetiştiremiyorum",
                concern = "Sınav kaygısı", pressureFactor = "Kendi beklentim", changeWish = "Daha az ertelemek",
                dailyMinutes = 40, studyStyle = "Kartlarla tekrar", motivationType = "Günlük seri",
                boboCompanionStyle = "Moral ver", previousSupport = "Özel ders aldım",
                currentTYT = 55, targetTYT = 90, currentAYTUnknown = true, targetAYT = 50,
                targetUniversityDepartment = "Boğaziçi Bilgisayar", targetRanking = "İlk 10.000", rating = 5,
                completedAtMs = saved.completedAtMs,
            ),
            saved,
        )
    }

    @Test
    fun restartMidWayLandsOnTheSavedStep() {
        start()
        next("Başlayalım")
        tap("YKS"); next()
        tap("11. Sınıf")
        assertEquals(OnboardingStep.GRADE, step())
        settle { runBlocking { prefs.loadOnboardingProgress() }.profile.grade == "11. Sınıf" }

        start()
        assertEquals(OnboardingStep.GRADE, step())
        compose.onNodeWithText("Kaçıncı sınıftasın?").assertExists()
        compose.onNodeWithText("Devam").assertIsEnabled()
        assertEquals("11. Sınıf", vm!!.profile.value.grade)
        assertEquals("YKS", vm!!.profile.value.exam)
    }

    @Test
    fun lowRatingShowsTheFeedbackStep() {
        runBlocking { prefs.saveOnboardingProgress(OnboardingStep.RATING.rawValue, OnboardingProfile(name = "Ali")) }
        start()
        compose.onNodeWithContentDescription("Star 2").performClick()
        next("Devam et")
        compose.onNodeWithText("Neyi daha iyi\nyapabiliriz?").assertExists()
        compose.onNodeWithText("Devam").assertIsNotEnabled()
        tap("Diğer"); next()
        assertEquals(OnboardingStep.READY, step())
        settle { runBlocking { prefs.loadOnboardingProgress() }.step == OnboardingStep.READY.rawValue }
        assertEquals("Diğer", runBlocking { prefs.loadOnboardingProgress() }.profile.lowRatingFeedback)
    }
}
