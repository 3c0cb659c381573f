/*
 * Draws a flashcard study session from a LearningUiState. Depending on flashcardRoundCompleted, it
 * shows either the active card with its stats and action buttons, or a round summary. Every user
 * action leaves through callbacks: flips go to onFlip, and both drags and the two action buttons
 * go to onSwipe(true/false). The screen keeps only local UI state, which is the card's drag offset
 * and the summary's appear flag. InteractiveFlashcard turns the card in 3D and reports swipes past
 * a 40 px threshold. The other composables are styling helpers: card faces, badges, pills and stat
 * columns.
 */
package com.elvalio.boboyks.feature.learning

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.R
import com.elvalio.boboyks.core.designsystem.layout.adaptiveHorizontalPadding
import com.elvalio.boboyks.core.designsystem.layout.responsiveValue
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily
import kotlin.math.roundToInt

/**
 * Palette shared by the learning screens (flashcards, notes, quiz) and their summaries.
 */
internal val NavyBackground  = Color(0xFF131F2E)
/**
 * Each literal is packed ARGB with an alpha byte of FF, so every palette entry is fully opaque.
 * Translucent variants are made where they are used, through copy(alpha = ...).
 */
internal val NavyCard        = Color(0xFF1E3048)
internal val BorderMuted     = Color(0xFF2E4560)
internal val GameGreen       = Color(0xFF58CC02)
internal val CoralColor      = Color(0xFFFF5D6C)
internal val AmberColor      = Color(0xFFFFA726)
internal val SkyColor        = Color(0xFF38BDF8)
internal val AppColorPrimary = Color(0xFF4A90D9)

/**
 * Stateless: every value comes from state and every action goes out through a callback.
 * onSwipe(true) means the card is known and onSwipe(false) means it should be shown again, whether
 * the signal comes from a drag or a button.
 */
