/*
 * Draws one pill-shaped chip per call: the label is taken from items by index, compared with
 * state.selectedPeriod to pick the fill, border and text colors, and passed to onSelectPeriod when
 * tapped. Items, state and callback are set at construction and shared by every call.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

// Period chip shown for each entry of the intro's period row; the selected one is highlighted.
internal class AuthorIntroPeriodItem(
    private val items: List<String>,
    private val state: AuthorFlashcardUiState,
    private val onSelectPeriod: (String?) -> Unit
) {
    /**
     * i must lie in 0 until items.size, or items[i] throws.
     */
    @Composable operator fun invoke(scope: LazyItemScope, i: Int) {
        val period = items[i]
        // Plain string equality, so duplicate labels in items are highlighted together.
        val sel = period == state.selectedPeriod
        // Clip comes before background so the fill is rounded, and clickable before padding so the
        // padded area also takes taps; 50 means fully rounded pill corners.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .background(if (sel) FlPurple else Color.White.copy(alpha = 0.07f))
                .border(
                    1.dp,
                    if (sel) Color.Transparent else Color.White.copy(alpha = 0.1f),
                    RoundedCornerShape(50)
                )
                .clickable { onSelectPeriod(period) }
                .padding(horizontal = 14.dp, vertical = 8.dp)
        ) {
            Text(
                period,
                color = if (sel) Color.White else Color.White.copy(alpha = 0.55f),
                fontSize = 13.sp, fontWeight = FontWeight.SemiBold, fontFamily = nunitoFontFamily
            )
        }
    }
}
