/*
 * Groups one theme's colours into a single value. A light/dark flag and six surface and text
 * colours must be passed for each theme, while the accent colours default to shared constants. Two
 * themes therefore differ only where a caller overrides them.
 */
package com.elvalio.boboyks.core.designsystem.theme

import androidx.compose.ui.graphics.Color

/**
 * Several defaults repeat one colour under a second name: success is mint, orange is amber, blue
 * is sky and purple is lavender. Overriding one of these names leaves its twin unchanged.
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

// Lower-case names used by other files for the same values.
val boboCoral get() = BoboCoral; val boboCoralSoft get() = BoboCoralSoft; val boboCoralGlow get() = BoboCoralGlow
/**
 * Each getter has no backing field and reads the capitalized value on every access, so the
 * lower-case name returns the current capitalized one.
 */
val boboMint get() = BoboMint; val boboAmber get() = BoboAmber; val boboLavender get() = BoboLavender; val boboSky get() = BoboSky
val boboPeach get() = BoboPeach; val boboCream get() = BoboCream; val boboSand get() = BoboSand; val boboCardWhite get() = BoboCardWhite
val boboBorderLight get() = BoboBorderLight; val boboInk get() = BoboInk; val boboNavy get() = BoboNavy; val boboCard get() = BoboCard
val boboBorder get() = BoboBorder; val boboText2 get() = BoboText2; val boboText3 get() = BoboText3; val boboGreen get() = BoboGreen
val boboOnboardingNavy get() = BoboOnboardingNavy; val boboOnboardingTeal get() = BoboOnboardingTeal
val boboOnboardingYellow get() = BoboOnboardingYellow; val boboOnboardingBlue get() = BoboOnboardingBlue
val boboOnboardingCard get() = BoboOnboardingCard
