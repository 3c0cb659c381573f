/*
 * Renders the row at the top of the note and quiz steps: a close button, an animated progress bar
 * and a hearts pill. The caller supplies every value and the close action, and the bar keeps no
 * state of its own beyond the progress animation. Progress is clamped to the 0..1 range and
 * animated over 300ms, so the fill slides between values instead of jumping when the caller moves
 * to the next card or question.
 */
package com.elvalio.boboyks.feature.learning

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

/**
 * Close button, progress bar and hearts counter shared by the learning steps. Unlimited hearts
 * show as ∞.
 */
@Composable
fun LearningTopBar(
    progress: Float,
    hearts: Int,
    unlimitedHearts: Boolean,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clamping keeps the value inside the range fillMaxWidth accepts; for example, 1.2 animates to
    // a full bar and -0.1 to an empty one. The label only names the animation for tooling.
    val animatedProgress by animateFloatAsState(
        targetValue = progress.coerceIn(0f, 1f),
        animationSpec = tween(300),
        label = "learningProgress"
    )
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(36.dp)
                .background(Color.White.copy(alpha = 0.1f), CircleShape)
                .clickable(onClick = onClose),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Rounded.Close,
                contentDescription = "Kapat",
                modifier = Modifier.size(16.dp),
                tint = Color.White.copy(alpha = 0.6f)
            )
        }
        // The track takes whatever width is left after the close button and the hearts pill. The
        // inner box fills animatedProgress of it, so 0.25 paints the left quarter green, and the
        // clip rounds both ends of the track and of the fill.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(12.dp)
                .clip(CircleShape)
                .background(BorderMuted)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(animatedProgress)
                    .clip(CircleShape)
                    .background(GameGreen)
            )
        }
        Row(
            modifier = Modifier
                .background(CoralColor.copy(alpha = 0.15f), CircleShape)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "❤️", fontSize = 13.sp)
            // When unlimitedHearts is true the count is ignored and ∞ is shown, even if hearts is
            // zero.
            Text(
                text = if (unlimitedHearts) "∞" else "$hearts",
                color = CoralColor,
                fontFamily = nunitoFontFamily,
                fontWeight = FontWeight.Black,
                fontSize = 15.sp
            )
        }
    }
}
