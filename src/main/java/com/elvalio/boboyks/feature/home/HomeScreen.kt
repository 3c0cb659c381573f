/*
 * Builds the home tab. HomeRoute collects HomeViewModel's ui state and perfect-week flag, tells
 * the view model the screen appeared, and turns the prompt's allow action into either a system
 * permission request or a direct grant. HomeScreen lays out the scrolling cards through
 * HomeScreenItemContent, draws the perfect-week overlay above them, and opens a bottom sheet for
 * the notification prompt. The remaining composables are cards and banners that read HomeUiState
 * fields. Each user action goes back up as a callback, so state changes go through the view model.
 */
package com.elvalio.boboyks.feature.home

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AllInclusive
import androidx.compose.material.icons.rounded.Bolt
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.EmojiEvents
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.LocalFireDepartment
import androidx.compose.material.icons.rounded.Map
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.Shield
import androidx.compose.material.icons.rounded.SportsEsports
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.elvalio.boboyks.core.designsystem.component.WarmCard
import com.elvalio.boboyks.core.designsystem.layout.LocalWindowSize
import com.elvalio.boboyks.core.designsystem.theme.BoboAmber
import com.elvalio.boboyks.core.designsystem.theme.BoboBorderLight
import com.elvalio.boboyks.core.designsystem.theme.BoboCoral
import com.elvalio.boboyks.core.designsystem.theme.BoboCream
import com.elvalio.boboyks.core.designsystem.theme.BoboGreen
import com.elvalio.boboyks.core.designsystem.theme.BoboInk
import com.elvalio.boboyks.core.designsystem.theme.BoboLavender
import com.elvalio.boboyks.core.designsystem.theme.BoboMint
import com.elvalio.boboyks.core.designsystem.theme.BoboSky
import com.elvalio.boboyks.core.designsystem.theme.BoboText2
import com.elvalio.boboyks.core.designsystem.theme.BoboText3
import com.elvalio.boboyks.core.designsystem.theme.NunitoFontFamily

// ──────────────────────────────────────────────────
//  Route
// ──────────────────────────────────────────────────

@Composable
fun HomeRoute(
    bottomPadding: Dp,
    onJourneyClick: () -> Unit,
    onGamesClick: () -> Unit,
    onProfileClick: () -> Unit,
    onStreakClick: () -> Unit,
    onLessonClick: (HomeContinueState) -> Unit,
    viewModel: HomeViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // screen stops taking updates in the background and picks up the latest value on return.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // A flow separate from uiState; HomeScreen draws the perfect-week overlay over the content for
    // as long as it holds true.
    val showPerfectWeek by viewModel.showPerfectWeekCelebration.collectAsStateWithLifecycle()

    // Ana ekrana her gelişte Seri Koruyucu kontrolü
    LaunchedEffect(Unit) { viewModel.onHomeAppeared() }

    // Below API 33 no runtime permission exists, so "allow" counts as granted at once.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted -> viewModel.applyNotificationPermissionResult(granted) }

    // Every callback is forwarded unchanged except onAllowNotifications, which checks the platform
    // version at tap time.
    HomeScreen(
        state = state,
        bottomPadding = bottomPadding,
        showPerfectWeekCelebration = showPerfectWeek,
        onProfileClick = onProfileClick,
        onContinueClick = onLessonClick,
        onJourneyClick = onJourneyClick,
        onGamesClick = onGamesClick,
        onStreakClick = onStreakClick,
        onDismissSeriKoruyucuBanner = viewModel::dismissSeriKoruyucuBanner,
        onAllowNotifications = {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and above the system dialog opens, and the grant arrives later through
                // the launcher callback above rather than here.
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                // Calls the same view-model method as the launcher callback, so both paths end in
                // one place.
                viewModel.applyNotificationPermissionResult(true)
            }
        },
        onSkipNotifications = viewModel::skipNotificationPrompt,
        onDismissPerfectWeek = viewModel::dismissPerfectWeekCelebration,
    )
}