@Composable
fun FlashcardScreen(
    state: LearningUiState,
    onFlip: () -> Unit,
    onSwipe: (Boolean) -> Unit,
    onContinueWrong: () -> Unit,
    onRestartAll: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // statusBarsPadding is applied to this root Box, so both branches below start under the status
    // bar.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(NavyBackground)
            .statusBarsPadding(),
        contentAlignment = Alignment.TopCenter
    ) {
        // Once the round is flagged completed, the summary replaces the whole card UI, including
        // the top bar and the buttons.
        if (state.flashcardRoundCompleted) {
            val knownCount = state.flashcardRoundKnownCount
            // The round list keeps every card of the round, so its size is the round total.
            val totalSize = state.flashcardCurrentRound.size
            // The summary gets remaining from the wrong-this-round list. Its buttons decide
            // whether to show a "continue with wrong cards" action or a finish action.
            FlashcardRoundSummaryView(
                total = totalSize,
                known = knownCount,
                remaining = state.flashcardWrongThisRound.size,
                round = state.flashcardRoundNumber,
                color = Color(state.courseColorHex),
                onContinueWrong = onContinueWrong,
                onRestartAll = onRestartAll,
                onClose = onClose
            )
        } else {
            // courseColorHex is passed to the Color(Long/Int) constructor, so it must already hold
            // ARGB bits including alpha.
            val color = Color(state.courseColorHex)
            // getOrNull yields null when flashcardIndex is outside the round list. In that case
            // the card area below renders nothing, while the stats and buttons still show.
            val card = state.flashcardCurrentRound.getOrNull(state.flashcardIndex)
            // Content
            Column(
                modifier = Modifier
                    .widthIn(max = responsiveValue(Dp.Unspecified, 700.dp, 800.dp))
                    .fillMaxSize()
                    .padding(horizontal = adaptiveHorizontalPadding(20.dp, 28.dp, 36.dp)),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The arguments are positional: progress, hearts, unlimited flag, close callback,
                // then a modifier adding top spacing.
                LearningTopBar(
                    state.flashcardProgress,
                    state.hearts,
                    state.unlimitedHearts,
                    onClose,
                    Modifier.padding(top = 8.dp)
                )

                // Stat row
                Row(
                    modifier = Modifier.padding(top = 14.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Left pill shows the round's unknown count in coral, mirroring the known
                    // count pill on the right.
                    StatPill(
                        icon = R.drawable.bobo_thinking,
                        value = "${state.flashcardRoundUnknownCount}",
                        color = CoralColor
                    )
                    // The shown position is clamped so it never exceeds the round size. Index 4 of
                    // 5 shows "5/5", an index of 5 still shows "5/5", and an empty round gives
                    // minOf(1, 0), so "0/0".
                    Text(
                        text = "${minOf(state.flashcardIndex + 1, state.flashcardCurrentRound.size)}/${state.flashcardCurrentRound.size}",
                        color = Color.White.copy(alpha = 0.5f),
                        fontFamily = nunitoFontFamily,
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp
                    )
                    // Right pill shows the round's known count in green.
                    StatPill(
                        icon = R.drawable.bobo_happy,
                        value = "${state.flashcardRoundKnownCount}",
                        color = GameGreen
                    )
                }

                // Round badge
                if (state.flashcardRoundNumber > 1) {
                    // The spacer and badge appear only from round 2 on, when the round is made of
                    // cards answered wrong earlier.
                    Spacer(modifier = Modifier.height(8.dp))
                    RoundBadge(round = state.flashcardRoundNumber)
                }

                // Flashcard area
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(vertical = 24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The ghost card and the interactive card both depend on a card existing at
                    // the current index.
                    if (card != null) {
                        // Ghost card behind
                        if (state.flashcardIndex + 1 < state.flashcardCurrentRound.size) {
                            // The ghost card appears only while another card follows the current
                            // one (index + 1 < size). Being declared first, it sits beneath the
                            // real card, shifted down 16 dp so its edge peeks out.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth(0.9f)
                                    .fillMaxHeight(0.85f)
                                    .offset(y = 16.dp)
                                    .background(NavyCard.copy(alpha = 0.6f), RoundedCornerShape(28.dp))
                                    .border(2.dp, color.copy(alpha = 0.1f), RoundedCornerShape(28.dp))
                            )
                        }
                        // flipped comes from state, so the flip animation is driven by the
                        // caller's onFlip handling and not by a local toggle.
                        InteractiveFlashcard(
                            front = card.front,
                            back = card.back,
                            flipped = state.isFlashcardFlipped,
                            color = color,
                            onFlip = onFlip,
                            onSwipe = onSwipe
                        )
                    }
                }

                // Action buttons
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(horizontal = 20.dp, vertical = 0.dp).padding(bottom = 20.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This button sends the same signal as a left drag: onSwipe(false), show the
                    // card again.
                    ActionButton(
                        icon = R.drawable.bobo_sad,
                        label = "Tekrar Göster",
                        color = CoralColor,
                        onClick = { onSwipe(false) }
                    )
                    // This button sends the same signal as a right drag: onSwipe(true), the card
                    // is known.
                    ActionButton(
                        icon = R.drawable.bobo_happy,
                        label = "Aklımda",
                        color = GameGreen,
                        onClick = { onSwipe(true) }
                    )
                }
            }
        }
    }
}

/**
 * A card that animates a Y-axis flip when flipped changes, follows horizontal drags, and calls
 * onSwipe on release past ±40 px. A tap calls onFlip; the flip state itself is owned by the
 * caller.
 */
