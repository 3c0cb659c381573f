/*
 * Opens a section by passing its index and the id of its first learning node, or null if it has
 * none.
 */
package com.elvalio.boboyks.feature.journey

internal class SectionOpenAction(
    private val onSectionClick: (Int, String?) -> Unit,
    private val index: Int,
    private val section: JourneySectionUi,
) : () -> Unit {
    override fun invoke() {
        onSectionClick(index, section.nodes.firstOrNull { it.isLearningNode }?.id)
    }
}
