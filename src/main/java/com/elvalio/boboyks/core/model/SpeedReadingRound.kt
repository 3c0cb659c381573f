/*
 * Serializable data for one speed-reading round: a paragraph and a multiple-choice question.
 */
package com.elvalio.boboyks.core.model

import kotlinx.serialization.Serializable

@Serializable
data class SpeedReadingRound(
    val paragraph: String,
    val question: String,
    val options: List<String>,
    val correctAnswer: String
)
