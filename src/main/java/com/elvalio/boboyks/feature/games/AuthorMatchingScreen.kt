package com.elvalio.boboyks.feature.games

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.R
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

internal val MtPurple = Color(0xFF8B5CF6)
private val MtNight = Color(0xFF131F2E)
private val MtCard = Color(0xFF1E2D40)
private val MtGreen = Color(0xFF22C55E)
private val MtRed = Color(0xFFEF4444)
private val MtOrange = Color(0xFFFF9A40)

@Composable
fun AuthorMatchingScreen(viewModel: AuthorMatchingViewModel, onBack: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    val onExit = { viewModel.close(); onBack() }
    Box(Modifier.fillMaxSize().background(MtNight).statusBarsPadding()) {
        when (state.phase) {
            AuthorMatchingPhase.Intro -> MatchingIntro(state, viewModel::selectPeriod, viewModel::resetProgress, viewModel::startSession, onExit)
            AuthorMatchingPhase.Playing -> MatchingBoard(state, onMatch = viewModel::matchPair, onExit = onExit)
            AuthorMatchingPhase.Result -> MatchingResult(state, onRestart = viewModel::startSession, onExit = onExit)
        }
    }
}

@Composable
private fun PillButton(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().height(56.dp), shape = RoundedCornerShape(50), colors = ButtonDefaults.buttonColors(containerColor = MtPurple), content = content)
}

@Composable
private fun ExitRow(text: String, onExit: () -> Unit, content: @Composable RowScope.() -> Unit = {}) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Rounded.Close, "Kapat", Modifier.clip(RoundedCornerShape(50)).clickable(onClick = onExit).padding(6.dp), tint = Color.White.copy(alpha = 0.7f))
        Text(text, Modifier.weight(1f).padding(horizontal = 8.dp), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
        content()
    }
}

@Composable
private fun MatchingIntro(state: AuthorMatchingUiState, onSelectPeriod: (String) -> Unit, onReset: () -> Unit, onStart: () -> Unit, onExit: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        ExitRow("🏆 ${state.bestScore}", onExit)
        Column(Modifier.weight(1f).fillMaxWidth().padding(horizontal = 20.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(14.dp, Alignment.CenterVertically)) {
            Text("🧩", fontSize = 56.sp)
            Text("Eser Bulmacası", color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
            Text("60 saniyede eserleri yazarlarıyla eşleştir.", color = Color.White.copy(alpha = 0.7f), fontSize = 15.sp, fontWeight = FontWeight.Medium, fontFamily = nunitoFontFamily, textAlign = TextAlign.Center)
            LazyRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                val chip = PeriodChipContent(state.periods, state, onSelectPeriod)
                items(state.periods.size) { index -> chip(this, index) }
            }
            Text(
                if (state.allSeen) "Bu dönemin tüm eşleşmelerini gördün! 🎉" else "${state.seenCount}/${state.totalPeriodMatches} eşleşme görüldü",
                color = Color.White.copy(alpha = 0.7f), fontSize = 15.sp, fontWeight = FontWeight.Bold, fontFamily = nunitoFontFamily
            )
            if (state.seenCount > 0) {
                Text("İlerlemeyi sıfırla", Modifier.clip(RoundedCornerShape(50)).clickable(onClick = onReset).padding(8.dp), color = MtOrange, fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = nunitoFontFamily)
            }
            if (state.totalPeriodMatches < 6) {
                Text("Bu dönemde sprint için en az 6 eser gerekiyor.", color = MtOrange, fontSize = 13.sp, fontWeight = FontWeight.Bold, fontFamily = nunitoFontFamily)
            }
            PillButton(onStart, ComposableSingletonsAuthorMatchingScreenKt.startSprintButtonContent)
        }
    }
}

