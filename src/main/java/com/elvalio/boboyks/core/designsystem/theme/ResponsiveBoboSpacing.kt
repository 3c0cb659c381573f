/*
 * Holds five Dp spacing steps, from extraSmall to extraLarge, all given by the caller.
 */
package com.elvalio.boboyks.core.designsystem.theme

import androidx.compose.ui.unit.Dp

data class ResponsiveBoboSpacing(
    val extraSmall: Dp,
    val small: Dp,
    val medium: Dp,
    val large: Dp,
    val extraLarge: Dp,
)
