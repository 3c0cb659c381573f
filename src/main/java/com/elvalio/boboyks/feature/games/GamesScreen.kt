/*
 * Builds the games hub screen as a lazy grid: one full-width row of a shared header item, a banner
 * for reviewing past mistakes, a full-width section title, and then one card per entry in
 * gameItems. GamesRoute collects the GamesViewModel's uiState and passes it into GamesHub.
 * GamesHub looks up each card's best score and level by the game's id, and sends taps back out
 * through callbacks. Both the cards and the banner shrink slightly while pressed, using a spring
 * animation driven by their own interaction source.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.elvalio.boboyks.core.designsystem.layout.LocalWindowSize
import com.elvalio.boboyks.core.designsystem.layout.WindowSize
import com.elvalio.boboyks.core.designsystem.layout.adaptiveSp
import com.elvalio.boboyks.core.designsystem.layout.responsiveValue
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

private val Cream = Color(0xFFF0F4FF)
/**
 * Ink, Text2 and Coral are internal, so other files in the module can share them; Cream and Text3
 * stay private to this file.
 */
internal val Ink   = Color(0xFF1A1208)
internal val Text2 = Color(0xFF7A6B58)
private val Text3 = Color(0xFFB0A494)
internal val Coral = Color(0xFFFF6B6B)

/**
 * The order of this list is the order of the cards in the grid. Each entry's id is the key used
 * for state.scores and state.levels, and it is the value passed to onGameClick.
 */
private val gameItems = listOf(
    GameItem("spelling", "Yazım\nAvcısı", "Doğru yazımı yakala, hataları temizle.", "⚡️", Color(0xFFFFF0EB), Color(0xFFFF6B35), "Popüler", true),
    GameItem("price", "Bakkal\nHesabı", "Günlük fiyatları yıllık maliyete çevir.", "🧾", Color(0xFFFDF6E3), Color(0xFFF5C518), null, true),

    GameItem("subtraction",       "Çıkarma",    "Hızlı düşün, doğru sonucu bul.",    "➖", Color(0xFFFFF5EB), Color(0xFFFF9A40), "YENİ", true),
    GameItem("author-flashcards", "Bobo'nun\nEdebiyat Kartları",  "Yazarları ve eserleri kartlarla tekrar et.", "📖", Color(0xFFF3EBFF), Color(0xFF7C6FFF), "YENİ", true),
    GameItem("author-matching",   "Eser\nBulmacası", "Eseri doğru yazarıyla eşleştir.",   "🧩", Color(0xFFFFF3E8), Color(0xFFFF9A40), "YENİ", true),
    GameItem("speed-reading",     "Hızlı\nGöz",      "Metni yakala, soruyu hızlı çöz.",       "👁", Color(0xFFEDFAF3), Color(0xFF27AE60), "YENİ", true),
)

/**
 * Draws one game card. An unavailable item gets grey text, a lock icon, no glow and a disabled
 * click. bestScore and level may be null independently of each other.
 */
