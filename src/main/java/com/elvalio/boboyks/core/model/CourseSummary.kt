/*
 * Serializable course record that pairs an id and name with counts of each content kind.
 */
package com.elvalio.boboyks.core.model

import kotlinx.serialization.Serializable

@Serializable
data class CourseSummary(
    val id: String,
    val name: String,
    val sectionCount: Int,
    val stopCount: Int,
    val noteCount: Int,
    val flashcardCount: Int,
    val quizQuestionCount: Int,
)
