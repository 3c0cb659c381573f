/*
 * Builds the home screen body in one of two layouts chosen by window size, fed entirely by one
 * HomeUiState and a set of click callbacks passed in by the caller. Compact windows get a single
 * scrolling-style column whose gaps come from explicit spacers. Wider windows split the same cards
 * into two weighted columns whose gaps come from spacedBy. The streak-protection banner animates
 * in and out whenever state.showSeriKoruyucuBanner flips.
 */
package com.elvalio.boboyks.feature.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.elvalio.boboyks.core.designsystem.layout.WindowSize
import com.elvalio.boboyks.core.designsystem.layout.adaptiveHorizontalPadding
import com.elvalio.boboyks.core.designsystem.layout.responsiveValue

// ──────────────────────────────────────────────────
//  Main Content
// ──────────────────────────────────────────────────

@Composable
internal fun HomeScreenItemContent(
    windowSize: WindowSize,
    state: HomeUiState,
    bottomPadding: Dp,
    onProfileClick: () -> Unit,
    onContinueClick: (HomeContinueState) -> Unit,
    onJourneyClick: () -> Unit,
    onGamesClick: () -> Unit,
    onStreakClick: () -> Unit,
    onDismissSeriKoruyucuBanner: () -> Unit,
) {
    // Only COMPACT takes the single-column path; every other WindowSize value falls through to the
    // two-column row.
    if (windowSize == WindowSize.COMPACT) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .widthIn(max = 760.dp)
                .padding(horizontal = adaptiveHorizontalPadding(20.dp, 24.dp, 32.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header carries its own vertical padding because this column has no spacedBy gap
            // and relies on manual spacing.
            HomeHeader(
                state = state,
                onProfileClick = onProfileClick,
                modifier = Modifier.padding(top = 16.dp, bottom = 20.dp),
            )

            StatsCard(state)
            Spacer(Modifier.height(20.dp))

            XpLevelCard(state)
            Spacer(Modifier.height(20.dp))

            StreakCard(state, onStreakClick)
            Spacer(Modifier.height(16.dp))

            // An offset of minus the full height makes the banner slide down from above its slot
            // while fading in, and leave the same way.
            AnimatedVisibility(
                visible = state.showSeriKoruyucuBanner,
                enter   = slideInVertically(initialOffsetY = { -it }) + fadeIn(),
                exit    = slideOutVertically(targetOffsetY = { -it }) + fadeOut(),
            ) {
                // The call returns a function, which is applied to the AnimatedVisibility scope
                // receiver; the wide layout uses SeriKoruyucuBannerContent instead.
                SeriKoruyucuBannerColumnContent(onDismissSeriKoruyucuBanner)(this)
            }

            DailyGoalCard(state)
            Spacer(Modifier.height(28.dp))

            // The banner and its spacer sit in the same branch, so no empty 20dp gap is left when
            // free access is off.
            if (state.freeAccessActivated) {
                FreeAccessBanner()
                Spacer(Modifier.height(20.dp))
            }

            GamesTeaser(onClick = onGamesClick)
            Spacer(Modifier.height(28.dp))

            // The click lambda forwards state.continueState from the state this composition
            // received.
            ContinueLearningCard(
                progress = state.continueState,
                onClick = { onContinueClick(state.continueState) },
            )
            Spacer(Modifier.height(28.dp))

            JourneyButton(onClick = onJourneyClick)
            // The final gap grows with bottomPadding; for example, 56dp of bottom padding gives an
            // 80dp spacer.
            Spacer(Modifier.height(24.dp + bottomPadding))
        }
    } else {
        // The width is capped before fillMaxWidth, so the row fills the available space only up to
        // that cap.
        Row(
            modifier = Modifier
                .widthIn(max = responsiveValue(760.dp, 800.dp, 1000.dp))
                .fillMaxWidth()
                .padding(
                    horizontal = adaptiveHorizontalPadding(),
                    vertical = 20.dp,
                ),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The weights 1.2 and 1 split the width left after the 24dp gap in a 1.2:1 ratio; for
            // example, 880dp becomes 480dp on the left and 400dp on the right.
            Column(
                modifier = Modifier.weight(1.2f),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // No padding modifier is passed here, because spacedBy(16.dp) supplies the spacing
                // between cards.
                HomeHeader(state, onProfileClick)

                ContinueLearningCard(
                    progress = state.continueState,
                    onClick = { onContinueClick(state.continueState) },
                )

                JourneyButton(
                    onClick = onJourneyClick,
                )

                GamesTeaser(onClick = onGamesClick)
            }

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                StatsCard(state)

                XpLevelCard(state)

                StreakCard(state, onStreakClick)

                AnimatedVisibility(
                    visible = state.showSeriKoruyucuBanner,
                    enter   = slideInVertically(initialOffsetY = { -it }) + fadeIn(),
                    exit    = slideOutVertically(targetOffsetY = { -it }) + fadeOut(),
                ) {
                    SeriKoruyucuBannerContent(onDismissSeriKoruyucuBanner)(this)
                }

                DailyGoalCard(state)

                // No trailing spacer is needed, because spacedBy only inserts gaps between
                // children that are actually present.
                if (state.freeAccessActivated) {
                    FreeAccessBanner()
                }
            }
        }
    }
}