@Composable
private fun GameHubCard(item: GameItem, bestScore: Int?, level: Int?, onClick: () -> Unit) {
    // The card owns this source so that it can read the pressed state itself; since indication is
    // null below, the shrink is the only press feedback.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Pressing sets the target to 0.96 and releasing sets it back to 1; the spring animates
    // between them, so a quick tap dips and recovers smoothly.
    val scale by animateFloatAsState(
        targetValue = if (isPressed) 0.96f else 1f,
        animationSpec = spring(dampingRatio = 0.7f, stiffness = Spring.StiffnessMediumLow),
        label = "cardScale"
    )

    val bgColor   = if (item.isAvailable) item.bgColor else Color(0xFFF9FAFB)
    val textColor = if (item.isAvailable) Ink else Text3
    val glowColor = if (item.isAvailable) item.accentColor.copy(alpha = 0.10f) else Color.Transparent

    // Modifier order matters here. Scale comes before shadow so the shadow shrinks with the card,
    // and shadow comes before clip so the shadow is not cut off. clickable comes before padding so
    // the 16dp inner margin is also tappable.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .scale(scale)
            .shadow(8.dp, RoundedCornerShape(22.dp), ambientColor = glowColor, spotColor = glowColor)
            .clip(RoundedCornerShape(22.dp))
            .background(bgColor)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = item.isAvailable,
                onClick = onClick
            )
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(item.accentColor.copy(alpha = 0.12f)),
                    contentAlignment = Alignment.Center
                ) { Text(item.emoji, fontSize = 24.sp) }

                // The badge chip is drawn only when the item has a badge. SpaceBetween then pushes
                // it to the top-right, opposite the emoji tile.
                if (item.badge != null) {
                    val chipBg   = if (item.isAvailable) item.accentColor.copy(alpha = 0.13f) else Color(0xFFEDE8E0)
                    val chipText = if (item.isAvailable) item.accentColor else Text3
                    Box(
                        modifier = Modifier.clip(RoundedCornerShape(50)).background(chipBg).padding(horizontal = 7.dp, vertical = 3.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(item.badge, color = chipText, fontSize = 9.sp, fontWeight = FontWeight.ExtraBold, fontFamily = nunitoFontFamily)
                    }
                }
            }

            Spacer(Modifier.height(14.dp))
            Text(item.title, color = textColor, fontSize = adaptiveSp(18f), fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily, lineHeight = 22.sp, maxLines = 2)
            Spacer(Modifier.height(4.dp))
            Text(item.subtitle, color = if (item.isAvailable) Text2 else Text3, fontSize = adaptiveSp(12.5f), fontWeight = FontWeight.Medium, fontFamily = nunitoFontFamily, lineHeight = 16.sp)
            Spacer(Modifier.height(14.dp))

            // With End arrangement the arrow stays at the right even when no record is shown.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                // A game never played has no entry in the maps and shows no record.
                if (bestScore != null) {
                    // The level suffix needs a non-null level above zero. For example, bestScore
                    // 120 with level 3 shows "🏆 120  ·  Sv. 3", while level 0 or null shows just
                    // "🏆 120". weight(1f) lets the text fill the space left of the arrow.
                    Text("🏆 $bestScore" + if (level != null && level > 0) "  ·  Sv. $level" else "", modifier = Modifier.weight(1f), color = Text2, fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = nunitoFontFamily)
                }
                Box(
                    modifier = Modifier.size(28.dp).clip(CircleShape).background(if (item.isAvailable) item.accentColor.copy(alpha = 0.12f) else Color(0xFFEDE8E0)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        if (item.isAvailable) Icons.AutoMirrored.Rounded.ArrowForward else Icons.Rounded.Lock,
                        null, Modifier.size(14.dp), tint = if (item.isAvailable) item.accentColor else Text3
                    )
                }
            }
        }
    }
}

/**
 * Stateless grid body. Every parameter has a default, so it can be composed without a view model,
 * for example in a preview.
 */
@Composable
internal fun GamesHub(
    state: GamesUiState = GamesUiState(),
    contentBottomPadding: Dp = 0.dp,
    onGameClick: (String) -> Unit = {},
    onMistakesClick: () -> Unit = {}
) {
    val windowSize = LocalWindowSize.current
    // The column count depends on the window size: 4 for EXPANDED, 3 for MEDIUM, and 2 for any
    // other size.
    val columnCount = when (windowSize) {
        WindowSize.EXPANDED -> 4
        WindowSize.MEDIUM   -> 3
        else                -> 2
    }
    val outerPadding = responsiveValue(20.dp, 28.dp, 36.dp)
    val gridSpacing  = responsiveValue(12.dp, 16.dp, 20.dp)

    LazyVerticalGrid(
        columns               = GridCells.Fixed(columnCount),
        modifier              = Modifier.fillMaxSize().background(Cream).statusBarsPadding(),
        contentPadding        = PaddingValues(start = outerPadding, top = 0.dp, end = outerPadding, bottom = 120.dp + contentBottomPadding),
        horizontalArrangement = Arrangement.spacedBy(gridSpacing),
        verticalArrangement   = Arrangement.spacedBy(gridSpacing),
    ) {
        // The three leading items span columnCount cells, which is the same value given to
        // GridCells.Fixed, so each one takes a full row. If the two values drifted apart, these
        // items would not fill a row.
        item(span = { GridItemSpan(columnCount) }, content = ComposableSingletonsGamesScreenKt.gamesHeaderItem)
        item(span = { GridItemSpan(columnCount) }) { MistakesReviewBanner(state.mistakesCount, onMistakesClick) }
        item(span = { GridItemSpan(columnCount) }, content = ComposableSingletonsGamesScreenKt.miniGamesTitleItem)
        // Scores and levels are looked up by id. A missing key yields null, which hides the record
        // line on that card.
        items(gameItems) { item ->
            GameHubCard(item, state.scores[item.id], state.levels[item.id], onClick = { onGameClick(item.id) })
        }
    }
}

