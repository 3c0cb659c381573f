/*
 * Runs a shopping-price quiz in which a per-purchase price is turned into a yearly cost, switching
 * among intro, playing, step-by-step explanation and result views by `state.phase`.
 * `PriceCalcScreen` collects the view model's `uiState` and wires taps to `startGame`,
 * `submitOption` (an `Int` answer), `setExplanationStep` and `nextQuestion`. Every exit first
 * calls `viewModel.close()` and then `onBack`. `explanationSteps` rebuilds the worked solution for
 * the current question from its quantity, unit price, frequency and answer. Scoring, timing,
 * combos and XP all come from the state; these composables only display them.
 */
package com.elvalio.boboyks.feature.games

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily
import com.elvalio.boboyks.core.domain.GameScoring

internal val MktNavy = Color(0xFF1E2A4A)
private val MktYellow = Color(0xFFF5C518)
private val MktCream = Color(0xFFFDF6E3)
private val MktGreen = Color(0xFF22C55E)
private val MktRed = Color(0xFFEF4444)

@Composable
fun PriceCalcScreen(viewModel: PriceCalcViewModel, onBack: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    // The intro, playing and result views all exit through this lambda, so `close()` always runs
    // before navigating back. The explanation view has no exit.
    val onClose = { viewModel.close(); onBack() }
    Box(Modifier.fillMaxSize().background(MktCream).statusBarsPadding()) {
        when (state.phase) {
            PriceCalcPhase.Intro -> IntroContent(state, onStart = viewModel::startGame, onClose = onClose)
            PriceCalcPhase.Playing -> PlayingUi(state, onAction = viewModel::submitOption, onCancel = onClose)
            // The explanation view moves on only by revealing steps and then calling
            // `nextQuestion`; it has no cancel action.
            PriceCalcPhase.Explanation -> ExplanationContent(state, onStep = viewModel::setExplanationStep, onNext = viewModel::nextQuestion)
            PriceCalcPhase.Result -> ResultContent(state, onRetry = viewModel::startGame, onClose = onClose)
        }
    }
}

@Composable
private fun YellowButton(onClick: () -> Unit, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(56.dp),
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(containerColor = MktYellow),
        content = content
    )
}

@Composable
private fun NavyText(text: String, size: Int, modifier: Modifier = Modifier, weight: FontWeight = FontWeight.Black, color: Color = MktNavy) {
    Text(text, modifier, color = color, fontSize = size.sp, fontWeight = weight, fontFamily = nunitoFontFamily, textAlign = TextAlign.Center)
}

@Composable
private fun IntroContent(state: PriceCalcUiState, onStart: () -> Unit, onClose: () -> Unit) {
    // The level is clamped to 0..3 before indexing `PriceCalcDifficulty.entries`, so a stored
    // level of 7 shows entry 3 and -1 shows entry 0 instead of throwing.
    val difficulty = PriceCalcDifficulty.entries[state.level.coerceIn(0, 3)]
    Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(14.dp, Alignment.CenterVertically)) {
        Text("🧾", fontSize = 64.sp)
        NavyText("Bakkal Hesabı", 30)
        // Question count and duration come from `GameScoring.PriceCalc`, so this text follows any
        // change to those constants.
        NavyText("Günlük fiyatları yıllık maliyete çevir. ${GameScoring.PriceCalc.QUESTION_COUNT} soru, ${GameScoring.PriceCalc.GAME_DURATION_SEC} saniye.", 15, weight = FontWeight.Medium)
        NavyText("Seviye: ${difficulty.label}   ·   🏆 ${state.bestScore}   ·   ${state.localXp} XP", 16)
        YellowButton(onStart, startButtonContent)
        NavyText("Oyunlara dön", 16, Modifier.clip(RoundedCornerShape(50)).clickable(onClick = onClose).padding(12.dp), FontWeight.Bold)
    }
}

