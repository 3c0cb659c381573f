/*
 * Maps an index to the content type of that tag string.
 */
package com.elvalio.boboyks.feature.games

internal class TagItemContentType(
    private val contentType: (String) -> Any?,
    private val items: List<String>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
