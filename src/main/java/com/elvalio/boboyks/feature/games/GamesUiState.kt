/*
 * Holds screen state as string-keyed scores and levels plus a mistake count, all empty or zero by
 * default.
 */
package com.elvalio.boboyks.feature.games

data class GamesUiState(
    val scores: Map<String, Int> = emptyMap(),
    val levels: Map<String, Int> = emptyMap(),
    val mistakesCount: Int = 0,
)
