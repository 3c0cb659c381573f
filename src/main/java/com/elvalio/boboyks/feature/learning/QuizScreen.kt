/*
 * Draws every view of the quiz step from one LearningUiState and forwards each tap to a callback.
 * The only state it keeps is the streak goal being picked. QuizScreen chooses a view in a fixed
 * order: the streak celebration, then completion, then the round summary, with the question view
 * as the fallback. The question view builds each answer button from the joker fields, marks right
 * and wrong answers once feedback is on, and swaps the joker bar for a feedback bar. The streak
 * view offers the entries of streakGoalOptions and passes the chosen day count to onSetStreakGoal.
 */
package com.elvalio.boboyks.feature.learning

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.R
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

/**
 * These are the picker's goals in display order. When the stored goal matches none of them,
 * StreakGoalSelectionView falls back to index 1, the five-day entry, so this list must keep at
 * least two items.
 */
private val streakGoalOptions = listOf(
    StreakGoalOption(3, "3 gün", "Isınma turu"),
    StreakGoalOption(5, "5 gün", "Düzenli tempo"),
    StreakGoalOption(7, "7 gün", "Tam bir hafta"),
    StreakGoalOption(14, "14 gün", "Kararlı öğrenci"),
)

/**
 * Quiz step: questions with jokers and feedback, the round summary when answers were wrong, and
 * the completion view once a clean round finishes the stop.
 */
@Composable
fun QuizScreen(
    uiState: LearningUiState,
    onSelectAnswer: (Int) -> Unit,
    onNextQuestion: () -> Unit,
    onReviewWrongAnswers: () -> Unit,
    onRestartQuiz: () -> Unit,
    onUseJoker5050: () -> Unit,
    onUseJokerCiftCevap: () -> Unit,
    onUseJokerBoboyaSor: () -> Unit,
    onStreakContinue: () -> Unit,
    onSetStreakGoal: (Int) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    val color = Color(uiState.courseColorHex)
    // The order of the branches matters. showStreakScreen is tested first, so it hides the
    // completion view even when isFinished is also true. quizRoundCompleted is only reached while
    // isFinished is false.
    when {
        uiState.showStreakScreen -> StreakCelebrationView(
            currentStreak = uiState.currentStreak,
            streakGoal = uiState.streakGoal,
            onSetGoal = onSetStreakGoal,
            modifier = modifier
        )
        uiState.isFinished -> QuizCompletionView(uiState, color, onStreakContinue, modifier)
        // correct is derived as the round size minus the number of last-round wrong ids. For
        // example, a round of 8 with 3 wrong ids shows 5 correct, 8 total and 3 wrong.
        uiState.quizRoundCompleted -> {
            val total = uiState.quizCurrentRound.size
            val wrong = uiState.quizLastRoundWrongIds.size
            QuizRoundSummaryView(
                total = total,
                correct = total - wrong,
                wrong = wrong,
                round = uiState.quizRoundNumber,
                color = color,
                onContinueWrong = onReviewWrongAnswers,
                onRestartAll = onRestartQuiz,
                onClose = onClose,
                modifier = modifier
            )
        }
        else -> QuizQuestionView(
            uiState, color, onSelectAnswer, onNextQuestion,
            onUseJoker5050, onUseJokerCiftCevap, onUseJokerBoboyaSor, onClose, modifier
        )
    }
}

