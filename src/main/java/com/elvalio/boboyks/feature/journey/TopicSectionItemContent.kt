/*
 * Draws one row of the topic section list for the given index, with a click action that opens that
 * section.
 */
package com.elvalio.boboyks.feature.journey

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class TopicSectionItemContent(
    private val items: List<JourneySectionUi>,
    private val onSectionClick: (Int, String?) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val section = items[index]
        // Keyed on index and section as well as the callback, so a row that moves or receives new
        // section data gets a fresh action.
        val onClick = remember(onSectionClick, index, section) {
            SectionOpenAction(onSectionClick, index, section)
        }
        TopicSectionRow(
            section = section,
            index = index,
            onClick = onClick,
        )
    }
}