@Composable
fun HomeScreen(
    state: HomeUiState,
    bottomPadding: Dp,
    showPerfectWeekCelebration: Boolean,
    onProfileClick: () -> Unit,
    onContinueClick: (HomeContinueState) -> Unit,
    onJourneyClick: () -> Unit,
    onGamesClick: () -> Unit,
    onStreakClick: () -> Unit,
    onDismissSeriKoruyucuBanner: () -> Unit,
    onAllowNotifications: () -> Unit,
    onSkipNotifications: () -> Unit,
    onDismissPerfectWeek: () -> Unit,
) {
    // TopCenter alignment positions the scroll column, and the overlay added last fills the box
    // and is drawn on top of it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(BoboCream),
        contentAlignment = Alignment.TopCenter,
    ) {
        // The whole card list scrolls as one column; its scroll state is remembered across
        // recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The window size is read from LocalWindowSize here and passed down as an argument
            // rather than read inside the item content.
            HomeScreenItemContent(
                windowSize = LocalWindowSize.current,
                state = state,
                bottomPadding = bottomPadding,
                onProfileClick = onProfileClick,
                onContinueClick = onContinueClick,
                onJourneyClick = onJourneyClick,
                onGamesClick = onGamesClick,
                onStreakClick = onStreakClick,
                onDismissSeriKoruyucuBanner = onDismissSeriKoruyucuBanner,
            )
        }

        // Drawn after the Column inside the same Box, so while shown it covers the cards and its
        // clickable backdrop takes their taps.
        if (showPerfectWeekCelebration) {
            PerfectWeekCelebration(onDismiss = onDismissPerfectWeek)
        }
    }

    // Asked once: both answers store hasAskedNotificationPermission, which turns the flag off.
    if (state.showNotificationPrompt && !state.isLoading) {
        // The sheet sits outside the Box and appears only while the prompt flag is set and loading
        // has finished. Swiping it away or tapping outside calls onSkipNotifications, the same as
        // the skip action, and skipPartiallyExpanded makes it open straight to full height.
        ModalBottomSheet(
            onDismissRequest = onSkipNotifications,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = PromptBg,
        ) {
            // The sheet content is built once and reused until either callback changes identity;
            // PromptBg is passed in too, so the content matches the sheet's container colour.
            val content = remember(onAllowNotifications, onSkipNotifications) {
                BoboNotificationPromptSheetContent(
                    promptBg = PromptBg,
                    promptBorder = BoboBorderLight,
                    promptTeal = BoboMint,
                    promptText1 = BoboInk,
                    promptText2 = BoboText2,
                    promptBlue = PromptBlue,
                    onAllow = onAllowNotifications,
                    onSkip = onSkipNotifications,
                )
            }
            // The built content is invoked with this, the ModalBottomSheet's ColumnScope, as its
            // argument.
            content(this)
        }
    }
}

/**
 * Used both as the sheet's container colour and inside the prompt content, while PromptBlue goes
 * only to the content.
 */
private val PromptBg = Color(0xFFF7F9FF)
private val PromptBlue = Color(0xFF4A90D9)

// ──────────────────────────────────────────────────
//  Cards
// ──────────────────────────────────────────────────

@Composable
internal fun HomeHeader(
    state: HomeUiState,
    onProfileClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The greeting column takes all the width left after the fixed 46.dp avatar button.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            // The name part is added only for a non-blank userName: a name X gives "Merhaba, X!
            // 👋", and a blank name gives "Merhaba! 👋".
            Text(
                text = "Merhaba${if (state.userName.isNotBlank()) ", ${state.userName}" else ""}! 👋",
                color = BoboInk,
                fontSize = 24.sp,
                fontWeight = FontWeight.Black,
                fontFamily = NunitoFontFamily,
            )
            Text(
                text = "Bugün de bir adım atalım.",
                color = BoboText2,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = NunitoFontFamily,
            )
        }
        // clip comes before background and clickable, so both the tint and the press ripple stay
        // circular.
        Box(
            modifier = Modifier
                .size(46.dp)
                .clip(CircleShape)
                .background(BoboSky.copy(alpha = .14f))
                .clickable(onClick = onProfileClick),
            contentAlignment = Alignment.Center,
        ) {
            Icon(Icons.Rounded.Person, contentDescription = "Profil", tint = BoboSky)
        }
    }
}

@Composable
internal fun StatsCard(state: HomeUiState) {
    // SpaceEvenly gives the three stat columns equal gaps, including at both edges.
    WarmCard(Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Free access shows ∞ instead of the heart count and no refill time.
            val heartLabel = when {
                // Branch order matters. unlimitedHearts wins even when refill minutes are set, and
                // the refill text needs a positive count (15 gives "15 dk'da dolar"); 0 or less
                // falls back to "Can".
                state.unlimitedHearts -> "Sınırsız can"
                state.heartRefillMinutes > 0 -> "${state.heartRefillMinutes} dk'da dolar"
                else -> "Can"
            }
            // Icon, value and label all switch on the same unlimitedHearts flag, so free access
            // changes all three together.
            StatItem(
                icon = if (state.unlimitedHearts) Icons.Rounded.AllInclusive else Icons.Rounded.Favorite,
                color = BoboCoral,
                value = if (state.unlimitedHearts) "∞" else "${state.hearts}",
                label = heartLabel,
            )
            StatItem(Icons.Rounded.LocalFireDepartment, BoboAmber, "${state.currentStreak}", "Gün seri")
            StatItem(Icons.Rounded.Bolt, BoboLavender, "${state.totalXp}", "XP")
        }
    }
}

