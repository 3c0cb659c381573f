/*
 * Defines the app's fixed colors, translucent tints derived from them, shared gradient brushes and
 * three complete BoboColors palettes built from those values. Base colors are opaque ARGB
 * literals. The Soft and Glow variants copy a base color and change only its alpha, so editing a
 * base color also changes its tints. The palettes map roles such as background, three text levels
 * and accents onto these constants; the light, dark and onboarding sets differ mainly in
 * background, surface and accent choices.
 */
package com.elvalio.boboyks.core.designsystem.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// ══════════════════════════════════════════════════════════
// ✨ Bobo KS Color System
// ══════════════════════════════════════════════════════════

// ── Warm Light ─────────────────────────────────────────────
val BoboCoral        = Color(0xFFFF6B6B)
/**
 * Same RGB as BoboCoral at 12% opacity; the Glow variant below uses 28%, so it shows more strongly
 * over the same background.
 */
val BoboCoralSoft    = BoboCoral.copy(alpha = .12f)
val BoboCoralGlow    = BoboCoral.copy(alpha = .28f)

val BoboMint         = Color(0xFF4ECDC4)
val BoboMintSoft     = BoboMint.copy(alpha = .14f)

val BoboAmber        = Color(0xFFFFB347)
val BoboAmberSoft    = BoboAmber.copy(alpha = .14f)

val BoboLavender     = Color(0xFFA78BFA)
val BoboLavenderSoft = BoboLavender.copy(alpha = .14f)

val BoboSky          = Color(0xFF60C5F1)
val BoboSkySoft      = BoboSky.copy(alpha = .14f)

val BoboPeach        = Color(0xFFFF9A76)
val BoboRose         = Color(0xFFFF8FAD)

val BoboCream        = Color(0xFFF0F4FF)
val BoboSand         = Color(0xFFEEF2FF)
val BoboParchment    = Color(0xFFF5F7FF)

val BoboCardWhite    = Color(0xFFFFFFFF)
val BoboBorderLight  = Color(0xFFEDE8E0)
val BoboBorderSoft   = Color(0xFFF2EDE6)

// ── Dark Navy ──────────────────────────────────────────────
val BoboInk          = Color(0xFF1A1208)
val BoboNavy         = Color(0xFF0F172A)
val BoboNavyMid      = Color(0xFF172033)
val BoboCard         = Color(0xFF1E293B)
val BoboBorder       = Color(0xFF334155)

val BoboText1        = Color(0xFF2D2212)
val BoboText2        = Color(0xFF7A6B58)
val BoboText3        = Color(0xFFB0A494)

// ── Game-specific ──────────────────────────────────────────
val BoboGreen        = Color(0xFF58CC02)
val BoboGameLime     = Color(0xFF7DDE18)

val BoboOnboardingNavy = Color(0xFF0F1B2D)
val BoboOnboardingTeal = Color(0xFF2ECFB2)
val BoboOnboardingYellow = Color(0xFFF5C842)
val BoboOnboardingBlue = Color(0xFF4A8FE8)
val BoboOnboardingCard = Color(0xFF1E2F45)

// ── Gradients ──────────────────────────────────────────────────────
val BoboCoralGradient   = Brush.linearGradient(listOf(Color(0xFFFF6B6B), Color(0xFFFF4F4F)))
/**
 * Linear gradients here pass no start or end, so Compose's defaults run them diagonally from the
 * top-left to the bottom-right of the drawn area, while the vertical ones run from top to bottom.
 */
val BoboMintGradient    = Brush.linearGradient(listOf(Color(0xFF4ECDC4), Color(0xFF2BB5AC)))
val BoboAmberGradient   = Brush.linearGradient(listOf(Color(0xFFFFB347), Color(0xFFFF9900)))
val BoboLavGradient     = Brush.linearGradient(listOf(Color(0xFFA78BFA), Color(0xFF8B5CF6)))
val BoboWarmBgGradient  = Brush.verticalGradient(listOf(Color(0xFFF0F4FF), Color(0xFFEBF0FF)))
/**
 * Repeats the BoboCoral and BoboPeach values as literals rather than referencing those vals, so
 * changing either val leaves this gradient unchanged.
 */
val BoboHeroGradient    = Brush.linearGradient(listOf(Color(0xFFFF6B6B), Color(0xFFFF9A76)))
val BoboSkyGradient     = Brush.linearGradient(listOf(Color(0xFF60C5F1), Color(0xFF4EA8D9)))
val BoboGameGreenGradient = Brush.verticalGradient(listOf(Color(0xFF58CC02), Color(0xFF46A201)))
val BoboCoralGameGradient = Brush.verticalGradient(listOf(Color(0xFFFF6B6B), Color(0xFFFF4F4F)))
val BoboAmberGameGradient = Brush.verticalGradient(listOf(Color(0xFFFFB347), Color(0xFFE8930E)))

// ── Theme Palettes ─────────────────────────────────────────
val LightBoboColors = BoboColors(
    isLight = true,
    background = BoboCream,
    surface = BoboCardWhite,
    border = BoboBorderLight,
    textPrimary = BoboText1,
    textSecondary = BoboText2,
    textMuted = BoboText3,
    primary = BoboCoral,
    mint = BoboMint,
    amber = BoboAmber,
    lavender = BoboLavender,
    sky = BoboSky,
    success = BoboGreen,
)

/**
 * BoboCream becomes the primary text color here. Primary and amber share the onboarding yellow,
 * and lavender and sky share the onboarding blue.
 */
val DarkBoboColors = BoboColors(
    isLight = false,
    background = BoboNavy,
    surface = BoboCard,
    border = BoboBorder,
    textPrimary = BoboCream,
    textSecondary = BoboText2,
    textMuted = BoboText3,
    primary = BoboOnboardingYellow,
    mint = BoboOnboardingTeal,
    amber = BoboOnboardingYellow,
    lavender = BoboOnboardingBlue,
    sky = BoboOnboardingBlue,
    success = BoboGreen,
)

/**
 * Also a dark palette, with isLight false. Its border and text colors are inline literals that no
 * other palette uses.
 */
val onboardingBoboColors = BoboColors(
    isLight = false,
    background = BoboOnboardingNavy,
    surface = BoboOnboardingCard,
    border = Color(0xFF2A3F58),
    textPrimary = Color.White,
    textSecondary = Color(0xFFA8BDD4),
    textMuted = Color(0xFF6B85A0),
    primary = BoboOnboardingYellow,
    mint = BoboOnboardingTeal,
    amber = BoboOnboardingYellow,
    lavender = BoboOnboardingBlue,
    sky = BoboOnboardingBlue,
    success = BoboGreen,
)