@Composable
private fun CountdownRing(timeRemaining: Float) {
    Box(Modifier.size(44.dp), contentAlignment = Alignment.Center) {
        Canvas(Modifier.fillMaxSize()) {
            drawArc(Color.White.copy(alpha = 0.12f), 0f, 360f, false, style = Stroke(5.dp.toPx()))
            drawArc(if (timeRemaining <= 10f) MtRed else MtGreen, -90f, 360f * timeRemaining / 60f, false, style = Stroke(5.dp.toPx(), cap = StrokeCap.Round))
        }
        Text("${timeRemaining.toInt()}", color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
    }
}

@Composable
private fun MatchingBoard(state: AuthorMatchingUiState, onMatch: (Int, Int) -> Unit, onExit: () -> Unit) {
    var selectedWork by remember(state.works) { mutableStateOf<Int?>(null) }
    val authorBounds = remember { mutableStateMapOf<Int, Rect>() }
    Column(Modifier.fillMaxSize()) {
        ExitRow("${state.score} puan   ·   Set ${state.completedSets + 1}", onExit) { CountdownRing(state.timeRemaining) }
        Row(Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            if (state.showBoboReaction) {
                val image = when (state.boboExpression) {
                    "happy" -> R.drawable.bobo_happy
                    "surprised" -> R.drawable.bobo_surprised
                    else -> R.drawable.bobo_thinking
                }
                Image(painterResource(image), null, Modifier.size(40.dp))
            }
            Text(
                if (state.showCombo) "🔥 ${state.comboCount} seri!" else if (state.streak > 0) "Seri ${state.streak}" else "Eseri yazarına sürükle ya da dokun",
                Modifier.weight(1f).padding(horizontal = 8.dp),
                color = if (state.showCombo) MtOrange else Color.White.copy(alpha = 0.7f), fontSize = 14.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily
            )
        }
        Row(Modifier.fillMaxWidth().weight(1f).padding(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                state.works.forEach { work ->
                    ItemCard(
                        item = work,
                        selected = work.id == selectedWork,
                        color = MtPurple,
                        onSelected = { selectedWork = if (selectedWork == work.id) null else work.id },
                        onDropped = { center ->
                            authorBounds.entries.firstOrNull { it.value.contains(center) }?.let { onMatch(work.id, it.key) }
                        }
                    )
                }
            }
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                state.authors.forEach { author ->
                    ItemSlot(
                        item = author,
                        onSelected = { selectedWork?.let { onMatch(it, author.id) }; selectedWork = null },
                        onPositioned = { authorBounds[author.id] = it }
                    )
                }
            }
        }
    }
}

@Composable
private fun rememberShake(trigger: Boolean): Float {
    val shake = remember { Animatable(0f) }
    LaunchedEffect(trigger) { shake.shake(trigger) }
    return shake.value
}

@Composable
private fun ItemCard(item: MatchingItem, selected: Boolean, color: Color, onSelected: () -> Unit, onDropped: (Offset) -> Unit) {
    val offsetX = remember(item.id, item.text) { Animatable(0f) }
    val offsetY = remember(item.id, item.text) { Animatable(0f) }
    var bounds by remember { mutableStateOf(Rect.Zero) }
    val scope = rememberCoroutineScope()
    val shake = rememberShake(item.isWrongTrigger)
    Box(
        Modifier.fillMaxWidth().height(64.dp)
            .onGloballyPositioned { bounds = it.boundsInRoot() }
            .offset { IntOffset((offsetX.value + shake).roundToInt(), offsetY.value.roundToInt()) }
            .clip(RoundedCornerShape(14.dp))
            .background(if (item.matched) MtGreen.copy(alpha = 0.25f) else if (item.isWrongTrigger) MtRed.copy(alpha = 0.35f) else if (selected) color else MtCard)
            .border(1.dp, if (selected) Color.White else Color.White.copy(alpha = 0.1f), RoundedCornerShape(14.dp))
            .pointerInput(item.id, item.matched) {
                if (item.matched) return@pointerInput
                detectDragGestures(
                    onDragEnd = {
                        onDropped(bounds.center + Offset(offsetX.value, offsetY.value))
                        scope.launchDragOffsetResets(offsetX, offsetY)
                    },
                    onDragCancel = { scope.launchDragOffsetResets(offsetX, offsetY) }
                ) { change, dragAmount ->
                    change.consume()
                    scope.launch { dragBy(offsetX, dragAmount, offsetY) }
                }
            }
            .clickable(enabled = !item.matched, onClick = onSelected)
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) { Text(item.text, color = Color.White.copy(alpha = if (item.matched) 0.5f else 1f), fontSize = 13.sp, fontWeight = FontWeight.Bold, fontFamily = nunitoFontFamily, textAlign = TextAlign.Center, maxLines = 3) }
}

