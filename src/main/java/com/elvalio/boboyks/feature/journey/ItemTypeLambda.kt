package com.elvalio.boboyks.feature.journey

/**
 * Null for every index puts all items under one content type.
 */
class ItemTypeLambda(private val items: List<JourneySectionUi>) : (Int) -> Any? {
    // No content type; the item is only looked up so the index is checked.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
