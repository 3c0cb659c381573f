package com.elvalio.boboyks.feature.games

// Maps a list index to the key of the item at that index.
private class ItemKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Any?) -> Any? {
    /**
     * idx must be a Number; a fractional index truncates, so 2.7 reads item 2.
     */
    override fun invoke(idx: Any?): Any? = invoke((idx as Number).toInt())
    operator fun invoke(idx: Int) = key.invoke(items[idx])
}
