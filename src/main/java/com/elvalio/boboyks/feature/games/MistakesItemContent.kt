/*
 * Draws one lazy-list row for a mistake entry, taking the element at the given index from an
 * untyped list. The row is a white rounded card holding three parts from left to right: a square
 * icon tile, a column with the correct word over the wrong word, and a column with two short
 * labels. Only the entity's correct and wrong fields feed the text, and the right-hand labels are
 * fixed strings.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvalio.boboyks.core.database.entity.MistakeEntity
import com.elvalio.boboyks.core.designsystem.theme.NunitoFontFamily

/** Row shown for one mistake: the correct word, the wrong one and its count. */
@Composable
internal fun LazyItemScope.MistakesItemContent(
    items: List<*>,
    index: Int,
) {
    // The block only groups the body, and its result is discarded.
    run {
        // The caller must pass a list whose element at index is a MistakeEntity: any other type
        // throws ClassCastException, and an out-of-range index throws IndexOutOfBoundsException.
        val entity = items[index] as MistakeEntity
        // Modifier order matters here: the shadow and the background use the same 16dp shape so
        // the shadow follows the rounded card, and padding comes after the background so it insets
        // the content inside the white area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    4.dp,
                    RoundedCornerShape(16.dp),
                    false,
                    Color.Black.copy(alpha = 0.04f),
                    Color.Black.copy(alpha = 0.04f),
                )
                .background(Color.White, RoundedCornerShape(16.dp))
                .padding(horizontal = 14.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A fixed 48dp tile with 12dp corners keeps every row's icon the same size, whatever
            // the text length.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(Color(4294963435L), RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "✏️",
                    fontSize = 21.sp,
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) gives this column all width left after the tile, spacers and right
            // column, so long words shrink this column instead of pushing the labels off the row.
            Column(modifier = Modifier.weight(1f)) {
                // A single line with Ellipsis cuts a long correct word at the column edge.
                Text(
                    text = entity.correct,
                    color = Color(4279310375L),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = NunitoFontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The wrong word gets a "vs " prefix, so "teh" shows as "vs teh", also cut to one
                // line.
                Text(
                    text = "vs " + entity.wrong,
                    color = Color(4288455599L),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = NunitoFontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            // End alignment lines up the right edges of the two stacked labels.
            Column(horizontalAlignment = Alignment.End) {
                // The count text is the literal "1x", so every row shows the same value.
                Text(
                    text = "1x",
                    color = Color(4294919784L),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = NunitoFontFamily,
                )
                Text(
                    text = "hata",
                    color = Color(4288455599L),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = NunitoFontFamily,
                )
            }
        }
    }
}
