/*
 * Links an author to a work, with period, genre and note kept as plain text.
 */
package com.elvalio.boboyks.feature.games

data class MatchingPair(
    val id: String,
    val author: String,
    val work: String,
    val period: String,
    val genre: String,
    val note: String,
)