@Composable
fun InteractiveFlashcard(
    front: String,
    back: String,
    flipped: Boolean,
    color: Color,
    onFlip: () -> Unit,
    onSwipe: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The density is used to scale cameraDistance, so the 3D perspective looks alike across screen
    // densities.
    val density = LocalDensity.current
    // offsetX is the horizontal drag distance in pixels. It feeds the offset modifier, the swipe
    // decision on release and the hint badges.
    var offsetX by remember { mutableStateOf(0f) }
    var dragOffset by remember { mutableStateOf(0f) }

    // Rotation eases to 180° when flipped and back to 0° when not, over 400 ms. A flip during a
    // running animation retargets it from the current angle.
    val rotation by animateFloatAsState(
        targetValue = if (flipped) 180f else 0f,
        animationSpec = tween(400),
        label = "rotationYAnim"
    )

    // Whichever face points toward the viewer is drawn. Up to 90° that is the front; beyond it,
    // for example at 120° mid-flip, it is the back.
    val showFront = rotation <= 90f

    // Modifier order matters here. The offset is applied before the graphics layer, so the card
    // slides and then rotates around its own centre. Drag and click sit inside the moved area, so
    // touches follow the card.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(0.85f)
            .offset { IntOffset(offsetX.roundToInt(), 0) }
            .graphicsLayer {
                // rotationY turns the whole card, faces and hint overlay included, around its
                // vertical axis.
                rotationY = rotation
                // A larger camera distance flattens the perspective so the edge doesn't stretch
                // toward the viewer mid-flip. At density 2.75, for example, this is 33.
                cameraDistance = 12f * density.density
            }
            // Horizontal drag moves the card; releasing past the hint distance reports the swipe
            .pointerInput(Unit) {
                // A drag right of +40 px counts as known, left of −40 px as show again. Anything
                // between is ignored. In every case the offset then snaps back to 0 without
                // animation.
                detectHorizontalDragGestures(
                    onDragEnd = {
                        if (offsetX > 40f) {
                            // For example, a release at offsetX = 55 reports true, while a release
                            // at 35 reports nothing.
                            onSwipe(true)
                        } else if (offsetX < -40f) {
                            // For example, a release at offsetX = −60 reports false.
                            onSwipe(false)
                        }
                        offsetX = 0f
                    },
                    onHorizontalDrag = { change, dragAmount ->
                        change.consume()
                        offsetX += dragAmount
                    }
                )
            }
            .clickable { onFlip() },
        contentAlignment = Alignment.Center
    ) {
        // The front face uses the course color; the back face uses green.
        if (showFront) {
            // The front shows the prompt with the thinking mascot and a hint to guess before
            // turning.
            FlashcardFace(
                title = "Hafıza Kartı",
                color = color,
                body = front,
                footer = "Önce tahmin et, sonra çevir.",
                icon = R.drawable.bobo_thinking,
                background = NavyCard,
                border = color.copy(alpha = 0.35f)
            )
        } else {
            // The back face is rotated another 180° on its own layer. Combined with the card's
            // 180°, it faces forward and its text reads left to right rather than mirrored.
            Box(
                modifier = Modifier.graphicsLayer { rotationY = 180f },
                contentAlignment = Alignment.TopStart
            ) {
                // The back shows the answer on a faint green fill, with a footer explaining the
                // right and left swipes.
                FlashcardFace(
                    title = "Bobo'nun cevabı",
                    color = GameGreen,
                    body = back,
                    footer = "Aklında kaldıysa sağa, tekrar göstermek için sola kaydır.",
                    icon = R.drawable.bobo_happy,
                    background = GameGreen.copy(alpha = 0.12f),
                    border = GameGreen.copy(alpha = 0.4f)
                )
            }
        }

        // Swipe hint overlay. Like the back face, it is counter-rotated by 180° once the card has
        // turned past 90°, so it reads normally and stays on the side of the drag.
        Box(
            modifier = Modifier
                .matchParentSize()
                .graphicsLayer { rotationY = if (showFront) 0f else 180f }
        ) {
            // These thresholds equal the onDragEnd ones, so a badge is visible exactly when
            // releasing would report a swipe.
            when {
                offsetX > 40f -> {
                    // The green badge sits at the top end while the card is dragged right.
                    SwipeBadge(
                        text = "Aklımda ✓",
                        color = GameGreen,
                        modifier = Modifier.align(Alignment.TopEnd)
                    )
                }
                // The coral badge sits at the top start while the card is dragged left.
                offsetX < -40f -> {
                    // With no case matching between −40 and +40 px, no badge is shown.
                    SwipeBadge(
                        text = "✗ Tekrar Göster",
                        color = CoralColor,
                        modifier = Modifier.align(Alignment.TopStart)
                    )
                }
            }
        }
    }
}

