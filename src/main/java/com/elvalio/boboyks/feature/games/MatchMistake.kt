/*
 * Records one wrong author pick for a work; each instance gets a random UUID id unless one is
 * passed.
 */
package com.elvalio.boboyks.feature.games

import java.util.UUID

data class MatchMistake(
    val id: String = UUID.randomUUID().toString(),
    val work: String,
    val chosenAuthor: String, // what the user chose
    val correctAuthor: String,
    val period: String,
    val genre: String,
    val note: String,
)
