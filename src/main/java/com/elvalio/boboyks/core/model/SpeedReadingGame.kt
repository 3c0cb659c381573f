/*
 * Serializable value type holding a speed-reading game's id, theme and its list of rounds.
 */
package com.elvalio.boboyks.core.model

import kotlinx.serialization.Serializable

@Serializable
data class SpeedReadingGame(
    val id: String,
    val theme: String,
    val rounds: List<SpeedReadingRound>
)
