/*
 * Identifies a lesson by course, section, stop and lesson ids, stamped with construction time.
 */
package com.elvalio.boboyks.core.database.entity

data class CompletedLessonEntity(
    val courseId: String,
    val sectionId: String,
    val stopId: String,
    val lessonId: String,
    val completedAt: Long = System.currentTimeMillis(),
)
