/*
 * Serializable spelling item pairing a correct form with a wrong one, with a difficulty and
 * explanation.
 */
package com.elvalio.boboyks.core.model

import kotlinx.serialization.Serializable

@Serializable
data class SpellingWord(
    val id: String,
    val category: String,
    val correct: String,
    val wrong: String,
    val difficulty: Int,
    val explanation: String
)
