/*
 * Builds the app theme from a dark-mode flag, picking one Material color scheme and one Bobo color
 * set. The Bobo token objects go out through static composition locals, and the content is wrapped
 * in MaterialTheme with typography scaled to the window size. The BoboTheme object reads those
 * locals back. Reads only reflect the chosen theme under a BoboTheme composable; elsewhere they
 * fall back to the staticCompositionLocalOf defaults.
 */
package com.elvalio.boboyks.core.designsystem.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Roles not named here keep the lightColorScheme defaults.
 */
private val LightColors = lightColorScheme(
    primary = boboCoral,
    onPrimary = boboNavy,
    secondary = boboMint,
    onSecondary = boboNavy,
    tertiary = boboAmber,
    background = boboCream,
    onBackground = boboInk,
    surface = boboCream,
    onSurface = boboInk,
    surfaceVariant = boboSand,
    outline = boboBorderLight,
)

/**
 * Roles not named here keep the darkColorScheme defaults.
 */
private val DarkColors = darkColorScheme(
    primary = boboOnboardingYellow,
    onPrimary = boboNavy,
    secondary = boboOnboardingTeal,
    onSecondary = boboNavy,
    tertiary = boboOnboardingBlue,
    background = boboOnboardingNavy,
    onBackground = boboCream,
    surface = boboOnboardingCard,
    onSurface = boboCream,
    surfaceVariant = boboCard,
    outline = boboBorder,
)

/**
 * Static locals recompose everything under the provider when a provided value changes. Without a
 * provider they return these defaults, so colors read outside BoboTheme are the light set even in
 * dark mode.
 */
val LocalBoboColors = staticCompositionLocalOf { LightBoboColors }
val LocalBoboSpacing = staticCompositionLocalOf { BoboSpacing }
val LocalBoboRadius = staticCompositionLocalOf { BoboRadius }
val LocalBoboElevation = staticCompositionLocalOf { BoboElevation }
val LocalBoboMotion = staticCompositionLocalOf { BoboMotion }

/**
 * Root of the design system.
 * Provides the Bobo design tokens and MaterialTheme (with matching color scheme + scaled typography).
 */
@Composable
fun BoboTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    colors: BoboColors = if (darkTheme) DarkBoboColors else LightBoboColors,
    content: @Composable () -> Unit,
) {
    // This follows darkTheme, not the colors argument, so a custom colors value leaves the
    // Material scheme unchanged.
    val materialColors = if (darkTheme) DarkColors else LightColors
    val typography = rememberBoboTypography()

    // MaterialTheme sits inside the provider, so content can read both the Bobo locals and
    // MaterialTheme values.
    CompositionLocalProvider(
        LocalBoboColors provides colors,
        LocalBoboSpacing provides BoboSpacing,
        LocalBoboRadius provides BoboRadius,
        LocalBoboElevation provides BoboElevation,
        LocalBoboMotion provides BoboMotion,
    ) {
        MaterialTheme(
            colorScheme = materialColors,
            typography = typography,
            content = content,
        )
    }
}

object BoboTheme {
    val colors: BoboColors
        @Composable @ReadOnlyComposable get() = LocalBoboColors.current

    val spacing: BoboSpacing
        @Composable @ReadOnlyComposable get() = LocalBoboSpacing.current

    val radius: BoboRadius
        @Composable @ReadOnlyComposable get() = LocalBoboRadius.current

    val elevation: BoboElevation
        @Composable @ReadOnlyComposable get() = LocalBoboElevation.current

    val motion: BoboMotion
        @Composable @ReadOnlyComposable get() = LocalBoboMotion.current
}
