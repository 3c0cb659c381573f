/*
 * Scrolls a lazy list to a section after a short pause, then clears the shared highlighted-node
 * state.
 */
package com.elvalio.boboyks.feature.journey

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun clearHighlightAfterScroll(
    listState: LazyListState,
    sectionIndex: Int,
    highlightedNodeId: MutableState<String?>
) {
    delay(450)
    listState.animateScrollToItem(sectionIndex)
    delay(350)
    // Cleared last, so the highlight stays visible through the scroll.
    highlightedNodeId.value = null
}
