/*
 * Renders one review card for a spelling mistake in a lazy list. It reads the SpellingMistake at
 * the given index and stacks the player's selected answer, then the correct answer, then an
 * optional explanation under a divider. The caller owns the list and must pass an index within its
 * bounds. Colours such as SpMuted, SpRed, SpBorder and SpCloseIcon come from elsewhere in the
 * package, and all labels use NunitoFontFamily.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.ui.draw.clip
import com.elvalio.boboyks.core.designsystem.theme.NunitoFontFamily

/**
 * Item content for LazyListScope.items(count): each index draws one card from items.
 */
@Composable
internal fun LazyItemScope.SpellingMistakeItemContent(
    items: List<SpellingMistake>,
    index: Int
) {
    run {
        // The list is indexed directly, so an index outside 0 until items.size throws
        // IndexOutOfBoundsException; with three items, only 0, 1 and 2 are valid.
        val mistake = items[index]
        // Modifier order matters here: clip comes before background so the white fill takes the
        // 18.dp rounded corners, and padding comes last so the 16.dp inset applies to the card's
        // content rather than its outer edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(18.dp))
                .background(Color.White)
                .shadow(
                    elevation = 8.dp,
                    shape = RoundedCornerShape(18.dp),
                    ambientColor = Color.Black.copy(alpha = 0.05f)
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Both answer rows share one layout, an icon beside a small label and a large answer,
            // so the wrong and correct answers line up under each other.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("❌", fontSize = 14.sp)
                // The inner Column puts the 10.sp label above the 16.sp answer text.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        "Senin cevabın",
                        color = SpMuted,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = NunitoFontFamily
                    )
                    Text(
                        mistake.selectedAnswer,
                        color = SpRed,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = NunitoFontFamily
                    )
                }
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("✅", fontSize = 14.sp)
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        "Doğru cevap",
                        color = SpMuted,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = NunitoFontFamily
                    )
                    Text(
                        mistake.correctAnswer,
                        color = Color(0xFF00A86B),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = NunitoFontFamily
                    )
                }
            }
            // The divider and explanation appear only for a non-empty string; a string of spaces
            // still passes this check and draws the divider above blank-looking text.
            if (mistake.explanation.isNotEmpty()) {
                HorizontalDivider(color = SpBorder)
                Text(
                    mistake.explanation,
                    color = SpCloseIcon,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = NunitoFontFamily
                )
            }
        }
    }
}
