/*
 * Serializable record of a stop: its id, title and lessons in list order.
 */
package com.elvalio.boboyks.core.model

import kotlinx.serialization.Serializable

@Serializable
data class StopContent(
    val id: String,
    val title: String,
    val lessons: List<LessonContent>
)