@Composable
private fun QuizQuestionView(
    uiState: LearningUiState,
    color: Color,
    onSelectAnswer: (Int) -> Unit,
    onNextQuestion: () -> Unit,
    onUseJoker5050: () -> Unit,
    onUseJokerCiftCevap: () -> Unit,
    onUseJokerBoboyaSor: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier
) {
    // A quizIndex past the end of the round gives a null question. The view then draws only the
    // header, the badges and the joker bar, with no question card or options.
    val question = uiState.quizCurrentRound.getOrNull(uiState.quizIndex)
    // Once feedback is showing, every option is disabled and the joker bar gives way to the
    // feedback bar below.
    val answered = uiState.quizShowAnswerFeedback
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(NavyBackground)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LearningTopBar(
            uiState.quizProgress,
            uiState.hearts,
            uiState.unlimitedHearts,
            onClose,
            Modifier.padding(top = 8.dp)
        )
        Row(
            modifier = Modifier.padding(top = 14.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The counters show the sizes of quizWrongIds and quizCorrectIds, with the sad Bobo on
            // the wrong count and the happy Bobo on the right count.
            StatPill(R.drawable.bobo_sad, "${uiState.quizWrongIds.size}", CoralColor)
            // minOf keeps the position label from running past the round size. In a round of 5,
            // index 5 reads "5/5" rather than "6/5".
            Text(
                text = "${minOf(uiState.quizIndex + 1, uiState.quizCurrentRound.size)}/${uiState.quizCurrentRound.size}",
                color = Color.White.copy(alpha = 0.5f),
                fontFamily = nunitoFontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 14.sp
            )
            StatPill(R.drawable.bobo_happy, "${uiState.quizCorrectIds.size}", GameGreen)
        }
        // The round badge and its spacer appear only from round 2 on.
        if (uiState.quizRoundNumber > 1) {
            Spacer(Modifier.height(8.dp))
            RoundBadge(uiState.quizRoundNumber)
        }
        // The banner shows for as long as the Çift Cevap joker is active for the current question.
        if (uiState.jokerCiftCevapActive) {
            Spacer(Modifier.height(8.dp))
            CiftCevapBanner()
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            if (question != null) {
                Text(
                    text = question.question,
                    color = Color.White,
                    fontFamily = nunitoFontFamily,
                    fontWeight = FontWeight.Black,
                    fontSize = 20.sp,
                    lineHeight = 26.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(NavyCard, RoundedCornerShape(24.dp))
                        .border(1.5.dp, color.copy(alpha = 0.3f), RoundedCornerShape(24.dp))
                        .padding(20.dp)
                )
                // firstWrong marks the option already picked wrongly under Çift Cevap. It stays
                // visible but cannot be tapped again. percent is the Bobo'ya Sor estimate for this
                // index and is written after a percent sign, so 40 shows as "Bobo: %40". An index
                // with no entry gets an empty subtitle. An option removed by 50/50 is hidden
                // unless it is that first wrong pick.
                question.options.forEachIndexed { index, option ->
                    val firstWrong = index == uiState.ciftCevapFirstWrongIndex
                    val percent = uiState.boboyaSorPercentages[index]
                    TfButton(
                        title = option,
                        subtitle = if (percent != null) "Bobo: %$percent" else "",
                        enabled = !answered && !firstWrong,
                        visible = index !in uiState.eliminatedIndices || firstWrong,
                        selected = when {
                            // The correct index is checked first, so after feedback it turns green
                            // even when the player chose it. The chosen index turns coral only if
                            // it is a different option. Before feedback, only the Çift Cevap first
                            // wrong pick is coral, and every other option stays neutral.
                            answered && index == question.correctIndex -> true
                            answered && index == uiState.quizSelectedAnswerIndex -> false
                            firstWrong -> false
                            else -> null
                        },
                        onClick = { onSelectAnswer(index) }
                    )
                }
            }
        }
        // A wrong answer prints the text of the correct option. orEmpty leaves the text blank if
        // correctIndex is outside the option list.
        if (answered && question != null) {
            FeedbackBar(
                text = if (uiState.quizIsCorrect) "Doğru! 🎉" else "Doğru cevap: ${question.options.getOrNull(question.correctIndex).orEmpty()}",
                isCorrect = uiState.quizIsCorrect,
                onContinue = onNextQuestion,
                modifier = Modifier.padding(bottom = 16.dp)
            )
        } else {
            JokerBar(
                has5050 = uiState.hasJoker5050,
                used5050 = uiState.joker5050Used,
                hasCiftCevap = uiState.hasJokerCiftCevap,
                usedCiftCevap = uiState.jokerCiftCevapUsed,
                hasBoboyaSor = uiState.hasJokerBoboyaSor,
                usedBoboyaSor = uiState.jokerBoboyaSorUsed,
                onUseJoker5050 = onUseJoker5050,
                onUseJokerCiftCevap = onUseJokerCiftCevap,
                onUseJokerBoboyaSor = onUseJokerBoboyaSor,
                modifier = Modifier.padding(bottom = 16.dp)
            )
        }
    }
}

