/*
 * Renders the subtraction game by switching on the phase held in SubtractionViewModel's ui state.
 * The phases show a start card, a question with an on-screen keypad, a wrong-answer explanation,
 * and one summary shared by the finished and out-of-lives endings. Every button only forwards to a
 * view-model method (startGame, appendDigit, deleteDigit, submitAnswer, nextQuestion, close), so
 * game rules, timing and scoring stay in the view model and the views just redraw from each new
 * state. Closing always calls viewModel.close() before the caller's onBack.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.material3.TextButton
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

/**
 * Internal, unlike the other colours here, so code elsewhere in the module can use it; the
 * remaining colours are private to this screen.
 */
internal val SubInk = Color(0xFF1F2937)
private val SubOrange = Color(0xFFFF9A40)
private val SubCream = Color(0xFFFFF5EB)
private val SubRed = Color(0xFFEF4444)
private val SubGreen = Color(0xFF22C55E)

@Composable
fun SubtractionScreen(viewModel: SubtractionViewModel, onBack: () -> Unit) {
    // collectAsState recomposes the screen on every new state emission, and the phase read below
    // decides which single view is on screen.
    val state by viewModel.uiState.collectAsState()
    // One shared close action: the view model is told to close first, then onBack hands navigation
    // back to the caller. StartView, QuestionView and SummaryView all use it, so a change here
    // affects every exit.
    val onClose = { viewModel.close(); onBack() }
    Box(Modifier.fillMaxSize().background(SubCream).statusBarsPadding()) {
        when (state.phase) {
            SubtractionPhase.Tip -> StartView(state, onConfirm = viewModel::startGame, onBack = onClose)
            SubtractionPhase.Playing -> QuestionView(state, onDigit = viewModel::appendDigit, onDelete = viewModel::deleteDigit, onSubmit = viewModel::submitAnswer, onClose = onClose)
            // WrongExplanation gets no close action, so the only way out of that view is
            // nextQuestion.
            SubtractionPhase.WrongExplanation -> FeedbackView(state, onNext = viewModel::nextQuestion)
            // Complete and GameOver share SummaryView, which checks state.phase again to pick its
            // title; retry there calls the same startGame as the start card.
            SubtractionPhase.Complete, SubtractionPhase.GameOver -> SummaryView(state, onRetry = viewModel::startGame, onClose = onClose)
        }
    }
}

@Composable
private fun Header(text: String, onClose: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        // Modifier order matters here: clip makes the press ripple round, and because padding
        // comes after clickable, the 6.dp ring around the glyph is part of the touch area.
        Icon(Icons.Rounded.Close, "Kapat", Modifier.clip(RoundedCornerShape(50)).clickable(onClick = onClose).padding(6.dp), tint = SubInk)
        // weight(1f) gives the text all remaining width and TextAlign.End pushes it to the right
        // edge, so the close icon stays on the left.
        Text(text, Modifier.weight(1f), color = SubInk, fontSize = 17.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily, textAlign = TextAlign.End)
    }
}

@Composable
private fun PrimaryButton(onClick: () -> Unit, label: @Composable RowScope.() -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(56.dp),
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(containerColor = SubOrange),
        content = label
    )
}

