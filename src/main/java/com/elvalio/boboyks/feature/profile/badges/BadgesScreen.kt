/*
 * Draws a badge screen with Jetpack Compose from a single state object. BadgesRoute gets a Hilt
 * view model, collects its uiState StateFlow and passes each value to the stateless BadgesScreen.
 * BadgesScreen builds one LazyColumn: the first item is the top bar plus an overall progress card,
 * followed by one CategorySection per category. Each CategorySection lists its badges as
 * AchievementRow entries. Progress fractions are computed locally, with zero or negative targets
 * mapped to an empty bar so no division by zero occurs.
 */
package com.elvalio.boboyks.feature.profile.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvalio.boboyks.core.designsystem.layout.adaptiveHorizontalPadding
import com.elvalio.boboyks.core.designsystem.layout.responsiveValue
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

/**
 * Palette used by the composables below; BadgesTitle is internal rather than private, so other
 * files in the same module can use it.
 */
private val BadgesBackground = Color(0xFFFFF3F7)
internal val BadgesTitle = Color(0xFF1A1A2E)
private val BadgesMuted = Color(0xFFAAAAAA)
private val BadgesRowText = Color(0xFFBBBBBB)
private val BadgesSurface = Color.White
private val BadgesTrack = Color(0xFFEEEEF2)
private val BadgesLocked = Color(0xFFF8F8F8)
private val BadgesLockedIcon = Color(0xFFCCCCCC)

/**
 * Connects the view model to the screen. The default argument resolves the view model through Hilt
 * for the nearest ViewModelStoreOwner. collectAsState is called without an initial value, which
 * the API allows only for a StateFlow, and the screen recomposes on each new emission.
 */
@Composable
fun BadgesRoute(
    onBack: () -> Unit,
    viewModel: BadgesViewModel = hiltViewModel()
) {
    BadgesScreen(
        state = viewModel.uiState.collectAsState().value,
        onBack = onBack
    )
}

/**
 * Stateless and driven only by state and the onBack callback, so it can be rendered with any
 * hand-built BadgesUiState.
 */
@Composable
fun BadgesScreen(
    state: BadgesUiState,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(BadgesBackground),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header is a list item rather than a fixed bar, so it scrolls away with the content.
        item {
            // widthIn comes before fillMaxWidth, so the column fills the width only up to the cap:
            // none on compact screens (Unspecified), 700.dp on medium and 800.dp on expanded. The
            // LazyColumn's CenterHorizontally then centres the capped column. statusBarsPadding is
            // applied only here because this is the first item at the top of the list.
            Column(
                modifier = Modifier
                    .widthIn(max = responsiveValue(compact = Dp.Unspecified, medium = 700.dp, expanded = 800.dp))
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .padding(horizontal = adaptiveHorizontalPadding(20.dp, 28.dp, 36.dp))
                    .padding(top = 20.dp)
            ) {
                BadgesTopBar(onBack = onBack)
                Spacer(modifier = Modifier.height(16.dp))
                ProgressHeader(
                    earnedCount = state.earnedCount,
                    totalBadges = state.totalBadges
                )
            }
        }

        // Items are keyed by category.name, so each category's name must be unique in the list;
        // LazyColumn rejects duplicate keys at runtime. The same width cap as the header keeps the
        // sections aligned with it.
        items(
            items = state.categories,
            key = { it.category.name }
        ) { categoryState ->
            CategorySection(
                section = categoryState,
                modifier = Modifier
                    .widthIn(max = responsiveValue(compact = Dp.Unspecified, medium = 700.dp, expanded = 800.dp))
                    .padding(horizontal = adaptiveHorizontalPadding(20.dp, 28.dp, 36.dp))
            )
        }
    }
}

/**
 * The back control is a circular Surface whose onClick makes the whole 36.dp circle tappable; the
 * arrow is a plain text glyph, not an icon.
 */
@Composable
private fun BadgesTopBar(
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Surface(
            onClick = onBack,
            shape = CircleShape,
            color = Color.White,
            shadowElevation = 2.dp
        ) {
            Box(
                modifier = Modifier.size(36.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "←",
                    color = BadgesTitle,
                    fontSize = 16.sp
                )
            }
        }

        // The two equal weighted spacers share the free space, and the trailing 36.dp spacer
        // matches the back button's width. Together they keep the title at the true centre of the
        // row instead of centring it in the space to the right of the button.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = "Başarılar",
            color = BadgesTitle,
            fontSize = 17.sp,
            fontFamily = nunitoFontFamily,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.size(36.dp))
    }
}

/**
 * Shows earned versus total badges as text and as a filled bar.
 */
@Composable
private fun ProgressHeader(
    earnedCount: Int,
    totalBadges: Int,
    modifier: Modifier = Modifier
) {
    // The guard returns 0f when totalBadges is 0, which avoids a NaN width. For example, 3 earned
    // out of 12 gives 0.25, so the fill covers a quarter of the track.
    val progress = if (totalBadges > 0) earnedCount.toFloat() / totalBadges.toFloat() else 0f

    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        color = BadgesSurface,
        shadowElevation = 3.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(18.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Text(
                    text = "$earnedCount/$totalBadges başarı açıldı",
                    color = BadgesTitle,
                    fontSize = 15.sp,
                    fontFamily = nunitoFontFamily,
                    fontWeight = FontWeight.Black
                )

                // The outer Box is the full-width track, and the inner Box fills `progress` of
                // that width. Both are clipped to a 999.dp corner radius, which gives round ends
                // at any height.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .clip(RoundedCornerShape(999.dp))
                        .background(BadgesTrack)
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(fraction = progress)
                            .height(8.dp)
                            .clip(RoundedCornerShape(999.dp))
                            .background(
                                Brush.horizontalGradient(
                                    colors = listOf(
                                        Color(0xFFFF4F7B),
                                        Color(0xFFFF9D5C)
                                    )
                                )
                            )
                    )
                }
            }

            Spacer(modifier = Modifier.size(16.dp))
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .clip(CircleShape)
                    .background(Color(0xFFFF4F7B).copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "🏆",
                    fontSize = 26.sp
                )
            }
        }
    }
}

