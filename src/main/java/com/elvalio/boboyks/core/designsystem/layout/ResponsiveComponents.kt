package com.elvalio.boboyks.core.designsystem.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The current [WindowSize], defaulting to [WindowSize.COMPACT] when nothing is provided.
 */
val LocalWindowSize = staticCompositionLocalOf<WindowSize> { WindowSize.COMPACT }

/**
 * Adaptive container that aligns content to the top center and constrains its width by device size.
 *
 * Wrap page content with this composable to get automatic width limiting:
 * - Compact: no maximum width, no horizontal padding by default
 * - Medium: at most 700dp wide with 24dp horizontal padding by default
 * - Expanded: at most 900dp wide with 40dp horizontal padding by default
 *
 * [background] is drawn behind the whole container, which fills the screen.
 * A max width of [Dp.Unspecified] leaves the width unconstrained.
 */
@Composable
fun AdaptiveContentContainer(
    modifier: Modifier = Modifier,
    background: Color = Color.Transparent,
    maxWidthCompact: Dp = Dp.Unspecified,
    maxWidthMedium: Dp = 700.dp,
    maxWidthExpanded: Dp = 900.dp,
    paddingCompact: Dp = 0.dp,
    paddingMedium: Dp = 24.dp,
    paddingExpanded: Dp = 40.dp,
    horizontal: Alignment.Horizontal = Alignment.CenterHorizontally,
    content: @Composable ColumnScope.() -> Unit
) {
    val windowSize = LocalWindowSize.current
    val maxWidth = when (windowSize) {
        WindowSize.COMPACT  -> maxWidthCompact
        WindowSize.MEDIUM   -> maxWidthMedium
        WindowSize.EXPANDED -> maxWidthExpanded
    }
    val horizontalPadding = when (windowSize) {
        WindowSize.COMPACT  -> paddingCompact
        WindowSize.MEDIUM   -> paddingMedium
        WindowSize.EXPANDED -> paddingExpanded
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(background),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier
                .then(
                    if (maxWidth == Dp.Unspecified) Modifier
                    else Modifier.widthIn(max = maxWidth)
                )
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding),
            horizontalAlignment = horizontal
        ) {
            content()
        }
    }
}

/**
 * Adaptive layout that swaps different content trees by [WindowSize].
 *
 * Use when you need fundamentally different layouts (for example Column + Row side-by-side)
 * rather than just resizing existing components.
 *
 * ```
 * AdaptiveLayout(
 *     compact = { Column { Logo(); Content() } },
 *     expanded = { Row { Logo(); Content() } }
 * )
 * ```
 */
@Composable
fun AdaptiveLayout(
    modifier: Modifier = Modifier,
    compact: @Composable () -> Unit,
    medium: @Composable () -> Unit = compact,
    expanded: @Composable () -> Unit = medium
) {
    // The defaults chain, so only compact is required: medium falls back to compact, and expanded
    // falls back to medium. With only compact given, all three sizes render it.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // LocalWindowSize is a static local, so providing a new value recomposes everything below
        // the provider, not only the readers.
        when (LocalWindowSize.current) {
            WindowSize.COMPACT  -> compact()
            WindowSize.MEDIUM   -> medium()
            WindowSize.EXPANDED -> expanded()
        }
    }
}

/**
 * A [Row] that switches to a [Column] on compact screens.
 */
@Composable
fun ResponsiveRowColumn(
    modifier: Modifier = Modifier,
    horizontal: Alignment.Horizontal = Alignment.CenterHorizontally,
    vertical: Alignment.Vertical = Alignment.CenterVertically,
    content: @Composable () -> Unit
) {
    val windowSize = LocalWindowSize.current
    // The same content lambda is emitted under different call sites. Crossing into or out of
    // COMPACT therefore rebuilds the children, and their remembered state is lost.
    when (windowSize) {
        WindowSize.COMPACT -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = horizontal
            ) { content() }
        }
        // Content is a plain composable without RowScope or ColumnScope, so children cannot use
        // weight or scope alignment.
        WindowSize.MEDIUM, WindowSize.EXPANDED -> {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = vertical,
            ) { content() }
        }
    }
}

/**
 * A [Column] that becomes scrollable on compact screens where
 * vertical space may be insufficient.
 */
@Composable
fun ScrollableContainerIfCompact(
    modifier: Modifier = Modifier,
    horizontal: Alignment.Horizontal = Alignment.CenterHorizontally,
    content: @Composable ColumnScope.() -> Unit
) {
    // Height is read from the configuration, not from LocalWindowSize, so a wide but short window
    // (for example 900dp wide and 500dp tall) still scrolls here.
    val screenHeight = androidx.compose.ui.platform.LocalConfiguration.current.screenHeightDp
    val isCompactHeight = screenHeight < 700

    // The scroll state is remembered only inside this branch. If the height crosses 700dp, for
    // example on rotation, the branch leaves composition and the scroll position resets to the
    // top.
    if (isCompactHeight) {
        Column(
            modifier = modifier.verticalScroll(rememberScrollState()),
            horizontalAlignment = horizontal
        ) { content() }
    } else {
        Column(
            modifier = modifier,
            horizontalAlignment = horizontal
        ) { content() }
    }
}