@Composable
private fun StatItem(icon: ImageVector, color: Color, value: String, label: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // contentDescription is null because the value and label texts below carry the meaning for
        // accessibility.
        Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(22.dp))
        Text(value, color = BoboInk, fontSize = 20.sp, fontWeight = FontWeight.Black, fontFamily = NunitoFontFamily)
        Text(label, color = BoboText3, fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = NunitoFontFamily)
    }
}

@Composable
internal fun XpLevelCard(state: HomeUiState) {
    WarmCard(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(horizontal = 18.dp, vertical = 14.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "Seviye ${state.level}",
                    modifier = Modifier.weight(1f),
                    color = BoboInk,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = NunitoFontFamily,
                )
                // The percent is truncated, not rounded: a levelProgress of 0.456 shows "45%" and
                // 0.999 shows "99%".
                Text(
                    "${(state.levelProgress * 100).toInt()}%",
                    color = BoboLavender,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = NunitoFontFamily,
                )
            }
            Spacer(Modifier.height(8.dp))
            // Progress goes in as a lambda, the form this Material 3 overload takes; the bar and
            // the percent text both read the same levelProgress field.
            LinearProgressIndicator(
                progress = { state.levelProgress },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .clip(CircleShape),
                color = BoboLavender,
                trackColor = BoboBorderLight,
            )
        }
    }
}

@Composable
internal fun StreakCard(state: HomeUiState, onClick: () -> Unit) {
    // clickable comes after fillMaxWidth, so the whole full-width card is the touch target for
    // onClick.
    WarmCard(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(Modifier.padding(horizontal = 18.dp, vertical = 14.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Rounded.LocalFireDepartment, null, tint = BoboAmber, modifier = Modifier.size(20.dp))
                Spacer(Modifier.size(6.dp))
                Text(
                    "${state.currentStreak} günlük seri",
                    modifier = Modifier.weight(1f),
                    color = BoboInk,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = NunitoFontFamily,
                )
                // The 7 is fixed in the text and does not depend on how many cycleDays are drawn
                // below.
                Text(
                    "${state.cycleProgress}/7",
                    color = BoboAmber,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = NunitoFontFamily,
                )
            }
            Spacer(Modifier.height(10.dp))
            // SpaceBetween spreads however many cells cycleDays holds across the width, with the
            // first and last at the edges.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                state.cycleDays.forEach { day -> CycleDayCell(day) }
            }
        }
    }
}

@Composable
private fun CycleDayCell(day: HomeCycleDay) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Today's label uses the darker ink colour, and every other day uses the lighter text
        // colour.
        Text(
            day.label,
            color = if (day.isToday) BoboInk else BoboText3,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = NunitoFontFamily,
        )
        Spacer(Modifier.height(4.dp))
        // The when picks the first match: a completed day is solid amber even if it is today, an
        // unfinished today gets faint amber, and any other day gets the border colour.
        Box(
            modifier = Modifier
                .size(28.dp)
                .clip(CircleShape)
                .background(
                    when {
                        day.completed -> BoboAmber
                        day.isToday -> BoboAmber.copy(alpha = .18f)
                        else -> BoboBorderLight
                    },
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The flame icon appears only on completed days, so today's faint circle stays empty
            // until it is done.
            if (day.completed) {
                Icon(Icons.Rounded.LocalFireDepartment, null, tint = Color.White, modifier = Modifier.size(16.dp))
            }
        }
    }
}

@Composable
internal fun SeriKoruyucuBanner(onDismiss: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(BoboMint.copy(alpha = .14f))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Icon(Icons.Rounded.Shield, null, tint = BoboMint, modifier = Modifier.size(24.dp))
        Column(Modifier.weight(1f)) {
            Text("Seri Koruyucu kullanıldı", color = BoboInk, fontSize = 15.sp, fontWeight = FontWeight.Black, fontFamily = NunitoFontFamily)
            Text(
                "Kaçırdığın gün için serin korundu.",
                color = BoboText2,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = NunitoFontFamily,
            )
        }
        // size(28.dp) before clip and clickable makes a 28.dp circular touch target, and the
        // trailing padding(4.dp) leaves 20.dp for the glyph.
        Icon(
            Icons.Rounded.Close,
            contentDescription = "Kapat",
            tint = BoboText3,
            modifier = Modifier
                .size(28.dp)
                .clip(CircleShape)
                .clickable(onClick = onDismiss)
                .padding(4.dp),
        )
    }
}

