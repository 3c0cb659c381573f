package com.elvalio.boboyks.core.model

import kotlinx.serialization.Serializable

/**
 * Top-level manifest listing all courses available in the app.
 */
@Serializable
data class CourseManifest(
    val version: String = "1.0.0",
    val generatedAt: String,
    val courses: List<CourseSummary>,
    val totalStops: Int,
    val totalNotes: Int,
    val totalFlashcards: Int,
    val totalQuizQuestions: Int,
    val spellingWordCount: Int,
    val speedReadingGameCount: Int,
    val authorWorkItemCount: Int,
    val notificationCount: Int = 0,
    val contentChecksum: String? = null
)
