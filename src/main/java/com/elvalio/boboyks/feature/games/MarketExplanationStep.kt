/*
 * One titled text step of a market explanation, held as an immutable value.
 */
package com.elvalio.boboyks.feature.games

data class MarketExplanationStep(
    val title: String,
    val body: String,
)
