/*
 * Per-mistake key function that returns null for every mistake.
 */
package com.elvalio.boboyks.feature.games

object MistakesSheetDefaultKey : (MatchMistake) -> Any? { override fun invoke(mistake: MatchMistake) = null }