/**
 * Entry point that wires the screen to Hilt. By default it obtains the GamesViewModel through
 * hiltViewModel.
 */
@Composable
internal fun GamesRoute(
    contentBottomPadding: Dp = 0.dp,
    viewModel: GamesViewModel = hiltViewModel(),
    onGameClick: (String) -> Unit = {},
    onMistakesClick: () -> Unit = {}
) {
    // collectAsState recomposes GamesHub with every new GamesUiState that uiState emits.
    val state by viewModel.uiState.collectAsState()
    GamesHub(
        state                = state,
        contentBottomPadding = contentBottomPadding,
        onGameClick          = onGameClick,
        onMistakesClick      = onMistakesClick
    )
}

/**
 * Full-width banner that opens the mistakes review. Unlike the game cards, it is always clickable,
 * even when the count is zero.
 */
@Composable
private fun MistakesReviewBanner(
    count: Int,
    onClick: () -> Unit
) {
    // Uses the same press-to-shrink pattern as GameHubCard, but with a shallower target of 0.97.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val scale by animateFloatAsState(
        targetValue = if (isPressed) 0.97f else 1f,
        animationSpec = spring(dampingRatio = 0.7f, stiffness = Spring.StiffnessMediumLow),
        label = "bannerScale"
    )

    Box(
        modifier         = Modifier.fillMaxWidth().scale(scale).shadow(14.dp, RoundedCornerShape(20.dp), ambientColor = Ink.copy(alpha = 0.06f), spotColor = Ink.copy(alpha = 0.06f)).clip(RoundedCornerShape(20.dp)).background(Color.White).clickable(interactionSource = interactionSource, indication = null, onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier.size(50.dp).clip(RoundedCornerShape(14.dp)).background(Color(0xFFFFF0F0)),
                contentAlignment = Alignment.Center
            ) { Text("🔁", fontSize = 22.sp) }

            Spacer(Modifier.width(14.dp))
            // weight(1f) makes the text column take the free width, pushing the count pill and the
            // chevron to the right edge.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text("Yanlışlarım Testi", color = Ink, fontSize = 18.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
                Spacer(Modifier.height(3.dp))
                // Only exactly zero shows the "no mistakes" message; any other value, negative
                // included, shows the review prompt.
                Text(if (count == 0) "Harika, hiç hatan yok! 🎉" else "Biraz tekrar edelim mi?", color = Text2, fontSize = 13.5.sp, fontWeight = FontWeight.Medium, fontFamily = nunitoFontFamily)
            }

            // The count pill and its spacer appear only for positive counts. So a zero count, or a
            // negative one, leaves just the chevron at the end of the row.
            if (count > 0) {
                Box(modifier = Modifier.clip(RoundedCornerShape(50)).background(Color(0xFFFF6B6B)).padding(horizontal = 10.dp, vertical = 4.dp), contentAlignment = Alignment.Center) {
                    Text(text = count.toString(), color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
                }
                Spacer(Modifier.width(8.dp))
            }

            Icon(Icons.Rounded.ChevronRight, null, Modifier.size(18.dp), tint = Text3)
        }
    }
}
