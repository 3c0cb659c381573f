/*
 * Checks JourneyRepository on course content from ContentLoader, and GameRepository, both over an
 * in-memory Room database, with preferences in a temporary DataStore file. The journey test
 * records a lesson and a stop, reads them back by id, switches the selected course and resets all
 * progress. The game test covers best scores, the mistake list and seen spelling words. tearDown
 * closes the database, cancels the DataStore scope and removes the directory.
 */
package com.elvalio.boboyks.core.data

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.elvalio.boboyks.core.content.ContentLoader
import com.elvalio.boboyks.core.database.BoboDatabase
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JourneyAndGameRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val dir = File.createTempFile("prefs", "").apply { delete(); mkdirs() }
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val db = Room.inMemoryDatabaseBuilder(context, BoboDatabase::class.java).build()
    /**
     * No clock is passed, so the repository runs on whatever its constructor uses by default.
     */
    private val preferences = UserPreferencesRepository(
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "bobo_preferences.preferences_pb") },
    )

    @After fun tearDown() {
        db.close()
        scope.cancel()
        dir.deleteRecursively()
    }

    @Test
    fun completedLessonsAndStopsAreStoredUnderTheirOwnIdsAndReset() = runBlocking {
        val journey = JourneyRepository(ContentLoader(context), db.progressDao(), preferences)
        // The course must exist in the content ContentLoader reads, or the !! throws before any
        // assertion.
        val stop = journey.getCourse("tyt-felsefe")!!.sections[0].stops[0]

        // the order LearningViewModel calls it in: course, section, stop, lesson
        journey.completeLesson("tyt-felsefe", "tyt-felsefe-b1", stop.id, "${stop.id}-note")
        journey.completeStop("tyt-felsefe", "tyt-felsefe-b1", stop.id)
        // Each set holds the bare lesson or stop id that was completed.
        assertEquals(setOf("${stop.id}-note"), journey.observeAllCompletedLessonIds().first())
        assertEquals(setOf(stop.id), journey.observeAllCompletedStopIds().first())
        assertTrue(journey.isLessonCompleted("tyt-felsefe", "tyt-felsefe-b1", stop.id, "${stop.id}-note"))
        assertTrue(journey.isStopCompleted("tyt-felsefe", "tyt-felsefe-b1", stop.id))

        // Before any selection the selected course reads as tyt-felsefe.
        assertEquals("tyt-felsefe", journey.observeSelectedCourse().first()?.id)
        journey.selectCourse("ayt-tarih")
        assertEquals("ayt-tarih", journey.observeSelectedCourse().first()?.id)

        // After a reset both the lesson set and the stop lookup come back empty.
        journey.resetAllProgress()
        assertTrue(journey.observeAllCompletedLessonIds().first().isEmpty())
        assertFalse(journey.isStopCompleted("tyt-felsefe", "tyt-felsefe-b1", stop.id))
    }

    @Test
    fun gameScoresKeepTheBestAndMistakesAreListedAndRemoved() = runBlocking {
        val games = GameRepository(db.gameScoreDao())
        games.saveGameScore("spelling", 80, 2)
        // A lower score leaves the best at 80, while the level takes the latest value, 3.
        games.saveGameScore("spelling", 50, 3)
        assertEquals(80, games.getGameScore("spelling")!!.bestScore)
        assertEquals(3, games.getGameScore("spelling")!!.level)

        games.addMistake("sp-1", "yanlış", "yalnış")
        assertEquals(listOf("sp-1"), games.observeMistakes().first().map { it.wordId })
        games.removeMistake("sp-1")
        assertTrue(games.getAllMistakes().isEmpty())

        games.markSpellingSeen("sp-2")
        assertEquals(setOf("sp-2"), games.getSpellingSeenIds())
    }
}