/**
 * An answer option. selected is true for the right answer and false for a wrong pick once feedback
 * shows, null before that.
 */
@Composable
private fun TfButton(
    title: String,
    subtitle: String,
    enabled: Boolean,
    visible: Boolean,
    selected: Boolean?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Returning before any layout is emitted means a hidden option takes no space, and the
    // parent's spacedBy adds no gap for it.
    if (!visible) return
    // true is green, false is coral, and null is a faint white border used for options that are
    // not yet revealed.
    val tint = when (selected) {
        true -> GameGreen
        false -> CoralColor
        null -> Color.White.copy(alpha = 0.15f)
    }
    // A neutral option uses the card colour. A revealed option gets an 18% wash of its tint and a
    // full-strength border. With enabled false, the option keeps its look but ignores taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .background(if (selected == null) NavyCard else tint.copy(alpha = 0.18f), RoundedCornerShape(18.dp))
            .border(2.dp, tint, RoundedCornerShape(18.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = Color.White,
            fontFamily = nunitoFontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            modifier = Modifier.weight(1f)
        )
        if (subtitle.isNotEmpty()) {
            Text(
                text = subtitle,
                color = SkyColor,
                fontFamily = nunitoFontFamily,
                fontWeight = FontWeight.Black,
                fontSize = 13.sp
            )
        }
    }
}

@Composable
private fun JokerBar(
    has5050: Boolean,
    used5050: Boolean,
    hasCiftCevap: Boolean,
    usedCiftCevap: Boolean,
    hasBoboyaSor: Boolean,
    usedBoboyaSor: Boolean,
    onUseJoker5050: () -> Unit,
    onUseJokerCiftCevap: () -> Unit,
    onUseJokerBoboyaSor: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Each joker is enabled only when the player has it and has not used it yet. visible is
        // passed as true for all three, so spent or missing jokers still show, greyed out.
        JokerItem("50/50", "Yarı Yarıya", has5050 && !used5050, true, used5050, onUseJoker5050, Modifier.weight(1f))
        JokerItem("Çift Cevap", "İkinci şans", hasCiftCevap && !usedCiftCevap, true, usedCiftCevap, onUseJokerCiftCevap, Modifier.weight(1f))
        JokerItem("Bobo'ya Sor", "Tahmin al", hasBoboyaSor && !usedBoboyaSor, true, usedBoboyaSor, onUseJokerBoboyaSor, Modifier.weight(1f))
    }
}

@Composable
private fun JokerItem(
    title: String,
    subtitle: String,
    enabled: Boolean,
    visible: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    if (!visible) return
    // Enabled jokers are amber and all others are grey. selected carries the used flag and lowers
    // the background alpha from 0.12 to 0.05, so a spent joker looks fainter than one the player
    // never had.
    val tint = if (enabled) AmberColor else Color.White.copy(alpha = 0.3f)
    Column(
        modifier = modifier
            .background(tint.copy(alpha = if (selected) 0.05f else 0.12f), RoundedCornerShape(16.dp))
            .border(1.5.dp, tint.copy(alpha = 0.4f), RoundedCornerShape(16.dp))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(title, color = tint, fontFamily = nunitoFontFamily, fontWeight = FontWeight.Black, fontSize = 14.sp)
        Text(subtitle, color = Color.White.copy(alpha = 0.45f), fontFamily = nunitoFontFamily, fontWeight = FontWeight.SemiBold, fontSize = 11.sp)
    }
}

