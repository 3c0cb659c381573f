package com.elvalio.boboyks.feature.home

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.elvalio.boboyks.core.content.ContentLoader
import com.elvalio.boboyks.core.data.GamificationRepository
import com.elvalio.boboyks.core.data.JourneyRepository
import com.elvalio.boboyks.core.data.UserPreferencesRepository
import com.elvalio.boboyks.core.database.BoboDatabase
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile
import java.io.File
import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking

/**
 * The app's own repositories over Room in memory, DataStore in a temp file and the shipped assets.
 * As the outermost rule it declares the compose host first and closes everything last.
 */
class AppFixture : ExternalResource() {
    val context: Application = ApplicationProvider.getApplicationContext()
    val clock: Clock = Clock.fixed(Instant.parse("2026-03-04T10:00:00Z"), ZoneOffset.UTC)
    val today: LocalDate = LocalDate.now(clock)
    private val dir = File.createTempFile("prefs", "").apply { delete(); mkdirs() }
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val db: BoboDatabase = Room.inMemoryDatabaseBuilder(context, BoboDatabase::class.java).build()
    val prefs = UserPreferencesRepository(
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "bobo_preferences.preferences_pb") },
        clock,
    )
    val gamification = GamificationRepository(db.gamificationDao(), prefs, clock)
    val journey = JourneyRepository(ContentLoader(context), db.progressDao(), prefs)

    /** The state the app is in once onboarding has been completed. */
    fun completeOnboarding(name: String = "Ada") = runBlocking {
        prefs.completeOnboarding(OnboardingProfile(name = name))
    }

    private val viewModels = ViewModelStore()

    /** View models live in a store that is cleared before the database closes. */
    inline fun <reified T : ViewModel> viewModel(noinline create: () -> T): T =
        ViewModelProvider.create(store(), viewModelFactory { initializer { create() } })[T::class]

    fun store() = viewModels

    // createComposeRule starts a bare ComponentActivity, which the app manifest does not declare.
    override fun before() {
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
    }

    override fun after() {
        viewModels.clear()
        db.close()
        scope.cancel()
        deletePrefsDir(dir)
    }
}

/**
 * Deletes a test's DataStore folder. DataStore shows a written value before it moves the written file into
 * place, so a test that saw its last write may end first: that move is waited for (the temp file goes).
 */
fun deletePrefsDir(dir: File) {
    val scratch = File(dir, "bobo_preferences.preferences_pb.tmp")
    repeat(200) { if (scratch.exists()) Thread.sleep(10) }
    dir.deleteRecursively()
}
