/*
 * Turns a per-mistake key function into an index-based one through items lookup.
 */
package com.elvalio.boboyks.feature.games

class MistakesSheetKeyWrapper(private val key: (MatchMistake) -> Any, private val items: List<MatchMistake>) :
    (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
