package com.elvalio.boboyks.core.designsystem.theme

import androidx.compose.ui.unit.dp

object BoboRadius {
    val small = 8.dp
    val medium = 12.dp
    val large = 16.dp
    val extraLarge = 20.dp

    /**
     * Card matches extraLarge at 20dp, but the two are separate fields, so changing one leaves the
     * other as is.
     */
    val card = 20.dp
    val pill = 28.dp

    /**
     * 999dp is larger than half of any normal component, so a rounded shape clamps it into a full
     * capsule or circle.
     */
    val full = 999.dp
}
