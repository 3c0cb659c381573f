/*
 * Runs the whole onboarding flow through the real app start on a Robolectric device. It reads the
 * screen's text and Compose semantics tree rather than using a compose test rule. Each step clicks
 * a label through AppStartTest, lets the UI settle for a few steps, then waits for the next
 * heading. Text fields and sliders are driven by invoking their SetText and SetProgress semantics
 * actions directly. Mid-way the activity is relaunched to check that saved progress comes back,
 * and at the end the stored OnboardingProfile is compared with every answer given.
 */
package com.elvalio.boboyks.feature.onboarding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.elvalio.boboyks.AppStartTest
import com.elvalio.boboyks.BoboApplication
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Drives the onboarding from the app's start: BoboApplication from the manifest, then MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OnboardingStartTest {
    /**
     * A getter, so each access asks ApplicationProvider again instead of keeping an instance from
     * construction time.
     */
    private val app: BoboApplication get() = ApplicationProvider.getApplicationContext()
    // The app's own repository, so the test reads what the app wrote.
    private val prefs get() = app.preferencesRepository
    /**
     * Set by each startApp; every helper below reads the screen through it, so reading it before
     * startApp throws for an uninitialised lateinit.
     */
    private lateinit var activity: Activity

    /** Starts MainActivity (its own view model store, as a freshly opened app) and waits past the splash. */
    private fun startApp(firstText: String) {
        activity = AppStartTest.launch()
        // Waiting for the first expected text is what carries the test past the splash; a launch
        // that lands anywhere else fails here.
        see(firstText)
    }

    private fun see(text: String) {
        settle { text in it }
        // settle stops once the text is present or its step budget is spent; the message lists the
        // visible texts, so a timeout shows what was actually on screen.
        assertTrue("$text not shown: ${AppStartTest.texts(activity)}", text in AppStartTest.texts(activity))
    }

    /**
     * Defaults to 300 steps; callers that only need an animation to finish pass a small count with
     * a condition that never holds, so the whole count is used.
     */
    private fun settle(steps: Int = 300, done: (List<String>) -> Boolean) = AppStartTest.settle(activity, steps, done)

    /**
     * Depth-first search of the window's view tree for the first RootForTest; null while no
     * Compose view is attached.
     */
    private fun root(): RootForTest? {
        fun find(view: View): RootForTest? = when (view) {
            is RootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)
    }

    /** Clicks [label], then lets the step animation finish. */
    private fun tap(label: String, then: String? = null) {
        AppStartTest.click(activity, label)
        // The predicate never holds, so all eight steps run, letting the step transition finish
        // before then is awaited or the next helper reads the screen.
        settle(steps = 8) { false }
        then?.let(::see)
    }

    /**
     * Most steps advance with Devam; later screens pass their own button text, such as Sıradaki or
     * Devam et.
     */
    private fun next(then: String? = null, label: String = "Devam") = tap(label, then)

    /**
     * Flattens the unmerged semantics tree in pre-order, parent before children; a missing root
     * gives an empty list.
     */
    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        root()?.semanticsOwner?.unmergedRootSemanticsNode?.let(::walk)
        return out
    }

    private fun enabled(label: String): Boolean {
        // first throws if no node shows the label, so a missing button fails the test instead of
        // reading as disabled.
        var n: SemanticsNode? = nodes().first { label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        // The text node may sit inside the clickable element, so the walk climbs parents until one
        // carries OnClick; the !! below fails if none does.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        // Compose marks a disabled clickable with the Disabled property, so its absence means
        // enabled.
        return n!!.config.getOrNull(SemanticsProperties.Disabled) == null
    }

    private fun type(text: String) {
        // Targets the first node exposing SetText in pre-order and replaces its whole value rather
        // than appending.
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle(steps = 3) { false }
    }

    /** Sets the first slider on screen, as a drag to that value would. */
    private fun slide(value: Float) {
        // SetProgress takes a value on the slider's own scale, so slide(40f) on the daily-minutes
        // screen ends up as dailyMinutes = 40 in the expected profile.
        nodes().first { it.config.getOrNull(SemanticsActions.SetProgress) != null }
            .config[SemanticsActions.SetProgress].action!!.invoke(value)
        settle(steps = 3) { false }
    }

    /** A fresh install: Firebase and preferences of this test's application (see AppStartTest). */
    @Before fun fresh() = AppStartTest.freshInstall()

    @Test
    fun newUserGoesThroughEveryStepToHomeWithARestartMidWay() {
        startApp("Başlayalım")
        tap("Başlayalım", "Hangi sınava\nhazırlanıyorsun?")
        tap("YKS"); next("Kaçıncı sınıftasın?")
        tap("12. Sınıf")
        // The grade is saved asynchronously; polling the repository until it reads 12. Sınıf makes
        // sure the relaunch below has a saved answer to restore.
        settle { runBlocking { prefs.loadOnboardingProgress() }.profile.grade == "12. Sınıf" }

        // Restart mid-way: a second launch gets a new view model, which restores the saved step and answers
        startApp("Kaçıncı sınıftasın?")
        // Devam is enabled straight after relaunch, so the restored grade counts as selected.
        assertTrue(enabled("Devam"))
        next("Hangi alandasın?")
        tap("Sayısal"); next("Bobo sana nasıl\nseslensin?")
        // empty name, then only spaces: the button stays disabled
        assertFalse(enabled("Devam"))
        type("  ")
        assertFalse(enabled("Devam"))
        // type replaces the field's text, so the name becomes Ali, not the two spaces followed by
        // Ali.
        type("Ali")
        assertTrue(enabled("Devam"))
        next("Tamam, seni biraz tanıdım")
        next("Şu an çalışma\ndüzenin nasıl?")
        tap("Başlamakta zorlanıyorum", "Tamam, ilk görevleri küçük tutacağım.")
        next("Şu an seni en çok\nne zorluyor?")
        tap("Konuları yetiştiremiyorum"); next("Bu süreçte kafan\nen çok ne yoruyor?")
        tap("Sınav kaygısı"); next("Üzerinde en çok\nne baskı kuruyor?")
        tap("Kendi beklentim"); next("Bobo hangi\nalışkanlığını güçlendirsin?")
        tap("Daha az ertelemek"); next("Bobo bunu not aldı")
        next("Günde kaç dakika\nayırabilirsin?", "Sıradaki")
        slide(40f); next("Hangi çalışma tarzı\nsana daha uygun?")
        tap("Kartlarla tekrar"); next("Bobo seni neyle\noyunda tutabilir?")
        tap("Günlük seri"); next("Bobo sana nasıl\neşlik etsin?")
        tap("Moral ver"); next("Bu süreçte daha önce\nyanında biri oldu mu?")
        tap("Özel ders aldım"); next("Planın şekilleniyor")
        next("Mevcut TYT netin\nyaklaşık kaç?", "Hedeflere geç")
        slide(55f); next("Hedef TYT netin kaç?")
        // Target 90 minus current 55 gives the +35 checked here before moving on.
        slide(90f); see("Kapatılacak fark: +35 net")
        next("Mevcut AYT netin\nyaklaşık kaç?")
        // Choosing this option instead of sliding is what makes currentAYTUnknown true in the
        // expected profile.
        tap("Henüz AYT denemesi çözmedim"); next("Hedef AYT netin kaç?")
        slide(50f); next("Hedef üniversite\nveya bölümün var mı?")
        type("Boğaziçi Bilgisayar"); next("Hedef sıralaman\nyaklaşık kaç?", "Devam et")
        tap("İlk 10.000"); next("Bobo sadece konu\ngöstermez")
        next("Küçük tekrarlar\nbüyük fark yaratır", "Devam et")
        next("Bobo haritanı hazırlıyor", "Devam et")
        see("Haritama geç →")
        next("Merhaba Ali", "Haritama geç →")
        next("Bobo her zaman", "Devam et")
        next("Ücretsiz erişimin aktif!", "Ücretsiz Başla")
        next("Yıldız seç", "Devam et")
        // The clickable holding the Yıldız seç text starts disabled while no star is chosen.
        assertFalse(enabled("Yıldız seç"))
        tap("Star 5")
        // rating 5 skips the feedback step
        next("Hesabın hazır.", "Devam et")
        next("Ana Sayfa", "Hesabınla devam et")

        val saved = runBlocking { prefs.onboardingProfile.first() }
        assertTrue(runBlocking { prefs.hasCompletedOnboarding.first() })
        // completedAtMs depends on when completion ran, so it is copied from the saved profile;
        // every other field must match the answers given above.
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
}
