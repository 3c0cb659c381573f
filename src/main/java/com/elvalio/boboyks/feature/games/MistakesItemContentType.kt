package com.elvalio.boboyks.feature.games

/** Maps a list index to the content type of the item at that index. */
class MistakesItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) :
    (Int) -> Any? {
    /**
     * Items sharing a content type, null included, can reuse each other's composition.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
