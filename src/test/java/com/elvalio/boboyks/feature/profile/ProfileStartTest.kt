/*
 * Starts the real app through AppStartTest with onboarding already completed and checks the
 * profile screen, its sound switch and logout. Preferences and an XP event are seeded before
 * launch, through the app's preferences repository and the DAO from the Hilt singleton component,
 * so the home screen greets the seeded name. Clicks are made by finding a semantics node and
 * invoking the OnClick action of that node or its nearest clickable ancestor. After logout the
 * onboarding start screen must appear, while the completed-onboarding flag and the stored XP
 * remain.
 */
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
import com.elvalio.boboyks.AppStartTest.Companion.freshInstall
import com.elvalio.boboyks.AppStartTest.Companion.launch
import com.elvalio.boboyks.AppStartTest.Companion.settle
import com.elvalio.boboyks.AppStartTest.Companion.texts
import com.elvalio.boboyks.BoboApplication
import com.elvalio.boboyks.DaggerBoboApplication_HiltComponents_SingletonC.SingletonCImpl
import com.elvalio.boboyks.core.database.entity.XpEventEntity
import com.elvalio.boboyks.feature.home.HomeViewModel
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
import org.robolectric.shadows.ShadowDialog

/** From the app's start, with onboarding completed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProfileStartTest {
    private val app: BoboApplication get() = ApplicationProvider.getApplicationContext()

    @Before
    fun fresh() = freshInstall()

    /**
     * Depth-first search for the first Compose root; used on both the activity's window and the
     * dialog's window.
     */
    private fun root(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(view: View): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        // The !! fails when no Compose view is attached under the given view.
        return all(root(view)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun clickNode(node: SemanticsNode?) {
        var n = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        // Climbs to the nearest ancestor with OnClick; if none exists, the failure message shows
        // the start node's and its parent's config to help locate the right element.
        checkNotNull(n) { node!!.config.toString() + " / " + node.parent?.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun profileShowsStatsTogglesSoundAndLogsOutToOnboardingKeepingProgress() {
        // Called before any data is seeded for this launch.
        HomeViewModel.resetCache()
        val xp = (app.generatedComponent() as SingletonCImpl).gamificationDao()
        runBlocking {
            app.preferencesRepository.completeOnboarding(OnboardingProfile(name = "Ada"))
            app.preferencesRepository.setAskedNotificationPermission()
            // 120 XP is what the profile screen must show as Seviye 2 and 120.
            xp.insertXpEvent(XpEventEntity(eventId = "quiz-1", amount = 120, source = "quiz"))
        }
        val activity = launch()
        settle(activity) { "Merhaba, Ada! 👋" in it }
        click(activity, "Profil")
        // Waits until Envanter is shown and Öğrenci is no longer shown before the stats are read.
        settle(activity) { "Envanter" in it && "Öğrenci" !in it }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Ada", "Seviye 2", "120")))

        // The switch next to "Ses".
        assertTrue(runBlocking { app.preferencesRepository.soundEnabled.first() })
        val all = nodes(activity.window.decorView)
        // indexOfLast takes the last node reading Ses; the first toggleable node after it in
        // pre-order is treated as its switch.
        val sound = all.indexOfLast { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Ses" } }
        clickNode(all.drop(sound).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
        settle(activity) { runBlocking { !app.preferencesRepository.soundEnabled.first() } }
        assertFalse(runBlocking { app.preferencesRepository.soundEnabled.first() })

        click(activity, "Çıkış Yap")
        // The condition never holds, so all five steps run, giving the confirm dialog time to
        // open.
        settle(activity, steps = 5) { false }
        // The dialog has its own window, so its nodes are read from that window's decor view, not
        // the activity's.
        val dialog = ShadowDialog.getLatestDialog()!!
        // The dialog's title and its confirm button read the same; the button comes last.
        clickNode(nodes(dialog.window!!.decorView).last { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Çıkış Yap" }
        })
        settle(activity) { "Başlayalım" in it }
        assertTrue(texts(activity).toString(), "Başlayalım" in texts(activity))
        runBlocking {
            // Logout clears the logged-in flag only: onboarding stays completed and the XP table
            // keeps its 120.
            assertFalse(app.preferencesRepository.isLoggedIn.first())
            assertTrue(app.preferencesRepository.hasCompletedOnboarding.first())
            assertEquals(120, xp.getTotalXp())
        }
    }
}
