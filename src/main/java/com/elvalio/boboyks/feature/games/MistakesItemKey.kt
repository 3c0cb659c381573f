package com.elvalio.boboyks.feature.games

/** Maps a list index to the key of the item at that index. */
class MistakesItemKey(private val key: (Any?) -> Any, private val items: List<*>) :
    (Int) -> Any {
    /**
     * An index outside items throws; keys must be unique among items.
     */
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
