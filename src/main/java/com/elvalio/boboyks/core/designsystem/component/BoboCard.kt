/*
 * Builds rounded card surfaces for Compose from two modifier chains. softCard clips to a rounded
 * shape and fills it with a given color. warmCard can first add boboShadow's blurred shadow, then
 * clips and fills with boboCardWhite. SoftCard and WarmCard wrap their content in a top-start Box
 * carrying the matching chain.
 */
package com.elvalio.boboyks.core.designsystem.component

import android.graphics.BlurMaskFilter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.elvalio.boboyks.core.designsystem.theme.BoboElevation
import com.elvalio.boboyks.core.designsystem.theme.BoboRadius
import com.elvalio.boboyks.core.designsystem.theme.boboCardWhite
import com.elvalio.boboyks.core.designsystem.theme.boboSand

@Composable
fun SoftCard(
    modifier: Modifier = Modifier,
    color: Color = boboSand,
    radius: Dp = BoboRadius.card,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier = modifier.softCard(color = color, radius = radius), contentAlignment = Alignment.TopStart) {
        content()
    }
}

@Composable
fun WarmCard(
    modifier: Modifier = Modifier,
    radius: Dp = BoboRadius.card,
    elevated: Boolean = true,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier.warmCard(radius = radius, elevated = elevated),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}

fun Modifier.softCard(color: Color = boboSand, radius: Dp = BoboRadius.card): Modifier {
    // Clipping comes before background, so the fill is drawn only inside the rounded corners.
    return clip(RoundedCornerShape(radius)).background(color)
}

// Draws a blurred rounded rectangle behind the content, shifted by spread horizontally and offsetY vertically.
fun Modifier.boboShadow(
    color: Color = BoboElevation.cardShadowColor,
    radius: Dp = BoboRadius.card,
    blur: Dp = BoboElevation.cardShadowBlur,
    offsetY: Dp = BoboElevation.cardShadowOffsetY,
    spread: Dp = 0.dp,
): Modifier = drawBehind {
    val paint = Paint()
    val frame = paint.asFrameworkPaint()
    frame.color = color.toArgb()
    // The blur mask filter is set only for a positive blur, so a zero blur draws a sharp-edged
    // rectangle.
    if (blur.toPx() > 0f) {
        frame.maskFilter = BlurMaskFilter(blur.toPx(), BlurMaskFilter.Blur.NORMAL)
    }
    // The rectangle keeps the content's size and only moves. For example, a 200×50 px box with an
    // 8 px spread and a 4 px offsetY is drawn from (8, 4) to (208, 54).
    drawContext.canvas.drawRoundRect(
        left = spread.toPx(),
        top = offsetY.toPx(),
        right = size.width + spread.toPx(),
        bottom = size.height + offsetY.toPx(),
        radiusX = radius.toPx(),
        radiusY = radius.toPx(),
        paint = paint,
    )
}

fun Modifier.warmCard(radius: Dp = BoboRadius.card, elevated: Boolean = true): Modifier {
    val shape = RoundedCornerShape(radius)
    // When not elevated, the chain continues from the receiver unchanged, so no shadow is drawn.
    val shadowModifier = if (elevated) {
        boboShadow(
            color = BoboElevation.cardShadowColor,
            radius = radius,
            blur = BoboElevation.cardShadowBlur,
            offsetY = BoboElevation.cardShadowOffsetY,
        )
    } else {
        this
    }
    // The shadow comes before the clip in the chain, so its blur is not cut off by the card's
    // rounded clip.
    return shadowModifier.clip(shape).background(boboCardWhite)
}
