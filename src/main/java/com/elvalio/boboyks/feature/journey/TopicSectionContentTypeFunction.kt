package com.elvalio.boboyks.feature.journey

/**
 * Every row gets a null content type. The lookup still throws for an index outside items.
 */
class TopicSectionContentTypeFunction(
    private val items: List<JourneySectionUi>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The section is looked up, but no content type is assigned
        items[index]
        return null
    }
}
