/*
 * Draws a four-step coach-mark tutorial over the journey map: a dimmed full-screen layer with a
 * lit, pulsing hole around one screen region, plus an animated instruction card anchored to the
 * bottom. The caller owns the step index and passes it in, and the overlay reports progress only
 * through onStepChange, onDismiss and three per-step map callbacks. For each step, tutorialTarget
 * turns the index into a pixel rectangle and tutorialStepInfo turns it into the card's text, color
 * and artwork. Steps 0 to 2 spotlight a region, while step 3 and any other value dim the whole
 * screen and show the closing card.
 */
package com.elvalio.boboyks.feature.rewards

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ListAlt
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.elvalio.boboyks.R
import com.elvalio.boboyks.core.designsystem.layout.adaptiveHorizontalPadding
import com.elvalio.boboyks.core.designsystem.layout.adaptiveSp
import com.elvalio.boboyks.core.designsystem.layout.responsiveValue
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

/**
 * Fill color of the coach card.
 */
private val TutorialBackground = Color(0xFF0D1B2A)
/**
 * Label color of the call-to-action button, drawn on top of the step's accent color.
 */
private val TutorialNavy = Color(0xFF131F2E)

/**
 * Stateless overlay: it never changes its own step, so the caller must feed the value from
 * onStepChange back in as step for the tutorial to advance.
 */
@Composable
internal fun JourneyTutorialOverlay(
    step: Int,
    onStepChange: (Int) -> Unit,
    onDismiss: () -> Unit,
    onCourseSelectorClick: () -> Unit = {},
    onSectionHeaderClick: () -> Unit = {},
    onFirstNodeClick: () -> Unit = {},
) {
    // Used only by the canvas for the glow color; the card resolves its own info from the animated
    // step so that an outgoing card keeps its own text.
    val info = tutorialStepInfo(step)
    val pulseTransition = rememberInfiniteTransition(label = "map-tutorial-pulse")
    // Loops from 0 to 1 every 1100 ms and jumps back to 0, which drives the expanding and fading
    // outer ring.
    val pulseProgress by pulseTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1100),
            repeatMode = RepeatMode.Restart,
        ),
        label = "map-tutorial-pulse-progress",
    )
    // Paired with indication = null below so that tapping the backdrop shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The empty click handler absorbs taps outside the card so they do not fall through to the map
    // beneath; only the card's own buttons react.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {},
            ),
    ) {
        // Target rectangles are built in raw pixels from the measured box, so they share the
        // Canvas coordinate space.
        val screenWidthPx = constraints.maxWidth.toFloat()
        val screenHeightPx = constraints.maxHeight.toFloat()
        val density = LocalDensity.current
        val target = tutorialTarget(step = step, boxWidth = screenWidthPx, density = density.density)

        Canvas(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Step 3 and any step without a target get a uniform dim with no hole.
            if (target == null) {
                drawRect(color = Color.Black.copy(alpha = 0.72f))
                return@Canvas
            }

            // Adds a 10dp margin around the target and clamps it to the canvas. For step 1, left
            // becomes 0 and right becomes size.width, so the left and right strips below have zero
            // width.
            val spotlightPadding = 10.dp.toPx()
            val left = (target.left - spotlightPadding).coerceAtLeast(0f)
            val top = (target.top - spotlightPadding).coerceAtLeast(0f)
            val right = (target.right + spotlightPadding).coerceAtMost(size.width)
            val bottom = (target.bottom + spotlightPadding).coerceAtMost(size.height)
            val dimColor = Color.Black.copy(alpha = 0.72f)

            // Dims with four rectangles instead of a blend mode: full-width bands above and below
            // the hole, then side strips that cover only the hole's height, which leaves the hole
            // itself untouched.
            drawRect(color = dimColor, topLeft = Offset.Zero, size = Size(size.width, top))
            drawRect(color = dimColor, topLeft = Offset(0f, bottom), size = Size(size.width, size.height - bottom))
            drawRect(color = dimColor, topLeft = Offset(0f, top), size = Size(left, bottom - top))
            drawRect(color = dimColor, topLeft = Offset(right, top), size = Size(size.width - right, bottom - top))

            // The outline sits 14dp out from the target, 4dp beyond the 10dp hole, so the ring is
            // drawn on the dimmed area rather than inside the lit one.
            val glowOuterPadding = 14.dp.toPx()
            val glowLeft = (target.left - glowOuterPadding).coerceAtLeast(0f)
            val glowTop = (target.top - glowOuterPadding).coerceAtLeast(0f)
            val glowRight = (target.right + glowOuterPadding).coerceAtMost(size.width)
            val glowBottom = (target.bottom + glowOuterPadding).coerceAtMost(size.height)
            val pulseRadius = 12.dp.toPx()
            // At progress 0.5 the ring grows 6dp on every side and its alpha is 0.65 × 0.5 =
            // 0.325. At progress 1 it reaches 12dp and becomes invisible just before it restarts.
            val pulseOffset = pulseRadius * pulseProgress
            drawRoundRect(
                color = info.color.copy(alpha = 0.65f * (1f - pulseProgress)),
                topLeft = Offset(glowLeft - pulseOffset, glowTop - pulseOffset),
                size = Size(
                    (glowRight - glowLeft) + pulseOffset * 2f,
                    (glowBottom - glowTop) + pulseOffset * 2f,
                ),
                cornerRadius = CornerRadius(22.dp.toPx(), 22.dp.toPx()),
                style = Stroke(width = 3.dp.toPx(), cap = StrokeCap.Round),
            )
            // Steady outline at the glow bounds that stays visible while the pulse ring fades.
            drawRoundRect(
                color = info.color.copy(alpha = 0.85f),
                topLeft = Offset(glowLeft, glowTop),
                size = Size(glowRight - glowLeft, glowBottom - glowTop),
                cornerRadius = CornerRadius(18.dp.toPx(), 18.dp.toPx()),
                style = Stroke(width = 2.5.dp.toPx(), cap = StrokeCap.Round),
            )
        }

        // The bottom padding comes from the outer step, so during step 2 the card sits 16dp higher
        // (112dp instead of 96dp). Entering cards fade in over 220 ms and spring up from 0.88
        // scale, exiting cards fade out over 160 ms toward 0.92, and SizeTransform(clip = false)
        // keeps both from being clipped while the size changes.
        AnimatedContent(
            targetState = step,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = adaptiveHorizontalPadding(20.dp))
                .padding(bottom = if (step == 2) 112.dp else 96.dp),
            transitionSpec = {
                fadeIn(animationSpec = tween(220)) +
                    scaleIn(animationSpec = spring(), initialScale = 0.88f) togetherWith
                    fadeOut(animationSpec = tween(160)) +
                    scaleOut(targetScale = 0.92f) using
                    SizeTransform(clip = false)
            },
            label = "map-tutorial-card",
        ) { currentStep ->
            val content = tutorialStepInfo(currentStep)
            // Callbacks capture currentStep, so a tap on a card that is still animating out
            // advances from that card's step, not from the newest step.
            TutorialCoachCard(
                info = content,
                step = currentStep,
                onNext = {
                    if (currentStep >= 3) {
                        // Steps 3 and above finish the tutorial, and the map callbacks are not
                        // fired.
                        onDismiss()
                    } else {
                        // The step advances before the matching map action fires. A step below 0
                        // only advances, because no branch matches it.
                        onStepChange(currentStep + 1)
                        when (currentStep) {
                            0 -> onCourseSelectorClick()   // Ders seçiciyi aç
                            1 -> onSectionHeaderClick()    // Birim listesini aç
                            // The third spotlight leads into opening the first node.
                            2 -> onFirstNodeClick()
                        }
                    }
                },
                onSkip = onDismiss,
            )
        }
    }
}

