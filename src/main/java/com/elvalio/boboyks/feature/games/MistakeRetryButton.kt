/*
 * Draws a full-width, pill-shaped button with a green horizontal gradient and a centered bold
 * white label; tapping anywhere on the pill calls the given retry callback.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

// Replay button shown on mistake-review screen.
@Composable
internal fun MistakeRetryButton(onRetry: () -> Unit) {
    // Modifier order matters: the outer padding adds untouched space outside the pill, clip comes
    // before background so the gradient takes the rounded shape (50 percent corners give fully
    // round ends), and clickable comes before the inner padding so the whole 18dp-padded area
    // responds to taps.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 40.dp)
            .clip(RoundedCornerShape(50))
            .background(Brush.horizontalGradient(listOf(SpGreen, SpGreenDark)))
            .clickable(onClick = onRetry)
            .padding(vertical = 18.dp),
        contentAlignment = Alignment.Center
    ) {
        Text("Tekrar Oyna", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
    }
}
