/*
 * Turns an index-and-item key function into an index-only key lookup over a fixed list.
 */
package com.elvalio.boboyks.feature.journey

class ItemKeyLambda(
    private val key: (index: Int, JourneySectionUi) -> Any,
    private val items: List<JourneySectionUi>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