@Composable
internal fun DailyGoalCard(state: HomeUiState) {
    val goal = state.dailyGoalMinutes
    // A goal of 0 or less skips the division and shows no progress. Otherwise the ratio is clamped
    // to 0..1: 12 of 20 minutes gives 0.6, and 30 of 20 gives 1.0.
    val progress = if (goal <= 0) 0f else (state.todayStudyMinutes / goal.toFloat()).coerceIn(0f, 1f)
    WarmCard(Modifier.fillMaxWidth()) {
        // DailyGoalCardContent returns composable content, which is invoked at once inside the
        // card with the precomputed goal and clamped progress.
        DailyGoalCardContent(state, goal, progress)()
    }
}

@Composable
internal fun FreeAccessBanner() {
    // Takes no inputs; whether it appears is decided entirely by the caller.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(BoboGreen.copy(alpha = .12f))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Icon(Icons.Rounded.AllInclusive, null, tint = BoboGreen, modifier = Modifier.size(22.dp))
        Text(
            "Ücretsiz erişim aktif — sınırsız can!",
            color = BoboInk,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = NunitoFontFamily,
        )
    }
}

@Composable
internal fun GamesTeaser(onClick: () -> Unit) {
    // The whole card is one click target, and it reads nothing from HomeUiState.
    WarmCard(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Box(
                Modifier
                    .size(44.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(BoboCoral.copy(alpha = .12f)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(Icons.Rounded.SportsEsports, null, tint = BoboCoral)
            }
            Column(Modifier.weight(1f)) {
                Text("Oyunlar", color = BoboInk, fontSize = 16.sp, fontWeight = FontWeight.Black, fontFamily = NunitoFontFamily)
                Text(
                    "Oynayarak tekrar et",
                    color = BoboText2,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = NunitoFontFamily,
                )
            }
        }
    }
}

@Composable
internal fun ContinueLearningCard(progress: HomeContinueState, onClick: () -> Unit) {
    // animateFloatAsState starts at the first target without animating, then eases to each new
    // progress value. The State object itself is passed on, so the animated value is read inside
    // the content.
    val animatedProgress = animateFloatAsState(progress.progress, label = "continueProgress")
    WarmCard(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        // Same pattern as DailyGoalCard: the content builder's result is invoked right away inside
        // the clickable card.
        ContinueLearningCardContent(progress, animatedProgress)()
    }
}

@Composable
internal fun JourneyButton(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        shape = RoundedCornerShape(18.dp),
        colors = ButtonDefaults.buttonColors(containerColor = BoboGreen),
    ) {
        // The icon and label sit in the Button's row, separated by an 8.dp spacer.
        Icon(Icons.Rounded.Map, null, tint = Color.White, modifier = Modifier.size(20.dp))
        Spacer(Modifier.size(8.dp))
        Text("Haritaya Git", color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Black, fontFamily = NunitoFontFamily)
    }
}

@Composable
internal fun NotificationPromptExampleRow(
    icon: String,
    label: String,
    time: String,
    text1: Color,
    text2: Color,
) {
    // The label takes the free width through weight(1f), so the time text sits at the right end;
    // both colours come from the caller.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(icon, fontSize = 18.sp)
        Text(
            label,
            modifier = Modifier.weight(1f),
            color = text1,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = NunitoFontFamily,
        )
        Text(time, color = text2, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, fontFamily = NunitoFontFamily)
    }
}

@Composable
internal fun PerfectWeekCelebration(onDismiss: () -> Unit) {
    // A full-screen dimmed backdrop. The box itself is clickable, so a tap on the backdrop
    // dismisses the same way as the button.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = .6f))
            .clickable(onClick = onDismiss),
        contentAlignment = Alignment.Center,
    ) {
        // Padding sits on both sides of the clip: the outer 32.dp keeps the card away from the
        // screen edges, and the inner 24.dp spaces the content inside the white rounded card.
        Column(
            modifier = Modifier
                .padding(32.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(Color.White)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Icon(Icons.Rounded.EmojiEvents, null, tint = BoboAmber, modifier = Modifier.size(56.dp))
            Text(
                "Mükemmel Hafta!",
                color = BoboInk,
                fontSize = 22.sp,
                fontWeight = FontWeight.Black,
                fontFamily = NunitoFontFamily,
            )
            Text(
                "7 günün hepsini tamamladın. 🎉",
                color = BoboText2,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = NunitoFontFamily,
                textAlign = TextAlign.Center,
            )
            // The button content comes from ComposableSingletonsHomeScreen.continueButtonContent
            // rather than an inline lambda, and the click calls the same onDismiss as the
            // backdrop.
            Button(
                onClick = onDismiss,
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = BoboCoral),
                content = ComposableSingletonsHomeScreen.continueButtonContent,
            )
        }
    }
}
