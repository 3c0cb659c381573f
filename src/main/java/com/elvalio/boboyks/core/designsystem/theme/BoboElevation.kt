/*
 * Fixed elevation steps from flat to overlay, plus the colour, blur and vertical offset used to
 * draw card shadows.
 */
package com.elvalio.boboyks.core.designsystem.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object BoboElevation {
    val none = 0.dp
    val card = 4.dp
    val raised = 8.dp
    val overlay = 16.dp

    val cardShadowColor = Color.Black.copy(alpha = 0.06f)
    val cardShadowBlur = 12.dp
    val cardShadowOffsetY = 4.dp
}
