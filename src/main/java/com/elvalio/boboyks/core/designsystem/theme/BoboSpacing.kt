package com.elvalio.boboyks.core.designsystem.theme

import androidx.compose.ui.unit.dp

object BoboSpacing {
    /**
     * Scale runs 4, 8, 16, 24, 32: doubling at first, then even 8dp steps.
     */
    val extraSmall = 4.dp
    val small = 8.dp
    val medium = 16.dp
    val large = 24.dp
    val extraLarge = 32.dp
}
