/*
 * Starts the real application and MainActivity under Robolectric and checks where startup routing
 * lands and how the main screens behave. Before every test, freshInstall rebinds Firebase to the
 * current application and clears the preferences DataStore. A test can then seed preferences or
 * activated remote config values, and must do so before calling launch. launch pauses the
 * Choreographer and installs a recomposer factory, then builds the activity. settle drives the
 * main looper step by step until a condition on the visible texts holds. The texts, click and
 * scroll helpers all read the Compose semantics tree of the window, so the tests never touch
 * pixels.
 */
package com.elvalio.boboyks

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiFrameClock
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.elvalio.boboyks.core.data.GamificationRepository
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Starts the app the way the launcher does: BoboApplication from the manifest, then MainActivity. */
@OptIn(InternalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    /**
     * A getter rather than a stored value, so every read returns the current test's application.
     */
    private val app: BoboApplication get() = ApplicationProvider.getApplicationContext()

    @Before
    fun fresh() = freshInstall()

    /** Values remote config had activated at an earlier start (the fetch itself fails offline). */
    private fun activatedRemoteConfig(vararg values: Pair<String, String>) {
        // The storage name is built from google_app_id, so the values land in the same activate
        // file this app's remote config opens.
        val storage = ConfigStorageClient.getInstance(app, "frc_${app.getString(R.string.google_app_id)}_firebase_activate.json")
        // The same cache the app's FirebaseRemoteConfig reads its activated values from.
        val put = ConfigCacheClient.getInstance(Runnable::run, storage).put(ConfigContainer.newBuilder().replaceConfigsWith(mapOf(*values)).build())
        // Waits for the asynchronous put to finish, idling the main looper in case completion is
        // posted there, so the values exist before launch reads them.
        while (!put.isComplete) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
    }

    /**
     * The splash counts as left once some text is shown and none of the texts equals exactly
     * "BOBO".
     */
    private fun leaveSplash(activity: MainActivity) = settle(activity) { it.isNotEmpty() && "BOBO" !in it }

    @Test
    fun applicationFieldsAreInjected() {
        // Non-null here means Hilt field injection into the Application has already run.
        assertNotNull(app.preferencesRepository)
        assertNotNull(app.contentLoader)
        assertNotNull(app.crashlytics)
    }

    @Test
    fun freshInstallLandsOnOnboarding() {
        val activity = launch()
        leaveSplash(activity)
        // The full text list is the failure message, so a wrong landing screen shows what was on
        // screen instead.
        assertTrue(texts(activity).toString(), "Başlayalım" in texts(activity))
    }

    @Test
    fun completedAndLoggedInLandsOnHomeWithTabs() {
        // Onboarding is marked complete before launch, so startup routing reads a finished
        // profile.
        runBlocking { app.preferencesRepository.completeOnboarding(OnboardingProfile(name = "Ada")) }
        val activity = launch()
        leaveSplash(activity)
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Ana Sayfa", "Yolculuk", "Oyunlar")))
        assertFalse("Başlayalım" in texts(activity))
    }

    @Test
    fun closedAppStatusLandsOnMaintenanceAndTheButtonOpensTheLink() {
        // The fetch cannot succeed offline, so only this activated value decides the app status.
        activatedRemoteConfig("app_status" to "closed")
        val activity = launch()
        leaveSplash(activity)
        assertTrue(texts(activity).toString(), "Bobo su an kullanilamiyor" in texts(activity))
        click(activity, "Bağlantıyı aç")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://app-downloads.example/android/", intent.dataString)
        // Back on the maintenance screen is consumed: the activity stays open.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun higherRequiredVersionLandsOnTheUpdateScreen() {
        activatedRemoteConfig("android_latest_version_code" to "4")
        val activity = launch()
        leaveSplash(activity)
        assertTrue(texts(activity).toString(), "Yeni surum hazir" in texts(activity))
    }

    @Test
    fun tabsSwitchKeepTheirStateAndBackLeavesFromHome() {
        runBlocking { app.preferencesRepository.completeOnboarding(OnboardingProfile(name = "Ada")) }
        val activity = launch()
        leaveSplash(activity)
        // Waits until the games text is present and the other tab's text is gone, so the tab
        // switch has fully finished.
        val onGames = { t: List<String> -> "Mini Oyunlar" in t && "Haritaya Git" !in t }
        click(activity, "Oyunlar")
        settle(activity, done = onGames)
        scrollBy(activity, 400f)
        // steps with a condition that is never true runs a fixed number of rounds. Here it lets
        // the scroll settle before the position is read.
        settle(activity, steps = 5) { false }
        val scrolled = scrollRange(activity)!!.value()
        assertTrue(scrolled > 0f)
        click(activity, "Yolculuk")
        settle(activity, steps = 10) { false }
        click(activity, "Ana Sayfa")
        settle(activity, steps = 10) { false }
        click(activity, "Oyunlar")
        settle(activity, done = onGames)
        // The same scroll value after visiting two other tabs shows the games tab kept its saved
        // state.
        assertEquals(scrolled, scrollRange(activity)!!.value())
        click(activity, "Ana Sayfa")
        settle(activity, steps = 10) { false }
        activity.onBackPressedDispatcher.onBackPressed()
        // From the home tab, back finishes the activity instead of switching tabs.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun newBadgeShowsTheCelebrationAndHarikaDismissesIt() {
        runBlocking { app.preferencesRepository.completeOnboarding(OnboardingProfile(name = "Ada")) }
        val activity = launch()
        leaveSplash(activity)
        // Takes the repository from the app's own Hilt component, not a newly built one.
        val gamification: GamificationRepository = singleton { gamificationRepositoryProvider }
        // The badge is earned after home is shown, so the celebration has to appear reactively
        // while the screen is open.
        runBlocking { gamification.earnBadge("streak_1") }
        settle(activity) { "Harika!" in it }
        assertTrue(texts(activity).containsAll(listOf("Yeni basari acildi!", "İlk Seri")))
        click(activity, "Harika!")
        settle(activity) { "Harika!" !in it }
        assertFalse("İlk Seri" in texts(activity))
    }

    companion object {
        private val app: BoboApplication get() = ApplicationProvider.getApplicationContext()

        /**
         * Casts the application's generated component to Hilt's implementation class and lets the
         * caller choose a provider field. The result of get() is cast unchecked, so a wrong T
         * fails only where the caller uses the value.
         */
        fun <T> singleton(pick: DaggerBoboApplication_HiltComponents_SingletonC.SingletonCImpl.() -> Provider<*>): T {
            @Suppress("UNCHECKED_CAST")
            return (app.generatedComponent() as DaggerBoboApplication_HiltComponents_SingletonC.SingletonCImpl).pick().get() as T
        }

        /** Firebase's default app lives in a static that outlives a test: one left from an earlier test's application (whose files are gone) is replaced. */
        private fun firebaseOfThisApplication() {
            // getInstance throws if no default app has been initialised yet.
            val firebase = FirebaseApp.getInstance()
            // Uses an identity comparison: any other Application object counts as stale.
            if (firebase.applicationContext !== app) {
                firebase.delete()
                // The remote config static instance maps are cleared too, so storage and cache are
                // reopened for the new application.
                ConfigStorageClient.clearInstancesForTest()
                ConfigCacheClient.clearInstancesForTest()
                FirebaseApp.initializeApp(app)
            }
        }

        /** As after a fresh install: no preferences stored (the preferences DataStore is process-wide too). */
        fun freshInstall() {
            firebaseOfThisApplication()
            // The DataStore comes from the component, so clearing it empties the same store the
            // app reads.
            val prefs: DataStore<Preferences> = singleton { provideDataStoreProvider }
            runBlocking { prefs.edit { it.clear() } }
        }

        fun launch(): MainActivity {
            // Frames come only as the clock moves, so endless animations (the splash spinner) can't hold the looper.
            firebaseOfThisApplication()
            // While paused, frames advance only as the looper clock moves.
            ShadowChoreographer.setPaused(true)
            // Compose's own main-thread dispatcher is a process-wide lazy bound to the first test's Choreographer,
            // which Robolectric replaces for each test; the window's recomposer takes this test's instead.
            WindowRecomposerPolicy.setFactory { root ->
                if (root.context is MainActivity) {
                    // Only MainActivity windows get a recomposer on this test's Choreographer;
                    // every other window uses the default lifecycle-aware factory.
                    root.createLifecycleAwareWindowRecomposer(Dispatchers.Main + AndroidUiFrameClock(Choreographer.getInstance()))
                } else {
                    WindowRecomposerFactory.LifecycleAware.createRecomposer(root)
                }
            }
            // setup() takes the activity through create, start, postCreate, resume and visible.
            return Robolectric.buildActivity(MainActivity::class.java).setup().get()
        }

        /** Runs the main looper (frames, effects, delays) while background work goes on, until [done] or ~30 s of app time. */
        fun settle(activity: Activity, steps: Int = 300, done: (List<String>) -> Boolean) {
            // Each step advances 100 ms of looper time and then sleeps 40 ms of real time, so
            // background threads make progress. The default of 300 steps therefore gives about 30
            // s of app time.
            repeat(steps) {
                // Compose's own snapshot-apply loop runs on its process-wide dispatcher (first test's); send them here.
                Snapshot.sendApplyNotifications()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // Nothing draws the window here, so lay it out as a frame would (lazy lists compose their items then).
                root(activity.window.decorView)?.measureAndLayoutForTest()
                // The check runs after layout, so the texts reflect the latest laid-out frame.
                if (done(texts(activity))) return
                Thread.sleep(40)
            }
        }

        /**
         * Depth-first search that returns the first Compose root found under the view.
         */
        private fun root(view: View): RootForTest? = when (view) {
            is RootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
            else -> null
        }

        private fun nodes(activity: Activity): List<SemanticsNode> {
            // With no Compose root yet, the list is empty, so conditions such as isNotEmpty stay
            // false.
            val owner = root(activity.window.decorView)?.semanticsOwner ?: return emptyList()
            val out = mutableListOf<SemanticsNode>()
            // Pre-order walk of the unmerged tree, so each Text node appears on its own even
            // inside merged clickables.
            fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
            walk(owner.unmergedRootSemanticsNode)
            return out
        }

        /** The texts the screen shows, top to bottom in tree order. */
        fun texts(activity: Activity): List<String> = nodes(activity).flatMap { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        }

        /**
         * Picks the first vertically scrollable node in tree order.
         */
        private fun scrollable(activity: Activity) =
            nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }

        fun scrollRange(activity: Activity) = scrollable(activity)?.config?.get(SemanticsProperties.VerticalScrollAxisRange)

        fun scrollBy(activity: Activity, y: Float) {
            // Calls the semantics ScrollBy action with (0, y) in pixels; the !! throws if nothing
            // on screen scrolls.
            scrollable(activity)!!.config[SemanticsActions.ScrollBy].action!!.invoke(0f, y)
        }

        /** Clicks the nearest clickable node around the text [label]. */
        fun click(activity: Activity, label: String) {
            // first() throws if no node carries the label as an exact text or as a content
            // description entry.
            var n: SemanticsNode? = nodes(activity).first { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
                    node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)
            }
            // Walks up the parents, because in the unmerged tree a Text inside a button usually
            // has no OnClick of its own.
            while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
            checkNotNull(n) { "nothing clickable around $label" }.config[SemanticsActions.OnClick].action!!.invoke()
        }
    }
}