/**
 * Lays out the card from top to bottom: accent icon badge, title and body, progress dots, a
 * call-to-action that calls onNext, and a skip link on steps 0 to 2.
 */
@Composable
private fun TutorialCoachCard(
    info: CoachStepInfo,
    step: Int,
    onNext: () -> Unit,
    onSkip: () -> Unit,
) {
    // widthIn comes before fillMaxWidth, so the card fills the available width only up to the cap
    // returned by responsiveValue.
    Column(
        modifier = Modifier
            .widthIn(max = responsiveValue(500.dp, 600.dp, 700.dp))
            .fillMaxWidth()
            .background(color = TutorialBackground, shape = RoundedCornerShape(22.dp))
            .padding(horizontal = adaptiveHorizontalPadding(24.dp), vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Two concentric circles tinted with the accent at 0.18 and 0.28 alpha frame the artwork.
        Box(
            modifier = Modifier
                .size(76.dp)
                .background(color = info.color.copy(alpha = 0.18f), shape = CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .background(color = info.color.copy(alpha = 0.28f), shape = CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                // An image resource takes priority over an icon. If both are null, the inner
                // circle stays empty.
                if (info.imageRes != null) {
                    Image(
                        painter = painterResource(info.imageRes),
                        contentDescription = null,
                        modifier = Modifier.size(42.dp),
                    )
                } else if (info.icon != null) {
                    Icon(
                        imageVector = info.icon,
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        tint = info.color,
                    )
                }
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = info.title,
                color = Color.White,
                fontSize = adaptiveSp(20f),
                fontFamily = nunitoFontFamily,
                fontWeight = FontWeight.Black,
                textAlign = TextAlign.Center,
            )
            Text(
                text = info.body,
                color = Color.White.copy(alpha = 0.75f),
                fontSize = adaptiveSp(13f),
                fontFamily = nunitoFontFamily,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                lineHeight = adaptiveSp(19f),
            )
        }

        // Three dots for steps 0 to 2; the current one stretches to 18dp and turns opaque white.
        // On step 3 no index matches, so all three stay dim.
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top,
        ) {
            repeat(3) { index ->
                Box(
                    modifier = Modifier
                        .size(width = if (index == step) 18.dp else 6.dp, height = 6.dp)
                        .background(
                            color = if (index == step) Color.White else Color.White.copy(alpha = 0.22f),
                            shape = CircleShape,
                        ),
                )
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A Text styled as a button: clickable is applied before the 14dp top padding, so the
            // whole 48dp block is tappable while the padding pushes the label down inside it.
            Text(
                text = info.cta,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(color = info.color, shape = RoundedCornerShape(13.dp))
                    .clickable(onClick = onNext)
                    .padding(top = 14.dp),
                color = TutorialNavy,
                fontSize = adaptiveSp(15f),
                fontFamily = nunitoFontFamily,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )

            // Skip appears only before the final step and calls onDismiss directly. On the last
            // card, a 4dp spacer takes its place below the button.
            if (step < 3) {
                Text(
                    text = "Geç",
                    modifier = Modifier.clickable(onClick = onSkip),
                    color = Color.White.copy(alpha = 0.35f),
                    fontSize = adaptiveSp(12f),
                    fontFamily = nunitoFontFamily,
                    fontWeight = FontWeight.SemiBold,
                )
            } else {
                Spacer(modifier = Modifier.height(4.dp))
            }
        }
    }
}

/**
 * Maps the step index to card content; the else branch serves step 3 and also any out-of-range
 * value, including negatives.
 */
private fun tutorialStepInfo(step: Int): CoachStepInfo {
    return when (step) {
        0 -> CoachStepInfo(
            title = "Dersini buradan seç",
            body = "Ders haritaları arasında geçiş yapmak için buraya dokun.",
            cta = "Ders seçicisine dokun",
            color = Color(0xFF4ECDC4),
            imageRes = R.drawable.bobo_thinking,
        )

        1 -> CoachStepInfo(
            title = "Üniteleri buradan gör",
            body = "Dersteki üniteleri görmek ve istediğin ünitenin başına gitmek için bu alana dokun.",
            cta = "Ünite listesine dokun",
            color = Color(0xFF58CC02),
            icon = Icons.Rounded.ListAlt,
        )

        2 -> CoachStepInfo(
            title = "Bir durak seç",
            body = "Konuyu çalışmaya başlamak için açık olan durağa dokun. Her durakta 3 adım var: not, kart ve test.",
            cta = "Durağa dokun",
            color = Color(0xFFA78BFA),
            icon = Icons.Rounded.Star,
        )

        else -> CoachStepInfo(
            title = "Hazırsın! 🎉",
            body = "Bobo seninle! İlk durağını seç ve öğrenmeye başla.",
            cta = "Haritaya başla",
            color = Color(0xFFFFD700),
            imageRes = R.drawable.bobo_happy,
        )
    }
}

 /**
  * Returns hard-coded spotlight regions in pixels, measured in dp from the overlay's top-left
  * corner and scaled by density. Only the step 1 and step 2 rectangles depend on the box width;
  * steps outside 0 to 2 return null.
  */
 private fun tutorialTarget(
     step: Int,
     boxWidth: Float,
    density: Float,
): Rect? {
    return when (step) {
        // Fixed 100 × 62dp box near the top-left corner; at density 3 it spans 36–336 px
        // horizontally and 126–312 px vertically.
        0 -> Rect(left = 12.dp.toPx(density), top = 42.dp.toPx(density), right = 112.dp.toPx(density), bottom = 104.dp.toPx(density))
        // Full-width band from 112dp to 218dp down.
        1 -> Rect(left = 0f, top = 112.dp.toPx(density), right = boxWidth, bottom = 218.dp.toPx(density))
        // The horizontal edges are measured from half the box width, so this rectangle moves with
        // the screen center; its top and bottom stay fixed at 258dp and 370dp.
        2 -> {
            val centerX = boxWidth / 2f
            Rect(left = 55.dp.toPx(density) + centerX - 56.dp.toPx(density), top = 258.dp.toPx(density), right = centerX + 55.dp.toPx(density) + 56.dp.toPx(density), bottom = 370.dp.toPx(density))
        }
        else -> null
    }
}

/**
 * Plain dp-to-pixel scaling for code outside a DrawScope: with density 2.0, 56dp gives 112 px.
 */
private fun Dp.toPx(density: Float): Float = value * density
