/*
 * Checks ContentLoader and NotificationContentProvider against the shipped assets and against a
 * small broken asset package. Runs with a plain Application, so only a Context is needed.
 */
package com.elvalio.boboyks.core.content

import android.app.Application
import android.content.ContextWrapper
import android.content.res.AssetManager
import androidx.test.core.app.ApplicationProvider
import com.elvalio.boboyks.core.notifications.NotificationContentProvider
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentLoaderTest {
    private val context: Application get() = ApplicationProvider.getApplicationContext()

    @Test
    fun shippedCoursesCarrySectionsStopsAndTheLessonIdsProgressUses() {
        val loader = ContentLoader(context)
        // The !! fails the test at once if the shipped manifest does not parse.
        val manifest = loader.loadManifest()!!
        val ids = manifest.courses.map { it.id }
        assertTrue("tyt-felsefe" in ids && ids.any { it.startsWith("ayt-") })
        for (summary in manifest.courses) {
            val course = loader.loadCourse(summary.id)!!
            // The manifest's stopCount must equal the number of stops summed across all sections.
            assertEquals(summary.stopCount, course.sections.sumOf { it.stops.size })
            for (stop in course.sections.flatMap { it.stops }) {
                // Every stop has exactly three lessons, in the order note, flashcard, quiz.
                assertEquals(listOf("note", "flashcard", "quiz"), stop.lessons.map { it.kind })
                // Lesson ids follow "<stopId>-<kind>"; for example, stop "s1" gives "s1-note".
                assertEquals(stop.lessons.map { "${stop.id}-${it.kind}" }, stop.lessons.map { it.id })
                assertTrue(stop.lessons.all { it.items.isNotEmpty() })
                // The last lesson is the quiz, and every one of its items must carry a
                // quizQuestion, otherwise the !! throws.
                val quiz = stop.lessons.last().items.map { it.quizQuestion!! }
                // With 4 options, correctIndex must lie in 0..3.
                assertTrue(quiz.all { it.options.size >= 4 && it.correctIndex in it.options.indices })
            }
        }
        val felsefe = loader.loadCourse("tyt-felsefe")!!
        assertTrue(felsefe.sections.size >= 2 && felsefe.sections.all { it.stops.size >= 3 })
        assertNotNull(felsefe.sections[0].stops[0].lessons[0].items[0].noteCard?.text)
        // An unknown course id returns null rather than throwing.
        assertNull(loader.loadCourse("yok"))
    }

    @Test
    fun gamesAndNotificationsHaveWhatTheirScreensNeed() = runBlocking {
        val loader = ContentLoader(context)
        val works = loader.loadAuthorWorkItems()
        assertTrue(works.groupBy { it.period }.values.any { it.size >= 6 })
        // A set's author tiles must differ: the matching game tells pairs apart by their author's name.
        assertEquals(works.size, works.distinctBy { it.author }.size)
        val game = loader.loadSpeedReadingGames().first()
        assertTrue(game.rounds.size >= 3 && game.rounds.all { it.correctAnswer in it.options })
        assertTrue(loader.loadSpellingWords().size >= 12)

        for (period in listOf("morning", "afternoon", "evening")) {
            // loadFirst returns the item together with its index, which must be 0.
            val (first, index) = NotificationContentProvider.loadFirst(context, period)!!
            assertEquals(period, first.period)
            val count = loader.loadNotifications().count { it.period == period }
            // Asking for the next item after the last index (count - 1) must give the first item
            // again. For example, with 5 morning entries, pickNext from index 4 returns the first.
            assertEquals(first, NotificationContentProvider.pickNext(context, period, count - 1)!!.first)
            assertEquals(0, index)
        }
        // A period with no entries gives null.
        assertNull(NotificationContentProvider.loadFirst(context, "night"))
    }

    @Test
    fun malformedOrMissingAssetsGiveNullOrEmpty() {
        // A temporary package holding a truncated manifest and a spelling entry that lacks fields;
        // the course and author files are absent altogether.
        val apk = File.createTempFile("content", ".apk").apply { deleteOnExit() }
        ZipOutputStream(apk.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("assets/content/manifest.json"))
            zip.write("{\"courses\": [".toByteArray())
            zip.closeEntry()
            zip.putNextEntry(ZipEntry("assets/content/spelling_words.json"))
            zip.write("[{\"id\": \"x\"}]".toByteArray())
            zip.closeEntry()
        }
        // AssetManager's constructor and addAssetPath are not public API, so reflection builds an
        // AssetManager that sees only this package.
        val assets = AssetManager::class.java.getDeclaredConstructor().newInstance()
        AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(assets, apk.path)
        // Only getAssets is overridden, so the loader reads the broken package while everything
        // else comes from the real context.
        val loader = ContentLoader(object : ContextWrapper(context) {
            override fun getAssets(): AssetManager = assets
        })
        // Truncated JSON gives null, an entry with missing fields gives an empty list, and absent
        // files give null or an empty list.
        assertNull(loader.loadManifest())
        assertTrue(loader.loadSpellingWords().isEmpty())
        assertNull(loader.loadCourse("tyt-felsefe"))
        assertTrue(loader.loadAuthorWorkItems().isEmpty())
    }
}
