/*
 * Draws a round teal scroll-to-top button for use inside an animated-visibility block. A tap
 * launches scrollToTop on the coroutine scope given at construction. The animated scroll therefore
 * runs as a coroutine and keeps going after the click handler returns.
 */
package com.elvalio.boboyks.feature.journey

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowUpward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollButtonContent(
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Inside invoke, a plain scope means the AnimatedVisibilityScope parameter. The click
        // handler therefore qualifies it with the class label to reach the CoroutineScope. The
        // button is a 56 dp circle with a teal-tinted shadow under a teal fill.
        Box(
            modifier = Modifier
                .size(56.dp)
                .shadow(
                    elevation = 12.dp,
                    shape = CircleShape,
                    ambientColor = JourneyTeal,
                    spotColor = JourneyTeal
                )
                .background(JourneyTeal, CircleShape)
                .clickable { this@ScrollButtonContent.scope.launch { scrollToTop(listState) } },
                contentAlignment = Alignment.Center
        ) {
            // The content description gives screen readers a label for this icon-only button.
            Icon(
                imageVector = Icons.Rounded.ArrowUpward,
                contentDescription = "Yukarı çık",
                tint = Color.White,
                modifier = Modifier.size(25.dp)
            )
        }
    }
}