@Composable
private fun PlayingUi(state: PriceCalcUiState, onAction: (Int) -> Unit, onCancel: () -> Unit) {
    val question = state.question ?: return
    Column(Modifier.fillMaxSize().padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Rounded.Close, "Kapat", Modifier.clip(RoundedCornerShape(50)).clickable(onClick = onCancel).padding(6.dp), tint = MktNavy)
            // The total comes from the `QUESTION_COUNT` constant, not from a list size;
            // `questionIndex` is zero-based.
            NavyText("${state.questionIndex + 1}/${GameScoring.PriceCalc.QUESTION_COUNT}", 16, Modifier.weight(1f))
            NavyText("⏱ ${state.timeLeftSec}", 16)
        }
        // The streak badge appears only from a combo of 3: a combo of 2 shows "Puan 40", and a
        // combo of 3 shows "Puan 40   🔥 3".
        NavyText("Puan ${state.score}" + if (state.combo >= 3) "   🔥 ${state.combo}" else "", 14, Modifier.padding(top = 6.dp), FontWeight.Bold)
        // A null `floatingScore` renders a single space, so the line keeps its height and the
        // question below does not jump when a score pops up.
        NavyText(state.floatingScore ?: " ", 22, color = MktGreen)
        Text(question.emoji, fontSize = 56.sp)
        NavyText(question.name, 20)
        Spacer(Modifier.height(8.dp))
        NavyText(question.prompt, 19, weight = FontWeight.Bold)
        Spacer(Modifier.height(20.dp))
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            question.options.forEach { option ->
                val right = state.isAnswered && option == question.answer
                val picked = state.isAnswered && option == state.selectedAnswer
                Box(
                    Modifier.fillMaxWidth().height(58.dp).clip(RoundedCornerShape(16.dp))
                        .background(if (right) MktGreen.copy(alpha = 0.15f) else if (picked) MktRed.copy(alpha = 0.12f) else Color.White)
                        .border(2.dp, if (right) MktGreen else if (picked) MktRed else Color(0xFFE5E7EB), RoundedCornerShape(16.dp))
                        .clickable(enabled = !state.isAnswered) { onAction(option) },
                    contentAlignment = Alignment.Center
                ) { NavyText("$option TL", 20) }
            }
        }
    }
}

/**
 * Builds the three explanation lines. With quantity 2 and unitPrice 5, `perTime` is 10, and if
 * `getFrequencyMultiplier` returns 52 for the question's frequency, the last line reads "10 TL ×
 * 52 = answer TL". That line prints the stored `answer` and does not recompute `perTime ×
 * multiplier`.
 */
private fun explanationSteps(question: PriceQuestion): List<MarketExplanationStep> {
    val multiplier = getFrequencyMultiplier(question.frequency)
    val perTime = question.unitPrice * question.quantity
    return listOf(
        MarketExplanationStep("1. Bir seferde", "${question.quantity} × ${question.unitPrice} TL = $perTime TL"),
        MarketExplanationStep("2. Yılda kaç kez?", "${question.frequency} → yılda $multiplier kez"),
        MarketExplanationStep("3. Yıllık toplam", "$perTime TL × $multiplier = ${question.answer} TL"),
    )
}

@Composable
private fun ExplanationContent(state: PriceCalcUiState, onStep: (Int) -> Unit, onNext: () -> Unit) {
    val question = state.question ?: return
    val steps = explanationSteps(question)
    // The step index is clamped to 0..2, and `take(shown + 1)` reveals steps cumulatively: index 0
    // shows step 1 only, and index 2 shows all three.
    val shown = state.explanationStepIndex.coerceIn(0, steps.lastIndex)
    Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically)) {
        NavyText("Adım adım çözelim 🧮", 24)
        NavyText(question.prompt, 16, weight = FontWeight.Medium)
        steps.take(shown + 1).forEach { step ->
            Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(Color.White).padding(14.dp)) {
                Text(step.title, color = MktNavy.copy(alpha = 0.6f), fontSize = 13.sp, fontWeight = FontWeight.Bold, fontFamily = nunitoFontFamily)
                Text(step.body, color = MktNavy, fontSize = 18.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
            }
        }
        // Until the last step, the button asks for `shown + 1`, built from the clamped value, so
        // an out-of-range index still requests a valid step. On the last step it calls
        // `nextQuestion` instead.
        if (shown < steps.lastIndex) {
            YellowButton({ onStep(shown + 1) }) { NavyText("Sonraki adım", 17) }
        } else {
            YellowButton(onNext) { NavyText("Devam et", 17) }
        }
    }
}

@Composable
private fun ResultContent(state: PriceCalcUiState, onRetry: () -> Unit, onClose: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically)) {
        // The title switches to the record message only when the view model sets `isNewRecord`.
        NavyText(if (state.isNewRecord) "Yeni rekor! 🏆" else "Alışveriş bitti! 🛒", 28)
        NavyText("${state.score} puan", 40, color = Color(0xFFB8860B))
        NavyText("✅ ${state.correctCount}   ❌ ${state.wrongCount}   🔥 ${state.bestCombo}", 16, weight = FontWeight.Bold)
        // The level is clamped the same way as on the intro, so the same level always shows the
        // same label on both screens.
        NavyText("+${state.totalXp} XP   ·   Seviye: ${PriceCalcDifficulty.entries[state.level.coerceIn(0, 3)].label}", 15, weight = FontWeight.Bold)
        YellowButton(onRetry) { NavyText("Tekrar oyna", 17) }
        NavyText("Oyunlara dön", 16, Modifier.clip(RoundedCornerShape(50)).clickable(onClick = onClose).padding(12.dp), FontWeight.Bold)
    }
}
