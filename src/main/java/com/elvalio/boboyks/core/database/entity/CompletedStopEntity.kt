/*
 * Identifies a stop by course, section and stop ids, stamped with construction time.
 */
package com.elvalio.boboyks.core.database.entity

data class CompletedStopEntity(
    val courseId: String,
    val sectionId: String,
    val stopId: String,
    val completedAt: Long = System.currentTimeMillis(),
)
