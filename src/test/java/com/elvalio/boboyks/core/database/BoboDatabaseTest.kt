/*
 * Checks BoboDatabase's generated schema and DAOs on an in-memory Room instance. The first test
 * validates the schema, then writes and reads through the progress, game score and gamification
 * DAOs, including a live total-XP flow. The second test pins two storage rules: a duplicate XP
 * event id, and an inventory count that cannot go below zero.
 */
package com.elvalio.boboyks.core.database

import android.app.Application
import androidx.room.Room
import androidx.room.util.toSQLiteConnection
import androidx.test.core.app.ApplicationProvider
import com.elvalio.boboyks.core.database.entity.CompletedLessonEntity
import com.elvalio.boboyks.core.database.entity.CompletedStopEntity
import com.elvalio.boboyks.core.database.entity.GameScoreEntity
import com.elvalio.boboyks.core.database.entity.InventoryEntity
import com.elvalio.boboyks.core.database.entity.MistakeEntity
import com.elvalio.boboyks.core.database.entity.XpEventEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoboDatabaseTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), BoboDatabase::class.java).build()

    @After fun close() = db.close()

    @Test
    fun eachDaoWritesReadsAndObservesThroughTheGivenSchema() = runBlocking {
        // The timeout turns a flow emission that never arrives into a failure instead of a hang.
        withTimeout(20_000) {
            // Validation runs the generated open delegate against the live connection; on a
            // mismatch, expectedFoundMsg carries the expected and found tables.
            val schema = (db as BoboDatabase_Impl).createOpenDelegate().onValidateSchema(toSQLiteConnection(db.openHelper.writableDatabase))
            assertTrue(schema.expectedFoundMsg, schema.isValid)

            val progress = db.progressDao()
            progress.insertCompletedLesson(CompletedLessonEntity("tyt-felsefe", "s1", "st1", "st1-note"))
            progress.insertCompletedStop(CompletedStopEntity("tyt-felsefe", "s1", "st1"))
            assertTrue(progress.isLessonCompleted("tyt-felsefe", "s1", "st1", "st1-note"))
            assertEquals(listOf("st1"), progress.getAllCompletedStopIds())
            assertEquals(listOf("st1-note"), progress.observeAllCompletedLessons().first().map { it.lessonId })

            val games = db.gameScoreDao()
            games.upsertGameScore(GameScoreEntity("spelling", 40, 2))
            games.insertMistake(MistakeEntity("w1", "herkes", "herkez"))
            assertEquals(40, games.getGameScore("spelling")?.bestScore)
            assertEquals(listOf("herkez"), games.observeAllMistakes().first().map { it.wrong })

            val gamification = db.gamificationDao()
            // An unlimited channel buffers every emitted total, so the observer never suspends on
            // send and each value can be received in order.
            val totals = Channel<Int>(Channel.UNLIMITED)
            val observer = launch(Dispatchers.Default) { gamification.observeTotalXp().collect { totals.send(it) } }
            // The flow emits the current total, 0, before any insert.
            assertEquals(0, totals.receive())
            gamification.insertXpEvent(XpEventEntity("quiz-st1", 10, "quiz"))
            assertEquals(10, totals.receive())
            // The collector would otherwise keep the coroutine, and with it runBlocking, running
            // until the timeout.
            observer.cancel()
            // incrementBadgeCounter returns the count after the increment.
            assertEquals(1, gamification.incrementBadgeCounter("quizCount"))
            assertEquals(2, gamification.incrementBadgeCounter("quizCount"))
        }
    }

    @Test
    fun anXpEventIdCountsOnceAndConsumingStopsAtZero() = runBlocking {
        val dao = db.gamificationDao()
        dao.insertXpEvent(XpEventEntity("chest-1", 5, "chest"))
        // The second insert with the same id is dropped, neither added nor replacing: the total
        // stays 5, not 55 or 50.
        dao.insertXpEvent(XpEventEntity("chest-1", 50, "chest"))
        assertEquals(5, dao.getTotalXp())

        dao.upsertInventoryItem(InventoryEntity("joker_5050", 1))
        // Consuming returns 1 while a unit is left and 0 once none is; the row remains, with
        // quantity 0.
        assertEquals(1, dao.consumeInventoryItem("joker_5050"))
        assertEquals(0, dao.consumeInventoryItem("joker_5050"))
        assertEquals(0, dao.getInventoryItem("joker_5050")?.quantity)
    }
}
