/*
 * Shows the user's list of wrongly answered words and runs a timed review test over them,
 * switching among a list view, a question view and a result view by `state.phase`. `MistakesRoute`
 * collects the view model's `uiState` and passes each view only the state plus callbacks bound to
 * view-model methods. `removeMistake` gets a tapped entry's `wordId`. `startTest` is shared by the
 * list's start button and the result's retry. `submitOption` gets the chosen option text, and
 * `cancelTest` is used both to abandon a running test and to leave the result view. The
 * composables only read state and forward taps; question picking, timing, scoring and removal
 * happen in the view model.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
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
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

/**
 * Colours shared by all three views; `MsCoral` marks the start button, the low-time timer and a
 * wrongly picked option.
 */
private val MsInk = Color(0xFF111827)
private val MsMuted = Color(0xFF6B7280)
private val MsBackground = Color(0xFFF7F8FC)
private val MsCoral = Color(0xFFFF6B6B)

@Composable
fun MistakesRoute(onBack: () -> Unit, viewModel: MistakesViewModel = hiltViewModel()) {
    // `collectAsState` recomposes on every emission of `uiState`, so a phase change in the view
    // model is enough to swap the shown view.
    val state by viewModel.uiState.collectAsState()
    Box(Modifier.fillMaxSize().background(MsBackground).statusBarsPadding()) {
        when (state.phase) {
            // The list's close icon passes the entry's `wordId`, not its index, so removal does
            // not depend on where the entry sits in the list.
            MistakesPhase.List -> MistakesContent(state, onEntryClick = viewModel::removeMistake, onStart = viewModel::startTest, onBack = onBack)
            MistakesPhase.Playing -> ReviewScreen(state, onOption = viewModel::submitOption, onCancel = viewModel::cancelTest)
            // Retry reuses `startTest`, the same call as the list's start button, and leaving the
            // result view reuses `cancelTest`.
            MistakesPhase.Result -> MistakesResult(state, onRetry = viewModel::startTest, onDone = viewModel::cancelTest)
        }
    }
}

@Composable
private fun MistakesContent(state: MistakesUiState, onEntryClick: (String) -> Unit, onStart: () -> Unit, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Rounded.ArrowBack, "Geri", Modifier.clip(RoundedCornerShape(50)).clickable(onClick = onBack).padding(6.dp), tint = MsInk)
            Text("Yanlışlarım Testi", Modifier.padding(start = 8.dp), color = MsInk, fontSize = 20.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
        }
        // `weight(1f)` gives the list only the height left after the header and the start button,
        // so the button stays on screen however long the list grows.
        LazyColumn(
            Modifier.weight(1f).fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            item(content = ComposableSingletonsMistakesScreen.mistakesHeaderItem)
            // With no mistakes, a centred message replaces the entries, and the start-button check
            // further down also hides the button.
            if (state.mistakes.isEmpty()) {
                item { Text("Harika, hiç hatan yok! 🎉", Modifier.fillMaxWidth().padding(24.dp), color = MsMuted, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = nunitoFontFamily, textAlign = TextAlign.Center) }
            }
            // Rows are built by index, and each row's close handler reads
            // `state.mistakes[index].wordId` from the same state snapshot that drew the row.
            items(state.mistakes.size) { index ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.weight(1f)) { MistakesItemContent(state.mistakes, index) }
                    Icon(
                        Icons.Rounded.Close, "Sil",
                        Modifier.padding(start = 6.dp).clip(RoundedCornerShape(50)).clickable { onEntryClick(state.mistakes[index].wordId) }.padding(8.dp),
                        tint = MsMuted
                    )
                }
            }
        }
        if (state.mistakes.isNotEmpty()) {
            Box(
                Modifier.fillMaxWidth().padding(20.dp).height(56.dp).clip(RoundedCornerShape(50)).background(MsCoral).clickable(onClick = onStart),
                contentAlignment = Alignment.Center
            ) { Text("Teste Başla (${minOf(state.mistakes.size, 10)} soru)", color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily) }
        }
    }
}

@Composable
private fun ReviewScreen(state: MistakesUiState, onOption: (String) -> Unit, onCancel: () -> Unit) {
    // Nothing is drawn while `currentQuestion` is null, so this view never reads options of a
    // missing question.
    val question = state.currentQuestion ?: return
    Column(Modifier.fillMaxSize().padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Rounded.Close, "Vazgeç", Modifier.clip(RoundedCornerShape(50)).clickable(onClick = onCancel).padding(6.dp), tint = MsMuted)
            // `questionIndex` is zero-based, so the first of 10 questions shows "1/10".
            Text("${state.questionIndex + 1}/${state.testQuestions.size}", Modifier.weight(1f), color = MsInk, fontSize = 16.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily, textAlign = TextAlign.Center)
            // The timer switches to coral once 3 or fewer seconds remain.
            Text("⏱ ${state.timeLeftSec}", color = if (state.timeLeftSec <= 3) MsCoral else MsInk, fontSize = 16.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
        }
        Spacer(Modifier.height(40.dp))
        Text("Hangisi doğru yazılmış?", color = MsInk, fontSize = 22.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
        Spacer(Modifier.height(28.dp))
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(14.dp)) {
            question.options.forEach { option ->
                val right = state.isAnswered && option == question.correctOption
                val picked = state.isAnswered && option == state.selectedOption
                Box(
                    Modifier.fillMaxWidth().height(64.dp).clip(RoundedCornerShape(18.dp))
                        .background(if (right) Color(0xFFDCFCE7) else if (picked) Color(0xFFFFE4E4) else Color.White)
                        .border(2.dp, if (right) Color(0xFF22C55E) else if (picked) MsCoral else Color(0xFFE5E7EB), RoundedCornerShape(18.dp))
                        .clickable(enabled = !state.isAnswered) { onOption(option) },
                    contentAlignment = Alignment.Center
                ) { Text(option, color = MsInk, fontSize = 22.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily) }
            }
        }
    }
}

@Composable
private fun MistakesResult(state: MistakesUiState, onRetry: () -> Unit, onDone: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically)) {
        Text("Test bitti! 🎯", color = MsInk, fontSize = 28.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
        // The score is `correctCount` over the size of the test just played, not over the whole
        // mistakes list.
        Text("${state.correctCount}/${state.testQuestions.size} doğru", color = MsCoral, fontSize = 36.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
        Text("${state.removedCount} hata listenden silindi", color = MsMuted, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = nunitoFontFamily)
        // Retry is offered only while mistakes remain; if the test cleared every entry, only the
        // back-to-list link is shown.
        if (state.mistakes.isNotEmpty()) MistakeRetryButton(onRetry)
        Text("Listeye dön", Modifier.clip(RoundedCornerShape(50)).clickable(onClick = onDone).padding(12.dp), color = MsMuted, fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = nunitoFontFamily)
    }
}
