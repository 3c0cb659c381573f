/*
 * Wraps course content loading, stored lesson and stop completion records, and the selected-course
 * preference behind one injected singleton. Content calls go straight to the loader. Progress
 * observers turn each list of rows from the DAO into a set of IDs, so repeated IDs collapse into
 * one entry. Completion writes build entities from the identifiers the caller passes, and the
 * matching checks query by those same identifiers.
 */
package com.elvalio.boboyks.core.data

import com.elvalio.boboyks.core.content.ContentLoader
import com.elvalio.boboyks.core.database.dao.ProgressDao
import com.elvalio.boboyks.core.database.entity.CompletedLessonEntity
import com.elvalio.boboyks.core.database.entity.CompletedStopEntity
import com.elvalio.boboyks.core.model.CourseContent
import com.elvalio.boboyks.core.model.CourseManifest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Central data source for journey content and user progress.
 *
 * Combines ContentLoader (course content), ProgressDao (stored progress)
 * and the user's preferences behind a single API.
 */
@Singleton
class JourneyRepository @Inject constructor(
    private val contentLoader: ContentLoader,
    private val progressDao: ProgressDao,
    private val preferencesRepository: UserPreferencesRepository
) {
    // ----- Content -----

    fun getManifest(): CourseManifest? = contentLoader.loadManifest()

    /**
     * Each call asks the loader again, since this class keeps no cache of its own.
     */
    fun getCourse(courseId: String): CourseContent? = contentLoader.loadCourse(courseId)

    /**
     * Observe the selected course (from preferences), falling back to
     * "tyt-felsefe" when no course has been selected.
     */
    fun observeSelectedCourse(): Flow<CourseContent?> =
        preferencesRepository.selectedCourseId.map { selectedId ->
            val courseId = selectedId
                ?: "tyt-felsefe" // hardcoded fallback
            // The course is loaded again each time the stored ID emits, so a new selection
            // produces a new course. A null from the loader is passed on unchanged.
            contentLoader.loadCourse(courseId)
        }

    // ----- Lesson Progress -----

    fun observeCompletedLessonIds(courseId: String): Flow<Set<String>> =
        progressDao.observeCompletedLessons(courseId).map { list ->
            list.map { it.lessonId }.toSet()
        }

    /**
     * The set spans all courses, so lessons that share an ID in different courses appear once, and
     * callers cannot tell which course an ID came from.
     */
    fun observeAllCompletedLessonIds(): Flow<Set<String>> =
        progressDao.observeAllCompletedLessons().map { list ->
            list.map { it.lessonId }.toSet()
        }

    /**
     * Queries by all four identifiers, the same fields that completeLesson stores.
     */
    suspend fun isLessonCompleted(courseId: String, sectionId: String, stopId: String, lessonId: String): Boolean =
        progressDao.isLessonCompleted(courseId, sectionId, stopId, lessonId)

    suspend fun completeLesson(courseId: String, sectionId: String, stopId: String, lessonId: String) {
        progressDao.insertCompletedLesson(
            CompletedLessonEntity(
                courseId = courseId,
                sectionId = sectionId,
                lessonId = lessonId,
                stopId = stopId
            )
        )
    }

    // ----- Stop Progress -----

    fun observeCompletedStopIds(courseId: String): Flow<Set<String>> =
        progressDao.observeCompletedStops(courseId).map { list ->
            list.map { it.stopId }.toSet()
        }

    /**
     * Stop IDs that match across courses or sections merge here, just as lesson IDs do.
     */
    fun observeAllCompletedStopIds(): Flow<Set<String>> =
        progressDao.observeAllCompletedStops().map { list ->
            list.map { it.stopId }.toSet()
        }

    /**
     * Queries by course, section and stop, the three fields that completeStop writes.
     */
    suspend fun isStopCompleted(courseId: String, sectionId: String, stopId: String): Boolean =
        progressDao.isStopCompleted(courseId, sectionId, stopId)

    suspend fun completeStop(courseId: String, sectionId: String, stopId: String) {
        // Stop records carry no lessonId, unlike lesson records.
        progressDao.insertCompletedStop(
            CompletedStopEntity(
                courseId = courseId,
                sectionId = sectionId,
                stopId = stopId
            )
        )
    }

    // ----- Course Selection -----

    suspend fun selectCourse(courseId: String) {
        // Only the preference changes, and progress already recorded for the earlier course stays
        // stored.
        preferencesRepository.setSelectedCourseId(courseId)
    }

    // ----- Reset -----

    suspend fun resetAllProgress() {
        // Both kinds of progress record are cleared, while the selected course preference stays as
        // it was.
        progressDao.deleteAllLessons()
        progressDao.deleteAllStops()
    }
}
