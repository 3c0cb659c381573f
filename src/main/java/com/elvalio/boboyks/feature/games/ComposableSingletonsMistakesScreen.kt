/*
 * Defines a reusable lazy-list item: a rounded, softly tinted card with a 60 dp illustration on
 * the left and a bold title above a lighter subtitle on the right, followed by a 10 dp gap. The
 * trailing Spacer is part of the same item, so the gap comes with the card wherever the item is
 * placed. The content lambda is held once in an object field, so every caller reuses the same
 * instance.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvalio.boboyks.core.designsystem.theme.BoboImages
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

internal object ComposableSingletonsMistakesScreen {
    @JvmField
    val mistakesHeaderItem: @Composable LazyItemScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(Color(0xFFFFF3EC))
                .border(1.dp, Color(0xFFFFD5B8), RoundedCornerShape(16.dp))
                .padding(14.dp)) {
            // With a null contentDescription, accessibility services treat the illustration as
            // decorative.
            Image(
                painter = painterResource(BoboImages.angry),
                contentDescription = null,
                modifier = Modifier.size(60.dp)
            )
            // This fixed 12 dp gap separates the image from the text column.
            Spacer(Modifier.width(12.dp))
            Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
                Text(
                    text = "Biraz tekrar edelim mi?",
                    fontSize = 16.sp,
                    fontFamily = nunitoFontFamily,
                    color = Color(0xFF111827),
                    fontWeight = FontWeight.Black
                )
                // The smaller size, medium weight and grey tone rank the subtitle below the title.
                // Its trailing emoji is written as a UTF-16 surrogate-pair escape.
                Text(
                    text = "Burada zorlandığın sorular birikiyor \uD83D\uDC47",
                    fontSize = 14.sp,
                    fontFamily = nunitoFontFamily,
                    color = Color(0xFF6B7280),
                    fontWeight = FontWeight.Medium
                )
            }
        }
        Spacer(Modifier.height(10.dp))
    }
}
