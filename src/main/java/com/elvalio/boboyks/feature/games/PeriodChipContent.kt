/*
 * Draws one selectable, pill-shaped period chip for a lazy list item, taking the period string
 * from the list at the given index. The chip counts as selected when its string equals the
 * selected period in the UI state. Selection switches the fill, border and text colours. A tap
 * passes the period string back through the callback, so the caller owns the selection and feeds
 * it back in through a new state.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

internal class PeriodChipContent(
    private val items: List<String>,
    private val state: AuthorMatchingUiState,
    private val onSelectPeriod: (String) -> Unit,
) {
    @Composable
    operator fun invoke(
        receiver: LazyItemScope,
        index: Int,
    ) {
        // The index must be a valid position in items, otherwise the list lookup throws.
        val period = items[index]
        // This is plain string equality, so duplicate period strings in items would all show as
        // selected at once.
        val isSelected = period == state.selectedPeriod

        Box(
            modifier =
                Modifier
                    .clip(RoundedCornerShape(50))
                    .background(if (isSelected) MtPurple else Color.White.copy(alpha = 0.07f))
                    .border(
                        width = 1.dp,
                        color = if (isSelected) Color.Transparent else Color.White.copy(alpha = 0.1f),
                        shape = RoundedCornerShape(50),
                    )
                    .clickable { onSelectPeriod(period) }
                    .padding(horizontal = 14.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = period,
                color = if (isSelected) Color.White else Color.White.copy(alpha = 0.55f),
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = nunitoFontFamily,
            )
        }
    }
}