/**
 * Draws one card side. SpaceBetween pins the title to the top and the footer to the bottom, with
 * the body centred in the space left over.
 */
@Composable
private fun FlashcardFace(
    title: String,
    color: Color,
    body: String,
    footer: String,
    icon: Int,
    background: Color,
    border: Color
) {
    // Background and border come before padding, so they cover the full card while the 28 dp
    // padding only insets the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(background, RoundedCornerShape(28.dp))
            .border(2.dp, border, RoundedCornerShape(28.dp))
            .padding(28.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header
        Text(
            text = title,
            color = color,
            fontFamily = nunitoFontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 12.sp,
            textAlign = TextAlign.Start,
            modifier = Modifier.fillMaxWidth()
        )
        // Body text
        Text(
            text = body,
            color = Color.White,
            fontFamily = nunitoFontFamily,
            fontWeight = FontWeight.Black,
            fontSize = 22.sp,
            textAlign = TextAlign.Center,
            lineHeight = 28.sp
        )
        // Footer
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The mascot is decorative, so it has no content description; the footer text carries
            // the meaning.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(36.dp)
            )
            // weight(1f) lets the footer take the width left beside the icon and wrap there
            // instead of pushing the row wider.
            Text(
                text = footer,
                color = Color.White.copy(alpha = 0.35f),
                fontFamily = nunitoFontFamily,
                fontWeight = FontWeight.Medium,
                fontSize = 12.sp,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * A bordered label used as the swipe direction hint on the card.
 */
@Composable
private fun SwipeBadge(
    text: String,
    color: Color,
    modifier: Modifier = Modifier
) {
    // The outer 20 dp padding keeps the badge off the card edge. The border and tinted fill then
    // wrap only the text plus its inner padding.
    Text(
        text = text,
        color = color,
        fontFamily = nunitoFontFamily,
        fontWeight = FontWeight.Black,
        fontSize = 18.sp,
        modifier = modifier
            .padding(20.dp)
            .border(2.dp, color, RoundedCornerShape(12.dp))
            .background(color.copy(alpha = 0.15f), RoundedCornerShape(12.dp))
            .padding(horizontal = 14.dp, vertical = 8.dp)
    )
}

/**
 * An amber pill labelling the current round as one made of wrong cards only.
 */
@Composable
internal fun RoundBadge(round: Int) {
    Row(
        modifier = Modifier
            .background(AmberColor.copy(alpha = 0.15f), CircleShape)
            .padding(horizontal = 12.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The round number is interpolated into a fixed label.
        Text(
            text = "Tur $round — Sadece yanlışlar",
            color = AmberColor,
            fontFamily = nunitoFontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 13.sp
        )
    }
}

/**
 * A small tinted pill pairing a 14 dp icon with a number, both in the given color.
 */
@Composable
internal fun StatPill(icon: Int, value: String, color: Color) {
    Row(
        modifier = Modifier
            .background(color.copy(alpha = 0.15f), CircleShape)
            .padding(horizontal = 14.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative; the numeric value is the readable content.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(14.dp)
        )
        Text(
            text = value,
            color = color,
            fontFamily = nunitoFontFamily,
            fontWeight = FontWeight.Black,
            fontSize = 15.sp
        )
    }
}

/**
 * Picks title, description and feedback text from round and remaining, and pops the mascot in with
 * a scale animation. total feeds only the description text. Both buttons route to onContinueWrong,
 * so the caller must handle that callback even when nothing remains.
 */
@Composable
fun FlashcardRoundSummaryView(
    total: Int,
    known: Int,
    remaining: Int,
    round: Int,
    color: Color,
    onContinueWrong: () -> Unit,
    onRestartAll: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // appeared starts false, so the first frame composes at scale 0.5.
    var appeared by remember { mutableStateOf(false) }
    // After the first composition, the effect sets appeared to true and the mascot animates to
    // full size. The Unit key means this runs once each time the view enters composition.
    LaunchedEffect(Unit) { appeared = true }

    // With no wrong cards left, the round set is finished. That choice drives the title, mascot,
    // stat color and button layout.
    val isFinished = remaining == 0

    // Finished takes priority over the round number. A round-1 result with remaining 0 shows the
    // finished title.
    val title = when {
        isFinished -> "Mükemmel! 🎉"
        round == 1 -> "Güzel turdu!"
        else -> "Devam ediyorsun!"
    }

    // Only the round decides this text. With total 10, known 7 and remaining 3 in round 1, it
    // reads "10 karttan 7'ini bildin. Sadece 3 kart kaldı."
    val description = when {
        round == 1 -> "$total karttan $known'ini bildin. Sadece $remaining kart kaldı."
        else -> "$total karttan $known'ini bildin. $remaining kart hâlâ devam ediyor."
    }

    // The cases run in order. Remaining 0–2 gives the first text, 3–5 the second, and 6 or more
    // the third.
    val feedbackText = when {
        remaining <= 2 -> "Neredeyse bitti! Az kaldı, çok yakınsın."
        remaining <= 5 -> "Harika gidiyorsun. Sadece zorlandığın kartları tekrar et."
        else -> "Her tur daha güçlü oluyorsun. Devam et!"
    }

    // Scale eases from 0.5 to 1 over 500 ms, once appeared flips.
    val scale by animateFloatAsState(
        targetValue = if (appeared) 1f else 0.5f,
        animationSpec = tween(500),
        label = "summaryScale"
    )

    // This root repeats the navy background and status bar padding, so the summary is laid out the
    // same when used on its own.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(NavyBackground)
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // The column has a top row, a weighted spacer, the content, a second weighted spacer and
        // the buttons. The two equal spacers split the spare height, which centres the middle
        // block vertically.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Close button top left
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A 36 dp round close target that calls onClose directly.
                Box(
                    modifier = Modifier
                        .size(36.dp)
                        .background(Color.White.copy(alpha = 0.1f), CircleShape)
                        .clickable(onClick = onClose),
                    contentAlignment = Alignment.Center
                ) {
                    // This icon does carry a content description, because it is the only content
                    // of a clickable target.
                    Icon(
                        imageVector = Icons.Rounded.Close,
                        contentDescription = "Kapat",
                        modifier = Modifier.size(16.dp),
                        tint = Color.White.copy(alpha = 0.6f)
                    )
                }
            }

            // This spacer pairs with the one above the buttons; together they centre the mascot,
            // text and stats.
            Spacer(modifier = Modifier.weight(1f))

            // Mascot + text
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The happy mascot shows when finished, otherwise the thinking one. Only this
                // image gets the appear scale.
                Image(
                    painter = painterResource(
                        if (isFinished) R.drawable.bobo_happy else R.drawable.bobo_thinking
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(110.dp)
                        .scale(scale)
                )

                Text(
                    text = title,
                    color = Color.White,
                    fontFamily = nunitoFontFamily,
                    fontWeight = FontWeight.Black,
                    fontSize = 28.sp,
                    textAlign = TextAlign.Center
                )

                Text(
                    text = description,
                    color = Color.White.copy(alpha = 0.7f),
                    fontFamily = nunitoFontFamily,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            }

            // Stats card
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 28.dp)
                    .background(Color.White.copy(alpha = 0.07f), RoundedCornerShape(20.dp))
                    .border(1.5.dp, color.copy(alpha = 0.3f), RoundedCornerShape(20.dp))
                    .padding(vertical = 20.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The known column is always green.
                StatItem(value = "$known", label = "Biliyorum", color = GameGreen)
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(44.dp)
                        .background(Color.White.copy(alpha = 0.15f))
                )
                // Toplam is computed as known + remaining, not taken from total. With known 7 and
                // remaining 3 it shows 10.
                StatItem(value = "${known + remaining}", label = "Toplam", color = Color.White.copy(alpha = 0.7f))
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(44.dp)
                        .background(Color.White.copy(alpha = 0.15f))
                )
                // The remaining count turns green at zero and is coral otherwise.
                StatItem(value = "$remaining", label = "Kaldı", color = if (remaining == 0) GameGreen else CoralColor)
            }

            // Feedback text
            Text(
                text = feedbackText,
                color = Color.White.copy(alpha = 0.55f),
                fontFamily = nunitoFontFamily,
                fontWeight = FontWeight.Medium,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 16.dp).padding(top = 16.dp)
            )

            // Matches the weighted spacer above, so the buttons sit at the bottom above the
            // navigation bar.
            Spacer(modifier = Modifier.weight(1f))

            // Buttons
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(bottom = 40.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // While cards remain, the view offers a primary button to continue with them and a
                // text link to restart.
                if (remaining > 0) {
                    Button(
                        onClick = onContinueWrong,
                        modifier = Modifier.fillMaxWidth().height(60.dp),
                        shape = RoundedCornerShape(30.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AppColorPrimary)
                    ) {
                        Text(
                            text = "Yanlışlarla devam et",
                            fontFamily = nunitoFontFamily,
                            fontWeight = FontWeight.Black,
                            fontSize = 17.sp
                        )
                    }
                    // A plain clickable text, not a Button, marks restarting as the secondary
                    // action. Its vertical padding is added after clickable, so it pads the
                    // visible text but not the touch area.
                    Text(
                        text = "Baştan başla",
                        color = Color.White.copy(alpha = 0.45f),
                        fontFamily = nunitoFontFamily,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 15.sp,
                        modifier = Modifier
                            .clickable(onClick = onRestartAll)
                            .padding(vertical = 4.dp)
                    )
                } else {
                    // When nothing remains, a single green finish button is shown, and it still
                    // calls onContinueWrong.
                    Button(
                        onClick = onContinueWrong,
                        modifier = Modifier.fillMaxWidth().height(60.dp),
                        shape = RoundedCornerShape(30.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = GameGreen)
                    ) {
                        Text(
                            text = "Bitir",
                            fontFamily = nunitoFontFamily,
                            fontWeight = FontWeight.Black,
                            fontSize = 17.sp
                        )
                    }
                }
            }
        }
    }
}