@Composable
private fun FeedbackBar(
    text: String,
    isCorrect: Boolean,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier,
    buttonLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = quizContinueLabel
) {
    // The bar and its button are green after a correct answer and coral otherwise. The button
    // content defaults to quizContinueLabel, a RowScope content lambda.
    val tint = if (isCorrect) GameGreen else CoralColor
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(tint.copy(alpha = 0.15f), RoundedCornerShape(20.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(text, color = tint, fontFamily = nunitoFontFamily, fontWeight = FontWeight.Black, fontSize = 17.sp)
        Button(
            onClick = onContinue,
            modifier = Modifier.fillMaxWidth().height(52.dp),
            shape = RoundedCornerShape(26.dp),
            colors = ButtonDefaults.buttonColors(containerColor = tint),
            content = buttonLabel
        )
    }
}

@Composable
private fun CiftCevapBanner() {
    Text(
        text = "Çift Cevap aktif: yanlış seçersen bir hakkın daha var",
        color = SkyColor,
        fontFamily = nunitoFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 13.sp,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .background(SkyColor.copy(alpha = 0.15f), CircleShape)
            .padding(horizontal = 14.dp, vertical = 6.dp)
    )
}

/**
 * Summary after a round with wrong answers: continue with the wrong ones or start over.
 */
@Composable
fun QuizRoundSummaryView(
    total: Int,
    correct: Int,
    wrong: Int,
    round: Int,
    color: Color,
    onContinueWrong: () -> Unit,
    onRestartAll: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The two weighted spacers centre Bobo, the headline and the stats block between the close
    // button and the actions at the bottom.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(NavyBackground)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) {
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .background(Color.White.copy(alpha = 0.1f), CircleShape)
                    .clickable(onClick = onClose),
                contentAlignment = Alignment.Center
            ) {
                Icon(Icons.Rounded.Close, "Kapat", Modifier.size(16.dp), tint = Color.White.copy(alpha = 0.6f))
            }
        }
        Spacer(Modifier.weight(1f))
        Image(painterResource(R.drawable.bobo_thinking), null, Modifier.size(110.dp))
        Spacer(Modifier.height(16.dp))
        // Round 1 gets its own headline, and every later round shares the second one.
        Text(
            text = if (round == 1) "Güzel turdu!" else "Devam ediyorsun!",
            color = Color.White,
            fontFamily = nunitoFontFamily,
            fontWeight = FontWeight.Black,
            fontSize = 28.sp
        )
        Text(
            text = "$total sorudan $correct tanesini bildin.",
            color = Color.White.copy(alpha = 0.7f),
            fontFamily = nunitoFontFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 28.dp)
                .background(Color.White.copy(alpha = 0.07f), RoundedCornerShape(20.dp))
                .border(1.5.dp, color.copy(alpha = 0.3f), RoundedCornerShape(20.dp))
                .padding(vertical = 20.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            StatItem("$correct", "Doğru", GameGreen)
            StatItem("$total", "Toplam", Color.White.copy(alpha = 0.7f))
            StatItem("$wrong", "Yanlış", CoralColor)
        }
        Spacer(Modifier.weight(1f))
        // The main action calls onContinueWrong. Starting over is the smaller text link below it.
        Button(
            onClick = onContinueWrong,
            modifier = Modifier.fillMaxWidth().height(60.dp),
            shape = RoundedCornerShape(30.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColorPrimary),
            content = quizMistakesRow
        )
        // The outer padding lies outside the click area, while the inner 4dp padding after
        // clickable widens the tap target above and below the text.
        Text(
            text = "Baştan başla",
            color = Color.White.copy(alpha = 0.45f),
            fontFamily = nunitoFontFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 15.sp,
            modifier = Modifier
                .padding(top = 12.dp, bottom = 40.dp)
                .clickable(onClick = onRestartAll)
                .padding(vertical = 4.dp)
        )
    }
}

