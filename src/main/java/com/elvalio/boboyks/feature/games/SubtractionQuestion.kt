/*
 * Holds one subtraction problem: operands a and b with a separately stored answer.
 */
package com.elvalio.boboyks.feature.games

data class SubtractionQuestion(
    val a: Int,
    val b: Int,
    val answer: Int,
)