/**
 * Draws one category card with a header row (emoji, name and earned/total) above its badges.
 */
@Composable
private fun CategorySection(
    section: BadgeCategorySectionState,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        color = BadgesSurface,
        shadowElevation = 3.dp
    ) {
        Column(
            modifier = Modifier.padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = section.category.displayEmoji,
                    fontSize = 16.sp
                )
                Spacer(modifier = Modifier.size(6.dp))
                Text(
                    text = section.category.displayName,
                    color = BadgesTitle,
                    fontSize = 15.sp,
                    fontFamily = nunitoFontFamily,
                    fontWeight = FontWeight.Black
                )
                Spacer(modifier = Modifier.weight(1f))
                // The numerator comes from section.earnedCount as supplied in the state, while the
                // denominator is the size of the badge list, so the two values come from different
                // sources.
                Text(
                    text = "${section.earnedCount}/${section.badges.size}",
                    color = BadgesMuted,
                    fontSize = 12.sp,
                    fontFamily = nunitoFontFamily,
                    fontWeight = FontWeight.Bold
                )
            }

            // This is a plain Column with forEach, not a lazy list. Every badge in a category is
            // composed together as part of the single LazyColumn item for that category.
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                section.badges.forEach { badgeState ->
                    AchievementRow(state = badgeState)
                }
            }
        }
    }
}

/**
 * Draws one badge. An earned badge is tinted with its definition colour and shows its own icon. A
 * locked badge uses grey fills, a lock icon and, when a positive progress target exists, a
 * progress bar.
 */
@Composable
private fun AchievementRow(state: BadgeItemState, modifier: Modifier = Modifier) {
    val definition = state.definition
    val rowShape = RoundedCornerShape(14.dp)
    val rowBg = if (state.isEarned) definition.color.copy(alpha = 0.06f) else BadgesLocked
    val iconBg = if (state.isEarned) {
        definition.color.copy(alpha = 0.15f)
    } else {
        Color(0xFFEFEFEF)
    }
    // The ratio is clamped to 0..1 so the bar never overflows or goes negative: 7 of 10 gives 0.7,
    // 15 of 10 gives 1, and a target of 0 or below gives 0f. The bar is not drawn in that last
    // case anyway.
    val progressFraction =
        if (definition.progressTarget > 0) {
            (state.progressValue.toFloat() / definition.progressTarget.toFloat()).coerceIn(
                0f,
                1f
            )
        }
            else {
                0f
            }

    // clip comes before background so the tint follows the rounded shape. padding comes after
    // background so the 10.dp by 8.dp inset sits inside the tinted area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(rowShape)
            .background(rowBg)
            .padding(horizontal = 10.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(46.dp)
                .clip(CircleShape)
                .background(iconBg),
            contentAlignment = Alignment.Center
        ) {
            // Earned badges show the definition's icon in its colour at 22.dp. Locked badges show
            // a smaller 18.dp lock icon in grey, whatever the definition's icon is.
            if (state.isEarned) {
                Icon(
                    imageVector = definition.icon,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = definition.color
                )
            } else {
                Icon(
                    imageVector = Icons.Rounded.Lock,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = BadgesLockedIcon
                )
            }
        }

        Spacer(modifier = Modifier.size(14.dp))

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = definition.label,
                    color = if (state.isEarned) BadgesTitle else Color(0xFF999999),
                    fontSize = 13.sp,
                    fontFamily = nunitoFontFamily,
                    fontWeight = FontWeight.Bold
                )
                // The "Açıldı" chip is added only for earned badges, and the spacer is inside the
                // same branch so locked labels get no trailing gap.
                if (state.isEarned) {
                    Spacer(modifier = Modifier.size(6.dp))
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(999.dp))
                            .background(definition.color)
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                    ) {
                        Text(
                            text = "Açıldı",
                            color = Color.White,
                            fontSize = 10.sp,
                            fontFamily = nunitoFontFamily,
                            fontWeight = FontWeight.Black
                        )
                    }
                }
            }

            Text(
                text = definition.description,
                color = BadgesRowText,
                fontSize = 11.sp,
                fontFamily = nunitoFontFamily,
                fontWeight = FontWeight.Medium
            )

            // Progress appears only for badges that are still locked and have a positive target.
            // The text shows the raw progressValue while the bar uses the clamped fraction, so 12
            // of 10 reads "12/10" over a full bar.
            if (!state.isEarned && definition.progressTarget > 0) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the track take whatever width the counter text leaves. The
                    // inner Box fills progressFraction of the track, in the badge colour at 70%
                    // alpha.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(5.dp)
                            .clip(RoundedCornerShape(999.dp))
                            .background(Color(0xFFE8E8E8))
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(fraction = progressFraction)
                                .height(5.dp)
                                .clip(RoundedCornerShape(999.dp))
                                .background(definition.color.copy(alpha = 0.7f))
                        )
                    }
                    Spacer(modifier = Modifier.size(6.dp))
                    Text(
                        text = "${state.progressValue}/${definition.progressTarget}",
                        color = BadgesMuted,
                        fontSize = 10.sp,
                        fontFamily = nunitoFontFamily,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
