/*
 * Records one wrong spelling pick next to the correct answer and its explanation.
 */
package com.elvalio.boboyks.feature.games

data class SpellingMistake(
    val selectedAnswer: String,
    val correctAnswer: String,
    val explanation: String,
)
