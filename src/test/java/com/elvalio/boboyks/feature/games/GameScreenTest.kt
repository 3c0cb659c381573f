/*
 * Base fixture for the game screen tests: the app's real repositories over in-memory Room, a
 * DataStore in a temp folder and the shipped assets. It gives subclasses helpers to click by text,
 * move virtual time and wait for Room writes. Rule order 0 declares the host activity before the
 * compose rule at order 1 starts it. View models registered with kept() are cleared in closeStores
 * before the database and the DataStore scope close and the folder is deleted.
 */
package com.elvalio.boboyks.feature.games

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.elvalio.boboyks.core.content.ContentLoader
import com.elvalio.boboyks.core.data.GameRepository
import com.elvalio.boboyks.core.data.GamificationRepository
import com.elvalio.boboyks.core.data.UserPreferencesRepository
import com.elvalio.boboyks.core.database.BoboDatabase
import com.elvalio.boboyks.core.sound.SoundManager
import com.elvalio.boboyks.feature.home.deletePrefsDir
import java.io.File
import java.time.Clock
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The app's own repositories over in-memory Room, a temp DataStore and the shipped assets. */
@Config(qualifiers = "w411dp-h891dp")
abstract class GameScreenTest {
    protected val context: Application = ApplicationProvider.getApplicationContext()

    // createComposeRule starts a bare ComponentActivity, which the app manifest does not declare
    @get:Rule(order = 0) val declareHost = object : ExternalResource() {
        override fun before() {
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }
    @get:Rule(order = 1) val compose = createComposeRule()

    /**
     * createTempFile gives a unique name. The file is deleted and recreated as a directory, so
     * each test instance owns its DataStore folder.
     */
    private val dir = File.createTempFile("prefs", "").apply { delete(); mkdirs() }
    /**
     * SupervisorJob keeps one failed DataStore job from cancelling the rest. closeStores cancels
     * the whole scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val db = Room.inMemoryDatabaseBuilder(context, BoboDatabase::class.java).build()
    protected val preferences = UserPreferencesRepository(
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "bobo_preferences.preferences_pb") },
        Clock.systemDefaultZone(),
    )
    protected val games = GameRepository(db.gameScoreDao())
    protected val gamification = GamificationRepository(db.gamificationDao(), preferences, Clock.systemDefaultZone())
    protected val content = ContentLoader(context)
    protected val sound = SoundManager(context, preferences)

    private val viewModels = ViewModelStore()

    /** Cleared before the stores close, so no game write still runs against a closed database. */
    protected fun <T : ViewModel> T.kept(): T = also { viewModels.put(toString(), it) }

    @After fun closeStores() {
        // Clearing the store runs each view model's onCleared and cancels its viewModelScope, so
        // no game coroutine outlives db.close().
        viewModels.clear()
        db.close()
        scope.cancel()
        deletePrefsDir(dir)
    }

    /** Runs the main looper forward in 100 ms steps, so the view models' delay loops tick. */
    protected fun advance(millis: Long) {
        // Only whole 100 ms steps run. For example, 12_100 gives 121 steps, while 950 would give 9
        // and drop the last 50 ms.
        repeat((millis / 100).toInt()) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        compose.waitForIdle()
    }

    /** Waits (real time) until Room work started by the view model has come back. */
    protected fun waitFor(condition: () -> Boolean) = compose.waitUntil(5_000) { ShadowLooper.idleMainLooper(); condition() }

    /**
     * Matches a node's whole text. Because the check runs inside waitFor, the main looper is idled
     * on every poll.
     */
    protected fun waitForText(text: String) = waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    protected fun click(text: String) = compose.onNodeWithText(text).performClick()

    /**
     * Blocks the test thread for a direct read from the repository, independent of what the screen
     * currently shows.
     */
    protected fun totalXp() = runBlocking { gamification.getTotalXp() }

    protected fun best(game: String) = runBlocking { games.getGameScore(game) }
}
