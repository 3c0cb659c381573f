/*
 * Exercises UserPreferencesRepository on a DataStore file in a temporary directory, with a clock
 * fixed at one instant so today's study time always falls on the same day. One test walks
 * onboarding from saved progress through completion to logout. The other fills several settings
 * and checks that clearAll returns each one to its default.
 */
package com.elvalio.boboyks.core.data

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile
import java.io.File
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPreferencesRepositoryTest {
    private val dir = File.createTempFile("prefs", "").apply { delete(); mkdirs() }
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val clock = Clock.fixed(Instant.parse("2026-03-10T09:00:00Z"), ZoneOffset.UTC)
    private val repository = UserPreferencesRepository(
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "bobo_preferences.preferences_pb") },
        clock,
    )

    /**
     * Only the scope and directory need cleanup; this test opens no database.
     */
    @After fun tearDown() {
        scope.cancel()
        dir.deleteRecursively()
    }

    @Test
    fun onboardingProgressIsSavedLoadedAndCompleted() = runBlocking {
        assertEquals(0, repository.loadOnboardingProgress().step)
        // A step and a partial profile are saved together and come back together.
        repository.saveOnboardingProgress(4, OnboardingProfile(name = "Ada", exam = "TYT", dailyMinutes = 40))
        val progress = repository.loadOnboardingProgress()
        assertEquals(4, progress.step)
        assertEquals("Ada", progress.profile.name)
        assertEquals(40, progress.profile.dailyMinutes)

        // Completing onboarding sets completed, logged in and free access, keeps the profile and
        // resets the saved step to 0.
        repository.completeOnboarding(progress.profile)
        assertTrue(repository.hasCompletedOnboarding.first())
        assertTrue(repository.isLoggedIn.first())
        assertTrue(repository.freeAccessActivated.first())
        assertEquals("Ada", repository.onboardingProfile.first().name)
        assertEquals(0, repository.loadOnboardingProgress().step)

        // Logout clears login and free access but leaves onboarding marked completed.
        repository.logout()
        assertFalse(repository.isLoggedIn.first())
        assertFalse(repository.freeAccessActivated.first())
        assertTrue(repository.hasCompletedOnboarding.first())
    }

    @Test
    fun clearAllResetsProfileCourseAndSettings() = runBlocking {
        repository.completeOnboarding(OnboardingProfile(name = "Ada"))
        repository.setSelectedCourseId("ayt-tarih")
        repository.setSoundVolume(3)
        // 150 seconds read back as 3 minutes for today.
        repository.recordStudySeconds(150)
        assertEquals(3, repository.todayStudyMinutes.first())

        // clearAll undoes everything, including completion, and puts sound volume back to its
        // default of 2.
        repository.clearAll()
        assertNull(repository.selectedCourseId.first())
        assertEquals("", repository.onboardingProfile.first().name)
        assertEquals(0, repository.loadOnboardingProgress().step)
        assertFalse(repository.hasCompletedOnboarding.first())
        assertEquals(2, repository.soundVolume.first())
        assertEquals(0, repository.todayStudyMinutes.first())
    }
}
