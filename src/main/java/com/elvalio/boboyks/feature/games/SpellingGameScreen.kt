/*
 * Runs a timed spelling quiz in which the player picks the correctly spelled word from a set of
 * options, switching among intro, countdown, playing and result views by `state.phase`.
 * `SpellingGameScreen` collects the view model's `uiState`; countdown digits are read from
 * `viewModel.countdownNum` instead of from the state. Taps go to `startCountdown`, `selectAnswer`
 * and `resetGame`, and every close first calls `viewModel.close()` and then `onBack`.
 * `PlayingView` keeps its own animation state: a horizontal shake for a wrong pick and a floating
 * points label. A `LaunchedEffect` starts both after each answer. Timer, score, combos, hearts and
 * round mistakes all come from `SpellingUiState`.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily
import com.elvalio.boboyks.core.domain.GameScoring

// Horizontal wobble that settles back at the rest position.
private fun shakeKeyframes(): KeyframesSpec<Float> = keyframes {
    // The offsets alternate sign every 50 ms, with a swing of 10 for two pairs and 5 for the last,
    // so the wobble dies down before the final rest value at 350 ms.
    durationMillis = 350
    -10f at 50
    10f at 100
    -10f at 150
    10f at 200
    -5f at 250
    5f at 300
}

/**
 * `animateTo` suspends until the keyframes finish, so any code after this call in the same
 * coroutine waits about 350 ms on a wrong answer and does not wait at all otherwise.
 */
internal suspend fun Animatable<Float, AnimationVector1D>.shake(active: Boolean) {
    // Keyframes stop at 300 ms but the target 0f lands at 350 ms, so the offset always ends at
    // rest; inactive calls leave it unchanged.
    if (active) animateTo(0f, animationSpec = shakeKeyframes())
}

internal val SpGreen = Color(0xFF22C55E)
internal val SpGreenDark = Color(0xFF15803D)
internal val SpMuted = Color(0xFF9CA3AF)
internal val SpRed = Color(0xFFEF4444)
internal val SpBorder = Color(0xFFE5E7EB)
/**
 * `SpCloseIcon` also serves as the grey for secondary text in the prompt card and the result
 * stats.
 */
internal val SpCloseIcon = Color(0xFF6B7280)
private val SpBackground = Color(0xFFF7F8FC)

@Composable
fun SpellingGameScreen(viewModel: SpellingGameViewModel, onBack: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    // Shared by the intro, playing and result views. The countdown view gets no close action.
    val exit = { viewModel.close(); onBack() }
    Box(Modifier.fillMaxSize().background(SpBackground).statusBarsPadding()) {
        when (state.phase) {
            SpellingPhase.INTRO -> SpellingIntro(state, onStart = viewModel::startCountdown, onClose = exit)
            // The countdown number is a property of the view model, not a field of `uiState`.
            SpellingPhase.COUNTDOWN -> CountdownView(viewModel.countdownNum)
            SpellingPhase.PLAYING -> PlayingView(state, onSelect = viewModel::selectAnswer, onClose = exit)
            // Retry calls `resetGame` rather than `startCountdown`, which is what the intro's
            // start button calls.
            SpellingPhase.RESULT -> SpellingResult(state, onRetry = viewModel::resetGame, onClose = exit)
        }
    }
}

@Composable
private fun Header(text: String, onClose: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Rounded.Close, "Kapat", Modifier.clip(RoundedCornerShape(50)).clickable(onClick = onClose).padding(6.dp), tint = SpCloseIcon)
        Text(text, Modifier.weight(1f), color = SubInk, fontSize = 18.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily, textAlign = TextAlign.Center)
        Spacer(Modifier.padding(18.dp))
    }
}

@Composable
private fun PromptCard(title: String, message: String, action: String, onAction: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(24.dp).clip(RoundedCornerShape(24.dp)).background(Color.White).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        ComposableSingletonsSpellingGameScreenKt.spellingIcon(this)
        Text(title, color = SubInk, fontSize = 26.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
        Text(message, color = SpCloseIcon, fontSize = 15.sp, fontWeight = FontWeight.Medium, fontFamily = nunitoFontFamily, textAlign = TextAlign.Center)
        Box(
            Modifier.fillMaxWidth().height(56.dp).clip(RoundedCornerShape(50))
                .background(Brush.horizontalGradient(listOf(SpGreen, SpGreenDark))).clickable(onClick = onAction),
            contentAlignment = Alignment.Center
        ) { Text(action, color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily) }
    }
}

@Composable
private fun SpellingIntro(state: SpellingUiState, onStart: () -> Unit, onClose: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        Header("Yazım Avcısı", onClose)
        PromptCard(
            title = "Yazım Avcısı",
            message = "${GameScoring.Spelling.GAME_DURATION_SEC} saniyede doğru yazılışı seç. Yanlışlar ${GameScoring.Spelling.TIME_PENALTY_SEC} saniye götürür.\n" +
                "🏆 Rekor: ${state.bestScore}   📚 ${state.seenCount}/${state.totalWords} kelime   " +
                if (state.unlimitedHearts) "❤️ ∞" else "❤️ ${state.hearts}",
            action = "Başla",
            onAction = onStart
        )
    }
}

@Composable
private fun CountdownView(countdownNum: Int) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Positive numbers are shown as digits, and 0 or below shows the start word.
        Text(if (countdownNum > 0) "$countdownNum" else "Başla!", color = SubInk, fontSize = 96.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
    }
}

