/*
 * Holds a game type's best score, starting at zero, and level, starting at one.
 */
package com.elvalio.boboyks.core.database.entity

data class GameScoreEntity(
    val gameType: String,
    val bestScore: Int = 0,
    val level: Int = 1,
)
