/*
 * Turns a per-mistake content-type function into an index-based one by looking each index up in
 * items.
 */
package com.elvalio.boboyks.feature.games

class MistakesSheetContentTypeWrapper(
    private val contentType: (MatchMistake) -> Any?,
    private val items: List<MatchMistake>,
) : (Int) -> Any? {
    /**
     * An index outside items throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
