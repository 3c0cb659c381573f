/*
 * Builds a lazy-list item lambda that shows the mistake at each index as a card.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The index must lie within items.
 */
fun mistakesSheetItemContent(items: List<MatchMistake>): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val mistake = items[index]
    AWMistakeCard(mistake)
}
