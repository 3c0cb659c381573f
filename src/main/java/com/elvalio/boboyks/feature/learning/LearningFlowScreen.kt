/*
 * Runs a learning session by drawing one screen for the current LearningStep held in the view
 * model's state. Each user action is passed to LearningViewModel, which updates uiState. The new
 * state recomposes this function, and the when below picks the matching screen. Between the note,
 * flashcard and quiz stages, a transition screen shows a three-step progress indicator and an XP
 * reward, and moves on only when its continue callback calls the model.
 */
package com.elvalio.boboyks.feature.learning

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvalio.boboyks.core.domain.XpValues

@Composable
fun LearningFlowScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    model: LearningViewModel = hiltViewModel()
) {
    // collectAsState subscribes to uiState, so each new state recomposes this screen and the
    // branch shown always follows the model's current step.
    val state by model.uiState.collectAsState()
    // The course colour is rebuilt on each recomposition and is passed only to the two transition
    // screens.
    val primary = Color(state.courseColorHex)

    // Leave the flow as soon as the last step is reached
    LaunchedEffect(state.step) {
        // The effect is keyed on step, so it reruns only when the step changes, and onBack fires
        // once on reaching FINISHED rather than on every recomposition.
        if (state.step == LearningStep.FINISHED) onBack()
    }

    when (state.step) {
        LearningStep.NOTE -> NoteScreen(
            uiState = state,
            onNextCard = { model.nextNote() },
            onPreviousCard = { model.previousNote() },
            onClose = onBack,
            modifier = modifier
        )
        // The note stage is marked done and flashcards as current, and the note's XP value is
        // shown as the reward.
        LearningStep.NOTE_TO_FLASHCARD -> BoboTransitionScreen(
            title = "Ana fikri yakaladın! 🎯",
            subtitle = "Şimdi hafıza kartlarıyla pekiştirelim.",
            buttonTitle = "Hafıza Kartlarına Geç",
            step1State = StepperStepState.COMPLETED,
            step2State = StepperStepState.CURRENT,
            step3State = StepperStepState.INACTIVE,
            xpReward = XpValues.NOTE,
            primaryColor = primary,
            onContinue = { model.proceedToFlashcards() },
            onBack = onBack,
            modifier = modifier
        )
        // The swipe value from FlashcardScreen goes straight to the model. The user can then retry
        // only the wrong cards or restart the whole deck.
        LearningStep.FLASHCARD -> FlashcardScreen(
            state = state,
            onFlip = { model.flipFlashcard() },
            onSwipe = { model.swipeFlashcard(it) },
            onContinueWrong = { model.continueFlashcardWrongOnly() },
            onRestartAll = { model.restartFlashcards() },
            onClose = onBack,
            modifier = modifier
        )
        // Both earlier stages are marked done and the quiz as current, with the flashcard XP value
        // as the reward.
        LearningStep.FLASHCARD_TO_QUIZ -> BoboTransitionScreen(
            title = "Güzel tekrar! 🧠",
            subtitle = "Şimdi kendini deneme zamanı.",
            buttonTitle = "Kendini Dene'ye Geç",
            step1State = StepperStepState.COMPLETED,
            step2State = StepperStepState.COMPLETED,
            step3State = StepperStepState.CURRENT,
            xpReward = XpValues.FLASHCARD,
            primaryColor = primary,
            onContinue = { model.proceedToQuiz() },
            onBack = onBack,
            modifier = modifier
        )
        LearningStep.QUIZ -> QuizScreen(
            uiState = state,
            onSelectAnswer = { model.selectQuizAnswer(it) },
            onNextQuestion = { model.nextQuizQuestion() },
            onReviewWrongAnswers = { model.continueQuizWrongOnly() },
            onRestartQuiz = { model.restartQuiz() },
            onUseJoker5050 = { model.useJoker5050() },
            onUseJokerCiftCevap = { model.useJokerCiftCevap() },
            onUseJokerBoboyaSor = { model.useJokerBoboyaSor() },
            onStreakContinue = { model.handleStreakContinue() },
            onSetStreakGoal = { model.setStreakGoal(it) },
            onClose = onBack,
            modifier = modifier
        )
        // This step gets no close or continue callback here, only goal setting.
        LearningStep.STREAK -> StreakCelebrationView(
            currentStreak = state.currentStreak,
            streakGoal = state.streakGoal,
            onSetGoal = { model.setStreakGoal(it) },
            modifier = modifier
        )
        // Nothing is drawn, and the LaunchedEffect above handles leaving the flow.
        LearningStep.FINISHED -> {}
    }
}
