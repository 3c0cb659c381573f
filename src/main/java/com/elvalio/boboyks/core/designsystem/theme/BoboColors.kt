package com.elvalio.boboyks.core.designsystem.theme

import androidx.compose.ui.graphics.Color

/**
 * Each theme must supply the first seven values. Accents default to shared constants, and success,
 * orange, blue and purple repeat mint, amber, sky and lavender.
 */
data class BoboColors(
    val isLight: Boolean,
    val background: Color,
    val surface: Color,
    val border: Color,

    val textPrimary: Color,
    val textSecondary: Color,
    val textMuted: Color,

    val primary: Color = boboCoral,
    val primarySoft: Color = boboCoralSoft,
    val primaryGlow: Color = boboCoralGlow,
    val mint: Color = boboMint,
    val amber: Color = boboAmber,
    val lavender: Color = boboLavender,
    val sky: Color = boboSky,

    val successGreen: Color = boboGreen,
    val success: Color = boboMint,
    val orange: Color = boboAmber,
    val blue: Color = boboSky,
    val purple: Color = boboLavender,

    val darkNavy: Color = boboInk
)