@Composable
private fun ItemSlot(item: MatchingItem, onSelected: () -> Unit, onPositioned: (Rect) -> Unit) {
    val shake = rememberShake(item.isWrongTrigger)
    Box(
        Modifier.fillMaxWidth().height(64.dp)
            .onGloballyPositioned { onPositioned(it.boundsInRoot()) }
            .offset { IntOffset(shake.roundToInt(), 0) }
            .clip(RoundedCornerShape(14.dp))
            .background(if (item.matched) MtGreen.copy(alpha = 0.25f) else if (item.isWrongTrigger) MtRed.copy(alpha = 0.35f) else Color.White.copy(alpha = 0.08f))
            .border(1.dp, Color.White.copy(alpha = 0.15f), RoundedCornerShape(14.dp))
            .clickable(enabled = !item.matched, onClick = onSelected)
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) { Text(item.text, color = Color.White.copy(alpha = if (item.matched) 0.5f else 1f), fontSize = 13.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily, textAlign = TextAlign.Center, maxLines = 2) }
}

@Composable
internal fun AWMistakeCard(mistake: MatchMistake) {
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(MtCard).padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(mistake.work, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
        Text("❌ ${mistake.chosenAuthor}", color = MtRed, fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = nunitoFontFamily)
        Text("✅ ${mistake.correctAuthor}", color = MtGreen, fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = nunitoFontFamily)
        Text(listOf(mistake.period, mistake.genre).filter { it.isNotBlank() }.joinToString("  ·  "), color = Color.White.copy(alpha = 0.6f), fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = nunitoFontFamily)
        if (mistake.note.isNotBlank()) {
            Text(mistake.note, color = Color.White.copy(alpha = 0.75f), fontSize = 13.sp, fontWeight = FontWeight.Medium, fontFamily = nunitoFontFamily)
        }
    }
}

@Composable
private fun MatchingResult(state: AuthorMatchingUiState, onRestart: () -> Unit, onExit: () -> Unit) {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        item { Text("Süre doldu! ⏰", color = Color.White, fontSize = 28.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily) }
        item {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                StatCard("Puan", "${state.score}", Color.White, Modifier.weight(1f))
                StatCard("Eşleşme", "${state.totalMatched}", MtGreen, Modifier.weight(1f))
                StatCard("Hata", "${state.totalWrong}", MtRed, Modifier.weight(1f))
            }
        }
        item {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                StatCard("En iyi seri", "${state.bestStreak}", MtOrange, Modifier.weight(1f))
                StatCard("Set", "${state.completedSets}", Color.White, Modifier.weight(1f))
                StatCard("XP", "+${state.totalXp}", MtPurple, Modifier.weight(1f))
            }
        }
        item { PillButton(onRestart, ComposableSingletonsAuthorMatchingScreenKt.startSprintButtonContent) }
        item { Text("Oyunlara dön", Modifier.clip(RoundedCornerShape(50)).clickable(onClick = onExit).padding(12.dp), color = Color.White.copy(alpha = 0.7f), fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = nunitoFontFamily) }
        if (state.wrongMatches.isNotEmpty()) {
            item { Text("Hataların", Modifier.fillMaxWidth(), color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily) }
            items(state.wrongMatches.size, itemContent = mistakesSheetItemContent(state.wrongMatches))
        }
    }
}
