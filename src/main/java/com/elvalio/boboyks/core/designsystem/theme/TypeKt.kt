/*
 * Defines the Nunito font family and a fixed Material Typography built on it, then adapts that
 * typography to the window size. rememberBoboTypography reads LocalWindowSize, maps it to a scale
 * factor, and caches the result per window size. For COMPACT it returns the shared base instance;
 * for the other sizes it returns a scaled copy. Scaling runs per TextStyle through copy and
 * multiplies only sp-based units, leaving fonts and weights as they are.
 */
package com.elvalio.boboyks.core.designsystem.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.elvalio.boboyks.R
import com.elvalio.boboyks.core.designsystem.layout.LocalWindowSize
import com.elvalio.boboyks.core.designsystem.layout.WindowSize

/**
 * Nunito font family with one font resource per weight.
 */
val nunitoFontFamily = FontFamily(
    Font(R.font.nunito_regular, FontWeight.Normal),
    Font(R.font.nunito_medium, FontWeight.Medium),
    Font(R.font.nunito_bold, FontWeight.Bold),
    Font(R.font.nunito_extrabold, FontWeight.ExtraBold),
    Font(R.font.nunito_black, FontWeight.Black)
)
@JvmField val NunitoFontFamily = nunitoFontFamily

/**
 * The display styles are not set here, so they keep the Typography constructor defaults, which do
 * not use Nunito. These styles set no letterSpacing, so it stays unspecified.
 */
val BoboTypography = Typography(
    // Headline Large — 34sp
    headlineLarge = TextStyle(
        fontSize = 34.sp,
        lineHeight = 40.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = NunitoFontFamily
    ),
    // Headline Medium — 28sp
    headlineMedium = TextStyle(
        fontSize = 28.sp,
        lineHeight = 34.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = NunitoFontFamily
    ),
    // Headline Small — 22sp
    headlineSmall = TextStyle(
        fontSize = 22.sp,
        lineHeight = 28.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = NunitoFontFamily
    ),
    // Title Large — 22sp
    titleLarge = TextStyle(
        fontSize = 22.sp,
        lineHeight = 28.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = NunitoFontFamily
    ),
    // Title Medium — 17sp
    titleMedium = TextStyle(
        fontSize = 17.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = NunitoFontFamily
    ),
    // Title Small — 14sp
    titleSmall = TextStyle(
        fontSize = 14.sp,
        lineHeight = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = NunitoFontFamily
    ),
    // Body Large — 17sp
    bodyLarge = TextStyle(
        fontSize = 17.sp,
        lineHeight = 24.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = NunitoFontFamily
    ),
    // Body Medium — 15sp
    bodyMedium = TextStyle(
        fontSize = 15.sp,
        lineHeight = 22.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = NunitoFontFamily
    ),
    // Body Small — 13sp
    bodySmall = TextStyle(
        fontSize = 13.sp,
        lineHeight = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = NunitoFontFamily
    ),
    // Label Large — 17sp
    labelLarge = TextStyle(
        fontSize = 17.sp,
        lineHeight = 22.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = NunitoFontFamily
    ),
    // Label Medium — 13sp
    labelMedium = TextStyle(
        fontSize = 13.sp,
        lineHeight = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = NunitoFontFamily
    ),
    // Label Small — 11sp
    labelSmall = TextStyle(
        fontSize = 11.sp,
        lineHeight = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = NunitoFontFamily
    )
)

/**
 * Returns a Typography scaled according to the current [WindowSize].
 * Recomputes only when the window size changes.
 */
@Composable
fun rememberBoboTypography(): Typography {
    val windowSize = LocalWindowSize.current
    // Keyed on windowSize, so a new Typography is built only when the size class changes. Passing
    // it to MaterialTheme then recomposes the text that reads it.
    return remember(windowSize) {
        // Multiply all sp sizes by scale factor; keep weights/fonts unchanged
        val s = when (windowSize) {
            // Worked example for titleMedium (17sp size, 24sp line height): MEDIUM gives 19.55sp
            // and 27.6sp, and EXPANDED gives 20.4sp and 28.8sp.
            WindowSize.COMPACT  -> 1.0f
            WindowSize.MEDIUM   -> 1.15f
            WindowSize.EXPANDED -> 1.20f
        }
        // Comparing floats exactly is sound here because 1.0f is only ever assigned as a literal.
        // Compact windows reuse BoboTypography without copying it.
        if (s == 1.0f) {
            BoboTypography
        } else {
            BoboTypography.scale(s)
        }
    }
}

/** Scales all sp-based sizes in a Typography by [factor]. */
private fun Typography.scale(factor: Float): Typography = Typography(
    displayLarge   = displayLarge.scale(factor),
    displayMedium  = displayMedium.scale(factor),
    displaySmall   = displaySmall.scale(factor),
    headlineLarge  = headlineLarge.scale(factor),
    headlineMedium = headlineMedium.scale(factor),
    headlineSmall  = headlineSmall.scale(factor),
    titleLarge     = titleLarge.scale(factor),
    titleMedium    = titleMedium.scale(factor),
    titleSmall     = titleSmall.scale(factor),
    bodyLarge      = bodyLarge.scale(factor),
    bodyMedium     = bodyMedium.scale(factor),
    bodySmall      = bodySmall.scale(factor),
    labelLarge     = labelLarge.scale(factor),
    labelMedium    = labelMedium.scale(factor),
    labelSmall     = labelSmall.scale(factor),
)

/**
 * Unspecified and em values report isSp false and come back unchanged. Em spacing already grows
 * with the scaled font size.
 */
private fun TextUnit.scaleTextUnit(factor: Float): TextUnit =
    if (isSp) (value * factor).sp else this

/**
 * copy keeps every other field, such as the font family and weight. A style whose line height is
 * unspecified keeps it unspecified.
 */
private fun TextStyle.scale(factor: Float): TextStyle = copy(
    fontSize = fontSize.scaleTextUnit(factor),
    lineHeight = lineHeight.scaleTextUnit(factor),
    letterSpacing = if (letterSpacing.isSp) letterSpacing.scaleTextUnit(factor) else letterSpacing
)
