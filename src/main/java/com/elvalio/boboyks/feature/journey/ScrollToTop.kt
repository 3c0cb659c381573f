/*
 * Animates the given lazy list back to its first item, suspending until the scroll ends.
 */
package com.elvalio.boboyks.feature.journey

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToTop(listState: LazyListState) {
    listState.animateScrollToItem(0)
}
