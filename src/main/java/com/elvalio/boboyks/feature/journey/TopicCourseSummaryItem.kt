/*
 * Shows the course summary card as a lazy list item and ignores the item scope; of the sections,
 * only the size of the list is passed on, as the section count.
 */
package com.elvalio.boboyks.feature.journey

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class TopicCourseSummaryItem(
    private val courseName: String,
    private val percent: Int,
    private val remainingMinutes: Int,
    private val sections: List<JourneySectionUi>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
    ) {
        CourseSummaryCard(
            courseName = courseName,
            percent = percent,
            remainingMinutes = remainingMinutes,
            sectionCount = sections.size,
        )
    }
}
