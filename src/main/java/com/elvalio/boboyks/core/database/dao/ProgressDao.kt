package com.elvalio.boboyks.core.database.dao

import com.elvalio.boboyks.core.database.entity.CompletedLessonEntity
import com.elvalio.boboyks.core.database.entity.CompletedStopEntity

import kotlinx.coroutines.flow.Flow

interface ProgressDao {

    suspend fun insertCompletedLesson(entity: CompletedLessonEntity)

    /**
     * The four ids share one type, so the argument order must stay course, section, stop, lesson.
     */
    suspend fun isLessonCompleted(courseId: String, sectionId: String, stopId: String, lessonId: String): Boolean

    suspend fun insertCompletedStop(entity: CompletedStopEntity)

    /**
     * Stops are matched by course, section and stop id. isStopCompletedById takes a single id
     * string instead.
     */
    suspend fun isStopCompleted(courseId: String, sectionId: String, stopId: String): Boolean

    fun observeCompletedLessons(courseId: String): Flow<List<CompletedLessonEntity>>

    fun observeCompletedStops(courseId: String): Flow<List<CompletedStopEntity>>

    fun observeAllCompletedLessons(): Flow<List<CompletedLessonEntity>>

    fun observeAllCompletedStops(): Flow<List<CompletedStopEntity>>

    suspend fun getCompletedStopCount(courseId: String): Int

    suspend fun isStopCompletedById(stopId: String): Boolean

    suspend fun getAllCompletedStopIds(): List<String>

    suspend fun deleteAllLessons()

    suspend fun deleteAllStops()
}