@Composable
private fun StartView(state: SubtractionUiState, onConfirm: () -> Unit, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(14.dp, Alignment.CenterVertically)) {
        Text("➖", fontSize = 64.sp)
        Text("Çıkarma", color = SubInk, fontSize = 30.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
        Text("Lig ${state.level}   ·   🏆 ${state.bestScore}", color = SubOrange, fontSize = 16.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
        // Lives come from GameScoring.Subtraction.GAME_LIVES and seconds from
        // timePerQuestion(state.level), so the hint follows the scoring rules for the current
        // league instead of fixed numbers.
        Text(
            "İpucu: önce onlukları, sonra birlikleri çıkar. ${state.totalQuestions} soru, ${GameScoring.Subtraction.GAME_LIVES} can, " +
                "soru başına ${GameScoring.Subtraction.timePerQuestion(state.level)} saniye.",
            color = SubInk.copy(alpha = 0.7f), fontSize = 15.sp, fontWeight = FontWeight.Medium, fontFamily = nunitoFontFamily, textAlign = TextAlign.Center
        )
        // The start and back labels are shared content objects from
        // ComposableSingletonsSubtractionScreenKt rather than lambdas written inline.
        PrimaryButton(onConfirm, ComposableSingletonsSubtractionScreenKt.startLabel)
        TextButton(onClick = onBack, content = ComposableSingletonsSubtractionScreenKt.backToGamesLabel)
    }
}

@Composable
private fun QuestionView(state: SubtractionUiState, onDigit: (String) -> Unit, onDelete: () -> Unit, onSubmit: () -> Unit, onClose: () -> Unit) {
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // String.repeat throws on a negative count, so lives is clamped at 0 and -1 lives draws no
        // hearts. questionIndex is zero-based, so index 0 shows as 1/total.
        Header("${"❤️".repeat(state.lives.coerceAtLeast(0))}   ⏱ ${state.timeLeftSec}   ${state.questionIndex + 1}/${state.totalQuestions}", onClose)
        Spacer(Modifier.height(24.dp))
        // The equation is drawn only when a question is present; with a null question the spacers
        // still keep the input box in place.
        state.question?.let {
            Text("${it.a} − ${it.b}", color = SubInk, fontSize = 48.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
        }
        Spacer(Modifier.height(12.dp))
        Box(Modifier.fillMaxWidth(0.6f).height(64.dp).clip(RoundedCornerShape(16.dp)).background(Color.White), contentAlignment = Alignment.Center) {
            // An empty input shows a faded "?" placeholder; any typed digits replace it at full
            // colour.
            Text(state.input.ifEmpty { "?" }, color = if (state.input.isEmpty()) SubInk.copy(alpha = 0.3f) else SubInk, fontSize = 34.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
        }
        // A null feedback shows a single space so the line is still laid out; feedback in this
        // view is always drawn in green.
        Text(state.feedback ?: " ", Modifier.padding(8.dp), color = SubGreen, fontSize = 18.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
        // The streak badge appears only from a streak of 2. With score 40, streak 1 shows "Puan
        // 40" alone, while streak 3 shows "Puan 40   🔥 3".
        Text("Puan ${state.score}" + if (state.streak > 1) "   🔥 ${state.streak}" else "", color = SubInk.copy(alpha = 0.6f), fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = nunitoFontFamily)
        // This weighted spacer absorbs the leftover height, pinning the keypad to the bottom of
        // the screen.
        Spacer(Modifier.weight(1f))
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Four rows of three keys. The key text itself selects the action below, so changing a
            // symbol here also changes what that key does.
            listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"), listOf("⌫", "0", "✓")).forEach { row ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    row.forEach { key ->
                        Box(
                            Modifier.weight(1f).height(58.dp).clip(RoundedCornerShape(14.dp))
                                .background(if (key == "✓") SubOrange else Color.White)
                                .clickable {
                                    // ⌫ maps to delete and ✓ to submit; every other key sends its
                                    // digit string to onDigit, which is appendDigit.
                                    when (key) {
                                        "⌫" -> onDelete()
                                        "✓" -> onSubmit()
                                        else -> onDigit(key)
                                    }
                                },
                            contentAlignment = Alignment.Center
                        ) { Text(key, color = if (key == "✓") Color.White else SubInk, fontSize = 24.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily) }
                    }
                }
            }
        }
    }
}

@Composable
private fun FeedbackView(state: SubtractionUiState, onNext: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(14.dp, Alignment.CenterVertically)) {
        // Falls back to "Yanlış" when the state carries no feedback text.
        Text(state.feedback ?: "Yanlış", color = SubRed, fontSize = 30.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
        state.question?.let {
            // Shows the full equation with question.answer, so the right result appears above the
            // typed one.
            Text("${it.a} − ${it.b} = ${it.answer}", color = SubInk, fontSize = 32.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
            // The typed-answer line is skipped when input is empty.
            if (state.input.isNotEmpty()) {
                Text("Senin cevabın: ${state.input}", color = SubInk.copy(alpha = 0.6f), fontSize = 16.sp, fontWeight = FontWeight.Medium, fontFamily = nunitoFontFamily)
            }
        }
        // Uses the same clamp as the header, so negative lives draw no hearts.
        Text("${"❤️".repeat(state.lives.coerceAtLeast(0))} kalan can", color = SubInk, fontSize = 15.sp, fontWeight = FontWeight.Bold, fontFamily = nunitoFontFamily)
        PrimaryButton(onNext, ComposableSingletonsSubtractionScreenKt.continueLabel)
    }
}

@Composable
private fun SummaryView(state: SubtractionUiState, onRetry: () -> Unit, onClose: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically)) {
        // One view serves both endings; only this title depends on whether the phase is GameOver.
        Text(if (state.phase == SubtractionPhase.GameOver) "Canların bitti 💔" else "Tamamlandı! 🎉", color = SubInk, fontSize = 28.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
        Text("${state.score} puan", color = SubOrange, fontSize = 40.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
        Text("${state.correctCount}/${state.totalQuestions} doğru   ·   +${state.totalXp} XP", color = SubInk, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = nunitoFontFamily)
        // Shows state.level as it stands in the final state under the next-league label.
        Text("Sonraki lig: ${state.level}", color = SubInk.copy(alpha = 0.7f), fontSize = 15.sp, fontWeight = FontWeight.Medium, fontFamily = nunitoFontFamily)
        PrimaryButton(onRetry, ComposableSingletonsSubtractionScreenKt.playAgainLabel)
        TextButton(onClick = onClose, content = ComposableSingletonsSubtractionScreenKt.backToGamesLabel)
    }
}
