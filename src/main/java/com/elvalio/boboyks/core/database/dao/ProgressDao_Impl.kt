/*
 * Implements the progress DAO over Room by pairing each interface method with a companion helper
 * that runs the SQL on a SQLiteConnection. Writes go through performSuspending as non-read-only
 * transactions. Inserts use the shared insert adapters, and clearing a table uses a raw DELETE.
 * One-shot reads run read-only without a transaction. The observe methods wrap their helper in
 * createFlow with the table name, so Room runs the query again and emits a new list after that
 * table changes. Each delete and select helper prepares its own statement and closes it in a
 * finally block, even when stepping or reading throws.
 */
package com.elvalio.boboyks.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.elvalio.boboyks.core.database.entity.CompletedLessonEntity
import com.elvalio.boboyks.core.database.entity.CompletedStopEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Every method sends its work through db. The helpers only use the connection Room hands them for
 * the length of that one call.
 */
class ProgressDao_Impl(
    private val db: RoomDatabase
) : ProgressDao {
    /**
     * The adapters are built once per DAO and reused by every insert. The companion helpers reach
     * them through the dao argument, because companion functions have no implicit instance.
     */
    private val insertAdapterOfCompletedLessonEntity: EntityInsertAdapter<CompletedLessonEntity> = CompletedLessonInsertAdapter()
    private val insertAdapterOfCompletedStopEntity: EntityInsertAdapter<CompletedStopEntity> = CompletedStopInsertAdapter()

    /**
     * The write runs on a writable connection inside a transaction. Because the adapter's SQL is
     * INSERT OR IGNORE, recording the same completion twice is silently dropped rather than
     * thrown.
     */
    override suspend fun insertCompletedLesson(entity: CompletedLessonEntity) {
        performSuspending(db, false, true, { _connection -> insertLessonOnConnection(this, entity, _connection) })
    }

    override suspend fun insertCompletedStop(entity: CompletedStopEntity) {
        performSuspending(db, false, true, { _connection -> insertStopOnConnection(this, entity, _connection) })
    }

    /**
     * Each delete call runs in its own transaction here, so clearing both lessons and stops takes
     * two separate commits unless the caller wraps them together.
     */
    override suspend fun deleteAllLessons() {
        performSuspending(db, false, true, { _connection -> deleteAllLessonsOnConnection(_connection) })
    }

    override suspend fun deleteAllStops() {
        performSuspending(db, false, true, { _connection -> deleteAllStopsOnConnection(_connection) })
    }

    /**
     * This read runs read-only and outside a transaction. All four identifiers must match the same
     * row for the result to be true.
     */
    override suspend fun isLessonCompleted(
        courseId: String,
        sectionId: String,
        stopId: String,
        lessonId: String
    ): Boolean = performSuspending(db, true, false, { _connection -> isLessonCompleted(courseId, sectionId, stopId, lessonId, _connection) })

    override suspend fun isStopCompleted(
        courseId: String,
        sectionId: String,
        stopId: String
    ): Boolean = performSuspending(db, true, false, { _connection -> isStopCompleted(courseId, sectionId, stopId, _connection) })

    /**
     * The count only covers the given course. A course with no completed stops yields 0.
     */
    override suspend fun getCompletedStopCount(courseId: String): Int {
        return performSuspending(db, true, false, { _connection -> getCompletedStopCount(courseId, _connection) })
    }

    /**
     * createFlow is given no transaction and only the completed_lessons table to watch. The flow
     * runs the query on collection and again after each change to that table, and every emission
     * is the full list for the course.
     */
    override fun observeCompletedLessons(courseId: String): Flow<List<CompletedLessonEntity>> = createFlow(db, false, arrayOf(
        "completed_lessons"), { _connection -> observeCompletedLessons(courseId, _connection) })

    override fun observeCompletedStops(courseId: String): Flow<List<CompletedStopEntity>> = createFlow(db, false, arrayOf(
        "completed_stops"), { _connection -> observeCompletedStops(courseId, _connection) })

    /**
     * Returns one entry per row across every course. A stopId stored under more than one course or
     * section therefore appears more than once.
     */
    override suspend fun getAllCompletedStopIds(): List<String> = performSuspending(db, true, false, { _connection -> getAllCompletedStopIds(_connection) })

    /**
     * Only stopId is matched, so a row with that stop id under any course or section makes this
     * true.
     */
    override suspend fun isStopCompletedById(stopId: String): Boolean {
        return performSuspending(db, true, false, { _connection -> isStopCompletedById(stopId, _connection) })
    }

    override fun observeAllCompletedStops(): Flow<List<CompletedStopEntity>> = createFlow(db, false, arrayOf(
        "completed_stops"), { _connection -> observeAllCompletedStops(_connection) })

    override fun observeAllCompletedLessons(): Flow<List<CompletedLessonEntity>> = createFlow(db, false, arrayOf(
        "completed_lessons"), { _connection -> observeAllCompletedLessons(_connection) }
    )

    companion object {
        // Room calls this for converter classes; this DAO reports that it needs none.
        fun getRequiredConverters(): List<KClass<*>> = emptyList()

        // The adapter prepares, binds and steps the INSERT itself on the given connection.
        private fun insertLessonOnConnection(dao: ProgressDao_Impl, entity: CompletedLessonEntity, _connection: SQLiteConnection) {
            dao.insertAdapterOfCompletedLessonEntity.insert(_connection, entity)
        }

        private fun insertStopOnConnection(dao: ProgressDao_Impl, entity: CompletedStopEntity, _connection: SQLiteConnection) {
            dao.insertAdapterOfCompletedStopEntity.insert(_connection, entity)
        }

        // A DELETE without a WHERE clause removes every row. One step() runs it, and finally
        // releases the statement even if the step fails.
        private fun deleteAllLessonsOnConnection(_connection: SQLiteConnection) {
            val _stmt = _connection.prepare("DELETE FROM completed_lessons")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        private fun deleteAllStopsOnConnection(_connection: SQLiteConnection) {
            val _stmt = _connection.prepare("DELETE FROM completed_stops")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }

        private fun isLessonCompleted(
            courseId: String,
            sectionId: String,
            stopId: String,
            lessonId: String,
            _connection: SQLiteConnection
        ): Boolean {
            // In SQLite, COUNT(*) > 0 yields 1 or 0. For example, two matching rows give COUNT 2,
            // then 1, then true. An aggregate without GROUP BY returns one row, so the else branch
            // is reached only if no row comes back.
            val _sql: String = "SELECT COUNT(*) > 0 FROM completed_lessons WHERE " +
                    "courseId = ? AND sectionId = ? AND stopId = ? AND lessonId = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The bind indexes follow the order of the ? placeholders: course, section, stop,
                // then lesson.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, courseId)
                _argIndex = 2
                _stmt.bindText(_argIndex, sectionId)
                _argIndex = 3
                _stmt.bindText(_argIndex, stopId)
                _argIndex = 4
                _stmt.bindText(_argIndex, lessonId)
                return if (_stmt.step()) {
                    val _tmp: Int = _stmt.getLong(0).toInt()
                    _tmp != 0
                } else {
                    false
                }
            } finally {
                _stmt.close()
            }
        }

        private fun isStopCompleted(
            courseId: String,
            sectionId: String,
            stopId: String,
            _connection: SQLiteConnection
        ): Boolean {
            // This is the same existence test as for lessons, with the key made of course, section
            // and stop.
            val _sql: String = "SELECT COUNT(*) > 0 FROM completed_stops WHERE " +
                    "courseId = ? AND sectionId = ? AND stopId = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, courseId)
                _argIndex = 2
                _stmt.bindText(_argIndex, sectionId)
                _argIndex = 3
                _stmt.bindText(_argIndex, stopId)
                return if (_stmt.step()) {
                    val _tmp: Int = _stmt.getLong(0).toInt()
                    _tmp != 0
                } else {
                    false
                }
            } finally {
                _stmt.close()
            }
        }

        private fun getCompletedStopCount(courseId: String, _connection: SQLiteConnection): Int {
            // COUNT(*) comes back as a Long and is narrowed with toInt. For example, three rows
            // with courseId "c" return 3.
            val _sql: String = "SELECT COUNT(*) FROM completed_stops WHERE courseId = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, courseId)
                return if (_stmt.step()) {
                    val _result: Int = _stmt.getLong(0).toInt()
                    _result
                } else {
                    0
                }
            } finally {
                _stmt.close()
            }
        }

        // The column positions are looked up by name once, before the loop, because SELECT * does
        // not fix the order in this code. getColumnIndexOrThrow fails at once if a column is
        // missing.
        private fun observeCompletedLessons(courseId: String, _connection: SQLiteConnection): List<CompletedLessonEntity> {
            val _sql: String = "SELECT * FROM completed_lessons WHERE courseId = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, courseId)
                val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
                val _columnIndexOfSectionId: Int = getColumnIndexOrThrow(_stmt, "sectionId")
                val _columnIndexOfStopId: Int = getColumnIndexOrThrow(_stmt, "stopId")
                val _columnIndexOfLessonId: Int = getColumnIndexOrThrow(_stmt, "lessonId")
                val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completedAt")
                val _result: MutableList<CompletedLessonEntity> = ArrayList<CompletedLessonEntity>()
                // Each step() moves to the next row and returns false after the last one. When
                // nothing matches, the result is an empty list, not null.
                while (_stmt.step()) {
                    val _item: CompletedLessonEntity
                    val _tmpCourseId: String
                    _tmpCourseId = _stmt.getText(_columnIndexOfCourseId)
                    val _tmpSectionId: String
                    _tmpSectionId = _stmt.getText(_columnIndexOfSectionId)
                    val _tmpStopId: String
                    _tmpStopId = _stmt.getText(_columnIndexOfStopId)
                    val _tmpLessonId: String
                    _tmpLessonId = _stmt.getText(_columnIndexOfLessonId)
                    val _tmpCompletedAt: Long
                    _tmpCompletedAt = _stmt.getLong(_columnIndexOfCompletedAt)
                    // The constructor arguments are positional and must keep the entity's
                    // parameter order: course, section, stop, lesson, completedAt.
                    _item = CompletedLessonEntity(_tmpCourseId,_tmpSectionId,_tmpStopId,_tmpLessonId,_tmpCompletedAt)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        // This mirrors the lesson query for completed_stops, with no lessonId column read.
        private fun observeCompletedStops(courseId: String, _connection: SQLiteConnection): List<CompletedStopEntity> {
            val _sql: String = "SELECT * FROM completed_stops WHERE courseId = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, courseId)
                val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
                val _columnIndexOfSectionId: Int = getColumnIndexOrThrow(_stmt, "sectionId")
                val _columnIndexOfStopId: Int = getColumnIndexOrThrow(_stmt, "stopId")
                val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completedAt")
                val _result: MutableList<CompletedStopEntity> = ArrayList<CompletedStopEntity>()
                while (_stmt.step()) {
                    val _item: CompletedStopEntity
                    val _tmpCourseId: String
                    _tmpCourseId = _stmt.getText(_columnIndexOfCourseId)
                    val _tmpSectionId: String
                    _tmpSectionId = _stmt.getText(_columnIndexOfSectionId)
                    val _tmpStopId: String
                    _tmpStopId = _stmt.getText(_columnIndexOfStopId)
                    val _tmpCompletedAt: Long
                    _tmpCompletedAt = _stmt.getLong(_columnIndexOfCompletedAt)
                    _item = CompletedStopEntity(_tmpCourseId,_tmpSectionId,_tmpStopId,_tmpCompletedAt)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        // Only stopId is selected, so getText(0) reads that single column of each row.
        private fun getAllCompletedStopIds(_connection: SQLiteConnection): List<String> {
            val _sql: String = "SELECT stopId FROM completed_stops"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<String> = ArrayList<String>()
                while (_stmt.step()) {
                    val _item: String
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        // Only one placeholder is bound here, because course and section are not part of the
        // filter.
        private fun isStopCompletedById(stopId: String, _connection: SQLiteConnection): Boolean {
            val _sql: String = "SELECT COUNT(*) > 0 FROM completed_stops WHERE stopId = ?"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _argIndex: Int = 1
                _stmt.bindText(_argIndex, stopId)
                return if (_stmt.step()) {
                    val _tmp: Int = _stmt.getLong(0).toInt()
                    _tmp != 0
                } else {
                    false
                }
            } finally {
                _stmt.close()
            }
        }

        // There is no WHERE clause, so this maps every completed stop across all courses.
        private fun observeAllCompletedStops(_connection: SQLiteConnection): List<CompletedStopEntity> {
            val _sql: String = "SELECT * FROM completed_stops"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
                val _columnIndexOfSectionId: Int = getColumnIndexOrThrow(_stmt, "sectionId")
                val _columnIndexOfStopId: Int = getColumnIndexOrThrow(_stmt, "stopId")
                val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completedAt")
                val _result: MutableList<CompletedStopEntity> = ArrayList<CompletedStopEntity>()
                while (_stmt.step()) {
                    val _item: CompletedStopEntity
                    val _tmpCourseId: String
                    _tmpCourseId = _stmt.getText(_columnIndexOfCourseId)
                    val _tmpSectionId: String
                    _tmpSectionId = _stmt.getText(_columnIndexOfSectionId)
                    val _tmpStopId: String
                    _tmpStopId = _stmt.getText(_columnIndexOfStopId)
                    val _tmpCompletedAt: Long
                    _tmpCompletedAt = _stmt.getLong(_columnIndexOfCompletedAt)
                    _item = CompletedStopEntity(_tmpCourseId,_tmpSectionId,_tmpStopId,_tmpCompletedAt)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }

        // There is no WHERE clause, so this maps every completed lesson across all courses. The
        // column lookup and mapping match the per-course lesson query.
        private fun observeAllCompletedLessons(_connection: SQLiteConnection): List<CompletedLessonEntity> {
            val _sql: String = "SELECT * FROM completed_lessons"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "courseId")
                val _columnIndexOfSectionId: Int = getColumnIndexOrThrow(_stmt, "sectionId")
                val _columnIndexOfStopId: Int = getColumnIndexOrThrow(_stmt, "stopId")
                val _columnIndexOfLessonId: Int = getColumnIndexOrThrow(_stmt, "lessonId")
                val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completedAt")
                val _result: MutableList<CompletedLessonEntity> = ArrayList<CompletedLessonEntity>()
                while (_stmt.step()) {
                    val _item: CompletedLessonEntity
                    val _tmpCourseId: String
                    _tmpCourseId = _stmt.getText(_columnIndexOfCourseId)
                    val _tmpSectionId: String
                    _tmpSectionId = _stmt.getText(_columnIndexOfSectionId)
                    val _tmpStopId: String
                    _tmpStopId = _stmt.getText(_columnIndexOfStopId)
                    val _tmpLessonId: String
                    _tmpLessonId = _stmt.getText(_columnIndexOfLessonId)
                    val _tmpCompletedAt: Long
                    _tmpCompletedAt = _stmt.getLong(_columnIndexOfCompletedAt)
                    _item = CompletedLessonEntity(_tmpCourseId,_tmpSectionId,_tmpStopId,_tmpLessonId,_tmpCompletedAt)
                    _result.add(_item)
                }
                return _result
            } finally {
                _stmt.close()
            }
        }
    }
}
