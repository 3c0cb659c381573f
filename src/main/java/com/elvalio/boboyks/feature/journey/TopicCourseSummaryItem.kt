package com.elvalio.boboyks.feature.journey

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Course progress card in the topic list. Its section count is the size of sections.
 */
internal class TopicCourseSummaryItem(
    private val courseName: String,
    private val percent: Int,
    private val remainingMinutes: Int,
    private val sections: List<JourneySectionUi>,
) : (LazyItemScope, Composer, Int) -> Unit {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The card is drawn when a run is forced, when the flags do not mark the input unchanged,
        // or when the composer is not skipping. Otherwise the earlier output is kept.
        if ((changed and 17) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(194270680, changed, -1, "com.elvalio.boboyks.feature.journey.JourneyTopicListSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JourneyScreen.kt:1681)")
            }
            CourseSummaryCard(
                courseName = courseName,
                percent = percent,
                remainingMinutes = remainingMinutes,
                sectionCount = sections.size,
                composer = composer,
                changed = 0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
