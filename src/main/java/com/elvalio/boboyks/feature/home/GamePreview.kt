/*
 * Holds two texts, a background colour and an optional icon that defaults to null.
 */
package com.elvalio.boboyks.feature.home

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class GamePreview(
    val label     : String,
    val title     : String,
    val background: Color,
    val icon      : ImageVector? = null
)
