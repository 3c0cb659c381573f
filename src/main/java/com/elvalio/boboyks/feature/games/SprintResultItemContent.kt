/*
 * Draws the two stacked end-of-sprint buttons, with retry on top and dismiss below. Each button is
 * a full-width pill, and its whole area is clickable.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvalio.boboyks.core.designsystem.theme.NunitoFontFamily

/**
 * Content of a single LazyListScope.item slot. It holds no state and only forwards the two
 * callbacks.
 */
@Composable
internal fun LazyItemScope.SprintResultItemContent(
    onRetry: () -> Unit,
    onDismiss: () -> Unit
) {
    run {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // RoundedCornerShape(50) rounds each corner by 50 percent of the shorter side, so this
            // 58.dp-high box becomes a pill with 29.dp radii; clip comes before background and
            // clickable, so both the gradient and the touch ripple follow that shape.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(58.dp)
                    .clip(RoundedCornerShape(50))
                    .background(
                        Brush.horizontalGradient(
                            listOf(SpGreen, SpGreenDark)
                        )
                    )
                    .clickable(onClick = onRetry),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    "Rekoru Geç",
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = NunitoFontFamily
                )
            }
            // The secondary button is 6.dp shorter at 52.dp and uses a flat fill instead of the
            // gradient, which gives it less visual weight than retry; with the same 50 percent
            // shape, its corner radius is 26.dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .clip(RoundedCornerShape(50))
                    .background(Color(0xFFF3F4F6))
                    .clickable(onClick = onDismiss),
                contentAlignment = Alignment.Center
            ) {
                // The label colour reuses SpCloseIcon, the same colour the spelling card uses for
                // explanations.
                Text("Antrenmana Dön", color = SpCloseIcon, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = NunitoFontFamily)
            }
        }
    }
}