@Composable
private fun PlayingView(state: SpellingUiState, onSelect: (String) -> Unit, onClose: () -> Unit) {
    // These holders are remembered inside `PlayingView` only, so they are recreated each time the
    // playing phase is entered again.
    val shakeOffset = remember { Animatable(0f) }
    val lastPoints = remember { mutableStateOf<Int?>(null) }
    val floatingOffset = remember { mutableStateOf(0f) }
    val floatingOpacity = remember { mutableStateOf(0f) }
    // Keyed on `isAnswered` and `word`, the effect restarts on each answer and each new word; a
    // restart cancels any shake or float still running. The body animates only when the question
    // is answered.
    LaunchedEffect(state.isAnswered, state.word) {
        if (state.isAnswered) {
            // A correct answer skips the shake, so the float animation starts at once. A wrong
            // answer delays it by the 350 ms shake.
            shakeOffset.shake(!state.feedbackCorrect)
            playingFloatAnimation(state, lastPoints, floatingOffset, floatingOpacity)
        }
    }
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // `toInt()` truncates, so 4.7 seconds left shows "4 sn".
        Header("⏱ ${state.timeLeftSec.toInt()} sn   ·   ${state.score} puan", onClose)
        LinearProgressIndicator(
            progress = { (state.timeLeftSec / GameScoring.Spelling.GAME_DURATION_SEC).toFloat().coerceIn(0f, 1f) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).height(8.dp).clip(RoundedCornerShape(50)),
            color = SpGreen,
            trackColor = SpBorder
        )
        Spacer(Modifier.height(12.dp))
        // The streak badge shows from a combo of 2 upward. Otherwise a single space keeps the
        // row's height.
        Text(if (state.combo > 1) "🔥 Seri x${state.combo}" else " ", color = SpRed, fontSize = 14.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
        // The fixed 28 dp box reserves room for the floating label, so showing or moving it does
        // not shift the options below.
        Box(Modifier.height(28.dp), contentAlignment = Alignment.Center) {
            lastPoints.value?.let {
                // The label appears only once `lastPoints` holds a value, and then follows
                // `floatingOffset` (in dp) and `floatingOpacity` as they change.
                Text("+$it", Modifier.offset(y = floatingOffset.value.dp).alpha(floatingOpacity.value), color = SpGreen, fontSize = 20.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
            }
        }
        Column(Modifier.padding(horizontal = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            ComposableSingletonsSpellingGameScreenKt.spellingPrompt(this)
        }
        state.word?.let { Text(it.category, Modifier.padding(top = 6.dp), color = SpMuted, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, fontFamily = nunitoFontFamily) }
        Spacer(Modifier.height(24.dp))
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 24.dp).offset(x = shakeOffset.value.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            state.options.forEach { option ->
                val picked = state.isAnswered && option == state.selectedAnswer
                // Green is checked before red, so a correct pick shows only green. All options
                // stop taking taps once the question is answered.
                val right = state.isAnswered && option == state.correctAnswer
                Box(
                    Modifier.fillMaxWidth().height(64.dp).clip(RoundedCornerShape(18.dp))
                        .background(if (right) SpGreen.copy(alpha = 0.15f) else if (picked) SpRed.copy(alpha = 0.12f) else Color.White)
                        .border(2.dp, if (right) SpGreen else if (picked) SpRed else SpBorder, RoundedCornerShape(18.dp))
                        .clickable(enabled = !state.isAnswered) { onSelect(option) },
                    contentAlignment = Alignment.Center
                ) { Text(option, color = SubInk, fontSize = 22.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily) }
            }
        }
        Spacer(Modifier.height(16.dp))
        state.feedback?.let {
            // The feedback line is dark green when `feedbackCorrect` is true and red otherwise.
            Text(it, color = if (state.feedbackCorrect) SpGreenDark else SpRed, fontSize = 17.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
        }
    }
}

@Composable
private fun SpellingResult(state: SpellingUiState, onRetry: () -> Unit, onClose: () -> Unit) {
    // The result list has a summary item first, a mistakes section only when `roundMistakes` is
    // non-empty, and the retry and close actions last.
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = androidx.compose.foundation.layout.PaddingValues(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item {
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text("Süre doldu! ⏰", color = SubInk, fontSize = 26.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
                Text("${state.score} puan", color = SpGreenDark, fontSize = 40.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
                Text("✅ ${state.correctCount}   ❌ ${state.wrongCount}   🔥 En iyi seri ${state.bestCombo}", color = SpCloseIcon, fontSize = 15.sp, fontWeight = FontWeight.Bold, fontFamily = nunitoFontFamily)
                Text("+${state.totalXp} XP   ·   🏆 Rekor ${state.bestScore}   ·   ${state.newSeenThisRound} yeni kelime", color = SpCloseIcon, fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = nunitoFontFamily)
            }
        }
        if (state.roundMistakes.isNotEmpty()) {
            item { Text("Hataların", color = SubInk, fontSize = 18.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily) }
            items(state.roundMistakes.size) { index -> SpellingMistakeItemContent(state.roundMistakes, index) }
        }
        // The close action is passed as `onDismiss`, so leaving from the results also calls
        // `viewModel.close()` before `onBack`.
        item { SprintResultItemContent(onRetry = onRetry, onDismiss = onClose) }
    }
}
