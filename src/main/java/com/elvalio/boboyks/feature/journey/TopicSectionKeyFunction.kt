/*
 * Produces lazy list item keys by passing each index and its section to the supplied key function.
 */
package com.elvalio.boboyks.feature.journey

class TopicSectionKeyFunction(
    private val key: (Int, JourneySectionUi) -> Any,
    private val items: List<JourneySectionUi>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(
            index,
            items[index],
        )
}