/**
 * A value stacked over a small label, used in the summary stats card.
 */
@Composable
internal fun StatItem(value: String, label: String, color: Color) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = value,
            color = color,
            fontFamily = nunitoFontFamily,
            fontWeight = FontWeight.Black,
            fontSize = 26.sp
        )
        Text(
            text = label,
            color = Color.White.copy(alpha = 0.5f),
            fontFamily = nunitoFontFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 12.sp
        )
    }
}

/**
 * A round tinted button with a mascot image and a caption below it.
 */
@Composable
private fun ActionButton(icon: Int, label: String, color: Color, onClick: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // clickable is applied after background and border, so the ripple is drawn over the whole
        // 76 dp circle. Only this circle reacts to taps, not the caption.
        Box(
            modifier = Modifier
                .size(76.dp)
                .background(color.copy(alpha = 0.15f), CircleShape)
                .border(1.5.dp, color.copy(alpha = 0.3f), CircleShape)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // The label is used as the image's content description, because the image is the only
            // content of the clickable circle.
            Image(
                painter = painterResource(icon),
                contentDescription = label,
                modifier = Modifier.size(36.dp)
            )
        }
        // The caption repeats the label at 80% opacity in the button's color.
        Text(
            text = label,
            color = color.copy(alpha = 0.8f),
            fontFamily = nunitoFontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 11.sp
        )
    }
}