@Composable
private fun QuizCompletionView(uiState: LearningUiState, color: Color, onStreakContinue: () -> Unit, modifier: Modifier) {
    // elapsedSeconds is split into minutes and seconds: 125 gives 2 and 5, printed as "2:05" by
    // the %02d pattern. Minutes are not wrapped into hours, so 3700 seconds reads "61:40".
    val minutes = uiState.elapsedSeconds / 60
    val seconds = uiState.elapsedSeconds % 60
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(NavyBackground)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.weight(1f))
        Image(painterResource(R.drawable.bobo_happy), null, Modifier.size(130.dp))
        Spacer(Modifier.height(16.dp))
        // The headline depends only on totalWrongQuestionsAcrossRounds: zero wrong answers over
        // all rounds gives the first text.
        Text(
            text = if (uiState.totalWrongQuestionsAcrossRounds == 0) "Kusursuz! 🎉" else "Durak tamamlandı! 🎉",
            color = Color.White,
            fontFamily = nunitoFontFamily,
            fontWeight = FontWeight.Black,
            fontSize = 28.sp,
            textAlign = TextAlign.Center
        )
        Text(
            text = uiState.stopTitle,
            color = Color.White.copy(alpha = 0.7f),
            fontFamily = nunitoFontFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 28.dp)
                .background(Color.White.copy(alpha = 0.07f), RoundedCornerShape(20.dp))
                .border(1.5.dp, color.copy(alpha = 0.3f), RoundedCornerShape(20.dp))
                .padding(vertical = 20.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            StatItem("%d:%02d".format(minutes, seconds), "Süre", SkyColor)
            StatItem("${uiState.totalWrongQuestionsAcrossRounds}", "Yanlış", CoralColor)
            StatItem("${uiState.currentStreak}", "Seri", AmberColor)
        }
        Spacer(Modifier.weight(1f))
        // Only the label depends on pendingStreakScreen; the same onStreakContinue runs either
        // way.
        Button(
            onClick = onStreakContinue,
            modifier = Modifier.fillMaxWidth().padding(bottom = 40.dp).height(60.dp),
            shape = RoundedCornerShape(30.dp),
            colors = ButtonDefaults.buttonColors(containerColor = GameGreen),
            content = if (uiState.pendingStreakScreen) quizContinueUpperLabel else quizBackToMapLabel
        )
    }
}

/**
 * Shown when today is a new streak day. Picking a goal is the only way on.
 */
@Composable
fun StreakCelebrationView(
    currentStreak: Int,
    streakGoal: Int,
    onSetGoal: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The goal picker gets weight 1f, so its list takes the remaining height and scrolls while the
    // flame and headline above stay in place.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(NavyBackground)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(40.dp))
        Text("🔥", fontSize = 64.sp)
        Text(
            text = "$currentStreak günlük seri!",
            color = AmberColor,
            fontFamily = nunitoFontFamily,
            fontWeight = FontWeight.Black,
            fontSize = 30.sp
        )
        Text(
            text = "Her gün biraz çalış, serini büyüt.",
            color = Color.White.copy(alpha = 0.7f),
            fontFamily = nunitoFontFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(24.dp))
        StreakGoalSelectionView(currentStreak, streakGoal, onSetGoal, Modifier.weight(1f))
    }
}

@Composable
private fun StreakGoalSelectionView(
    currentStreak: Int,
    streakGoal: Int,
    onSetGoal: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // remember has no key, so the initial pick is fixed at first composition, and a later change
    // to streakGoal does not reset it. A goal that matches no option, such as 10, starts on the
    // five-day entry.
    var selected by remember {
        mutableIntStateOf(streakGoalOptions.firstOrNull { it.days == streakGoal }?.days ?: streakGoalOptions[1].days)
    }
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = "Günlük hedefini seç",
            color = Color.White,
            fontFamily = nunitoFontFamily,
            fontWeight = FontWeight.Black,
            fontSize = 18.sp,
            modifier = Modifier.padding(bottom = 12.dp)
        )
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Tapping a row changes only the local pick, and nothing is sent until the button
            // below is pressed.
            streakGoalOptions.forEach { option ->
                val isSelected = option.days == selected
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(if (isSelected) AmberColor.copy(alpha = 0.15f) else NavyCard, RoundedCornerShape(18.dp))
                        .border(2.dp, if (isSelected) AmberColor else Color.White.copy(alpha = 0.1f), RoundedCornerShape(18.dp))
                        .clickable { selected = option.days }
                        .padding(horizontal = 18.dp, vertical = 14.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(option.label, color = Color.White, fontFamily = nunitoFontFamily, fontWeight = FontWeight.Black, fontSize = 17.sp, modifier = Modifier.weight(1f))
                    Text(option.description, color = Color.White.copy(alpha = 0.55f), fontFamily = nunitoFontFamily, fontWeight = FontWeight.SemiBold, fontSize = 13.sp)
                }
            }
        }
        Box(Modifier.fillMaxWidth().padding(vertical = 24.dp)) {
            // The value sent is always one of the option day counts. The incoming streakGoal comes
            // back unchanged only when it matched an option and the player kept it.
            Button(
                onClick = { onSetGoal(selected) },
                modifier = Modifier.fillMaxWidth().height(60.dp),
                shape = RoundedCornerShape(30.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AmberColor),
                content = quizGoalLabel
            )
        }
    }
}