/**
 * Returns an adaptive font-size ratio (including Medium/Expanded sizes) so text
 * scales proportionally to the available window size.
 *
 * ```
 * Text("Hello", fontSize = 18.sp * adaptiveFontSizeRatio())
 * ```
 */
@Composable
fun adaptiveFontSizeRatio(): Float {
    // Worked example: 18.sp becomes 20.7sp on MEDIUM and 21.6sp on EXPANDED.
    val windowSize = LocalWindowSize.current
    return when (windowSize) {
        WindowSize.COMPACT -> 1.0f
        WindowSize.MEDIUM -> 1.15f
        WindowSize.EXPANDED -> 1.2f
    }
}

/**
 * Horizontal padding by screen size.
 *
 * @param compact  Padding for < 600dp screens
 * @param medium   Padding for 600-839dp screens
 * @param expanded Padding for >= 840dp screens
 * @return The padding [Dp] matching the current screen size
 */
@Composable
fun adaptiveHorizontalPadding(compact: Dp = 24.dp, medium: Dp = 32.dp, expanded: Dp = 40.dp): Dp {
    return responsiveValue(compact, medium, expanded)
}

/**
 * Adaptive image size by screen size.
 *
 * ```
 * Image(painter, modifier = Modifier.size(adaptiveImageSize(120.dp)))
 * Box(modifier = Modifier.size(adaptiveImageSize(32.dp)))
 * ```
 *
 * @param baseSize Base size in [Dp]
 * @return The adaptive size matching the current screen size
 */
@Composable
fun adaptiveImageSize(baseSize: Dp): Dp {
    val windowSize = LocalWindowSize.current
    // Images scale slightly more than text on EXPANDED (1.25 against 1.2). For example, 120dp
    // becomes 138dp on MEDIUM and 150dp on EXPANDED.
    return baseSize * when (windowSize) {
        WindowSize.COMPACT  -> 1.0f
        WindowSize.MEDIUM   -> 1.15f
        WindowSize.EXPANDED -> 1.25f
    }
}

/**
 * Adaptive font size for [sp] units.
 *
 * ```
 * Text("Title", fontSize = adaptiveSp(18f))
 * Text("Body", fontSize = adaptiveSp(14f), lineHeight = adaptiveSp(20f))
 * ```
 *
 * @param sizeValue Base size in sp
 * @return The adaptive [TextUnit] (sp)
 */
@Composable
fun adaptiveSp(sizeValue: Float): TextUnit = (adaptiveFontSizeRatio() * sizeValue).sp

/**
 * Screen-size based responsive value helper.
 *
 * Returns the most suitable value for the current window size.
 *
 * ```
 * val spacing = responsiveValue(compact = 16.dp, medium = 24.dp, expanded = 32.dp)
 * ```
 *
 * @param compact  Value for < 600dp screens
 * @param medium   Value for 600-839dp screens (default = compact)
 * @param expanded Value for >= 840dp screens (default = medium)
 * @return The value matching the current screen size
 */
@Composable
fun <T> responsiveValue(compact: T, medium: T = compact, expanded: T = medium): T = when (LocalWindowSize.current) {
    // With the default chain, responsiveValue(16.dp, expanded = 32.dp) gives 16dp on both COMPACT
    // and MEDIUM.
    WindowSize.COMPACT  -> compact
    WindowSize.MEDIUM   -> medium
    WindowSize.EXPANDED -> expanded
}

/**
 * Adaptive vertical padding by screen size.
 *
 * @param compact  Padding for < 600dp screens
 * @param medium   Padding for 600-839dp screens
 * @param expanded Padding for >= 840dp screens
 * @return The matching padding [Dp] for the current screen size
 */
@Composable
fun adaptiveVerticalPadding(compact: Dp = 16.dp, medium: Dp = 20.dp, expanded: Dp = 28.dp): Dp {
    return responsiveValue(compact, medium, expanded)
}

/**
 * Compute the [WindowSize] value from the current screen height.
 */
@Composable
fun rememberWindowHeightSize(): WindowSize {
    val config = androidx.compose.ui.platform.LocalConfiguration.current
    return when {
        // These are the same 600/840 cutoffs as for width, applied to height. An 800dp tall screen
        // is MEDIUM.
        config.screenHeightDp < 600 -> WindowSize.COMPACT
        config.screenHeightDp < 840 -> WindowSize.MEDIUM
        else -> WindowSize.EXPANDED
    }
}

/**
 * Compute the [WindowSize] value from the current screen width.
 *
 * ```
 * val windowSize = rememberWindowSize()
 * when (windowSize) {
 *     WindowSize.COMPACT  -> CompactLayout()
 *     WindowSize.MEDIUM   -> MediumLayout()
 *     WindowSize.EXPANDED -> ExpandedLayout()
 * }
 * ```
 *
 * @return [WindowSize] enum value matching the current screen size
 */
@Composable
fun rememberWindowSize(): WindowSize {
    // Nothing is remembered here. The result is recomputed on every recomposition, and reading
    // LocalConfiguration updates it on configuration changes.
    val config = androidx.compose.ui.platform.LocalConfiguration.current
    return when {
        // Worked example: 599dp is COMPACT, 600dp is MEDIUM, and 840dp is EXPANDED.
        config.screenWidthDp < 600 -> WindowSize.COMPACT
        config.screenWidthDp < 840 -> WindowSize.MEDIUM
        else -> WindowSize.EXPANDED
    }
}
