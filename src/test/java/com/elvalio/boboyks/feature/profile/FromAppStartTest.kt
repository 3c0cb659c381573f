package com.elvalio.boboyks.feature.profile

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.elvalio.boboyks.AppStartTest.Companion.click
import com.elvalio.boboyks.AppStartTest.Companion.launch
import com.elvalio.boboyks.AppStartTest.Companion.settle
import com.elvalio.boboyks.AppStartTest.Companion.texts
import com.elvalio.boboyks.BoboApplication
import com.elvalio.boboyks.MainActivity
import com.elvalio.boboyks.core.database.BoboDatabase
import com.elvalio.boboyks.core.database.entity.StreakDayEntity
import com.elvalio.boboyks.core.database.entity.XpEventEntity
import com.elvalio.boboyks.feature.home.HomeViewModel
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import java.time.LocalDate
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
import org.robolectric.shadows.ShadowDialog

/** Streak, profile, badges and account deletion reached the way a user reaches them: from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FromAppStartTest {
    private val app: BoboApplication get() = ApplicationProvider.getApplicationContext()

    // The app's own database singleton (the component keeps its providers package-private).
    private val db: BoboDatabase by lazy {
        val component = app.generatedComponent()
        val field = component.javaClass.getDeclaredField("provideDatabaseProvider").apply { isAccessible = true }
        (field.get(component) as dagger.internal.Provider<*>).get() as BoboDatabase
    }

    @Before fun signedIn() {
        HomeViewModel.resetCache()
        // Firebase keeps its apps and remote config caches in statics; each test starts from none. Starting
        // Firebase again opens its sessions DataStore a second time, and that background failure must not
        // end the test JVM through Crashlytics' handler.
        FirebaseApp.clearInstancesForTest()
        ConfigStorageClient.clearInstancesForTest()
        ConfigCacheClient.clearInstancesForTest()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("uncaught on ${thread.name}: $e") }
        runBlocking {
            app.preferencesRepository.completeOnboarding(OnboardingProfile(name = "Ada"))
            app.preferencesRepository.setAskedNotificationPermission()
        }
    }

    private fun home(): MainActivity = launch().also { activity ->
        settle(activity) { "Merhaba, Ada! 👋" in it }
        assertTrue(texts(activity).toString(), "Merhaba, Ada! 👋" in texts(activity))
    }

    private fun clickInDialog(label: String) {
        fun root(view: View): RootForTest? = when (view) {
            is RootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
            else -> null
        }
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { nodes += n; n.children.forEach(::walk) }
        walk(root(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        var n: SemanticsNode? = nodes.last { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    // One start per test class: a later start in the same JVM stays on the splash (Firebase statics), so the
    // paths are walked in one visit. Logout keeping the data is checked in ProfileScreensTest, the lesson in
    // LearningFlowTest.
    @Test
    fun streakProfileBadgesAndDeleteAccountFromTheAppStart() {
        val today = LocalDate.now()
        runBlocking {
            listOf(today.minusDays(1), today).forEach { db.gamificationDao().insertStreakDay(StreakDayEntity(it.toString())) }
            db.gamificationDao().insertXpEvent(XpEventEntity("xp-seed", 120, "quiz"))
        }
        val activity = home()

        // Streak from Home's streak card shows the stored days.
        click(activity, "2 günlük seri")
        settle(activity) { "Günlük Seri" in it && "2/7" in it }
        assertTrue(texts(activity).toString(), "2/7" in texts(activity))
        click(activity, "Kapat")
        settle(activity) { "Merhaba, Ada! 👋" in it && "Günlük Seri" !in it }

        // Profile from Home's header shows the stored stats and opens Badges.
        click(activity, "Profil")
        settle(activity) { "Envanter" in it && "Ada" in it }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Ada", "Seviye 2", "120", "2")))
        click(activity, "Başarılar")
        settle(activity) { it.any { text -> text.endsWith("başarı açıldı") } }
        activity.onBackPressedDispatcher.onBackPressed()
        settle(activity) { "Hesabı Sil" in it && it.none { text -> text.endsWith("başarı açıldı") } }

        // Delete account ends on onboarding with the data gone.
        click(activity, "Hesabı Sil")
        settle(activity) { ShadowDialog.getLatestDialog()?.isShowing == true }
        clickInDialog("Hesabı Sil")
        settle(activity) { "Başlayalım" in it }
        assertTrue(texts(activity).toString(), "Başlayalım" in texts(activity))
        runBlocking {
            assertFalse(app.preferencesRepository.hasCompletedOnboarding.first())
            assertEquals(0, db.gamificationDao().observeTotalXp().first())
            assertTrue(db.gamificationDao().getAllStreakDays().isEmpty())
        }
    }
}
