/*
 * Draws one read-only tag chip for a lazy list item, taking the text from the list at the given
 * index. Unlike the period chip, it has no selection state or click handling. Every tag draws with
 * the same translucent white fill, border and text.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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

internal class TagChipContent(
    private val items: List<String>,
) {
    @Composable
    operator fun invoke(
        receiver: LazyItemScope,
        index: Int,
    ) {
        // The index must be a valid position in items, otherwise the lookup throws.
        val tag = items[index]

        Box(
            modifier =
                Modifier
                    .clip(RoundedCornerShape(50))
                    .background(Color.White.copy(alpha = 0.08f))
                    .border(width = 1.dp, color = Color.White.copy(alpha = 0.12f), shape = RoundedCornerShape(50))
                    .padding(horizontal = 12.dp, vertical = 6.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = tag,
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = nunitoFontFamily,
            )
        }
    }
}
