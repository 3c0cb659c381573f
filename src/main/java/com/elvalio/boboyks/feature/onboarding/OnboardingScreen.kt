/*
 * Hosts the onboarding flow: it reads the current step and a restoration flag from the view model
 * as Compose state and draws nothing but the themed background until restoration is done. After
 * that, an AnimatedContent keyed on the step swaps in one screen per OnboardingStep, and a
 * progress row is drawn on top of it. Every child screen gets the same view model, so that view
 * model is the only state they share. Back presses call vm.back(), reaching a high rating at
 * certain steps triggers an in-app review request, and the READY screen finishes through
 * vm.completeOnboarding with the caller's callback.
 */
package com.elvalio.boboyks.feature.onboarding

import android.app.Activity

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.elvalio.boboyks.core.designsystem.theme.BoboTheme
import com.elvalio.boboyks.core.designsystem.theme.onboardingBoboColors
import com.elvalio.boboyks.core.designsystem.layout.responsiveValue
import com.elvalio.boboyks.core.review.ReviewManager
import com.elvalio.boboyks.feature.onboarding.components.OBAccessActivatedScreen
import com.elvalio.boboyks.feature.onboarding.components.OBCompanionStyleScreen
import com.elvalio.boboyks.feature.onboarding.components.OBCurrentAYTScreen
import com.elvalio.boboyks.feature.onboarding.components.OBCurrentTYTScreen
import com.elvalio.boboyks.feature.onboarding.components.OBDailyMinutesScreen
import com.elvalio.boboyks.feature.onboarding.components.OBExamScreen
import com.elvalio.boboyks.feature.onboarding.components.OBFieldScreen
import com.elvalio.boboyks.feature.onboarding.components.OBFreeAccessScreen
import com.elvalio.boboyks.feature.onboarding.components.OBGradeScreen
import com.elvalio.boboyks.feature.onboarding.components.OBIntermissionScreen2
import com.elvalio.boboyks.feature.onboarding.components.OBIntermissionScreen3
import com.elvalio.boboyks.feature.onboarding.components.OBIntroScreen
import com.elvalio.boboyks.feature.onboarding.components.OBLowRatingScreen
import com.elvalio.boboyks.feature.onboarding.components.OBMainDifficultyScreen
import com.elvalio.boboyks.feature.onboarding.components.OBMotivationScreen
import com.elvalio.boboyks.feature.onboarding.components.OBPreparingScreen
import com.elvalio.boboyks.feature.onboarding.components.OBPreviousSupportScreen
import com.elvalio.boboyks.feature.onboarding.components.OBRatingScreen
import com.elvalio.boboyks.feature.onboarding.components.OBReadyScreen
import com.elvalio.boboyks.feature.onboarding.components.OBReflectionScreen
import com.elvalio.boboyks.feature.onboarding.components.OBStudyRoutineScreen
import com.elvalio.boboyks.feature.onboarding.components.OBTargetAYTScreen
import com.elvalio.boboyks.feature.onboarding.components.OBTargetUniScreen
import com.elvalio.boboyks.feature.onboarding.components.OBTargetRankingScreen
import com.elvalio.boboyks.feature.onboarding.components.OBPressureScreen
import com.elvalio.boboyks.feature.onboarding.components.OBProgressHeader
import com.elvalio.boboyks.feature.onboarding.components.OBChangeWishScreen
import com.elvalio.boboyks.feature.onboarding.components.OBConcernScreen
import com.elvalio.boboyks.feature.onboarding.components.OBIntermissionScreen1
import com.elvalio.boboyks.feature.onboarding.components.OBNameScreen
import com.elvalio.boboyks.feature.onboarding.components.OBPlanInsightScreen
import com.elvalio.boboyks.feature.onboarding.components.OBHabitScreen
import com.elvalio.boboyks.feature.onboarding.components.OBStudyStyleScreen
import com.elvalio.boboyks.feature.onboarding.components.OBTargetTYTScreen

/**
 * Stateless apart from what it collects from the view model. The caller supplies the review
 * manager and the completion callback, and only the READY branch and the review effect use them.
 */
@Composable
fun OnboardingScreen(viewModel: OnboardingViewModel, reviewManager: ReviewManager, onOnboardingComplete: () -> Unit) {
    val vm = viewModel
    // Each new step emission recomposes the screen. That one value drives the back handler, the
    // review effect, the animated content and the header.
    val step by vm.step.collectAsState()
    // Until this is true, back handling, the review effect and all step content stay inactive, so
    // nothing acts on a step that has not been restored yet.
    val isRestored by vm.isRestored.collectAsState()

    // Read during composition because LocalContext.current cannot be read inside the
    // LaunchedEffect block. The block uses the captured value instead.
    val context = LocalContext.current
    // Disabled at rawValue 0 and before restoration. In those cases the back press is not consumed
    // here and goes to whatever handles back next.
    BackHandler(enabled = isRestored && step.rawValue > 0) {
        vm.back()
    }

    // Keyed on step and isRestored, so it restarts on every step change, but it only acts at
    // LOW_RATING_FEEDBACK or READY. The rating is read from profile.value when it runs and is not
    // a key, so a rating change alone does not rerun it.
    LaunchedEffect(step, isRestored) {
        // Worked cases: rating 5 at READY requests a review. Rating 3 at READY fails the outer
        // test. At LOW_RATING_FEEDBACK the inner rating >= 4 check still applies, so rating 2
        // there requests nothing.
        if (isRestored && (step == OnboardingStep.LOW_RATING_FEEDBACK || (step == OnboardingStep.READY && vm.profile.value.rating >= 4))) {
            // The as? cast yields null when the context is not an Activity itself, and then no
            // review is requested.
            if (vm.profile.value.rating >= 4) {
                (context as? Activity)?.let { reviewManager.requestReview(it) }
            }
        }
    }

    // Swaps in the onboarding palette for this whole subtree. BoboTheme.colors.background below
    // therefore resolves to onboardingBoboColors.
    BoboTheme(colors = onboardingBoboColors) {
        Box(
            modifier = Modifier.fillMaxSize().background(BoboTheme.colors.background),
            contentAlignment = Alignment.Center
        ) {
            // The outer Box still paints the background before restoration, so the screen is
            // blank-colored rather than empty.
            if (isRestored) {
                // Caps content width at 600, 700 or 900 dp depending on the window size class, and
                // the outer Box centers it. TopStart stacks both children from the top, which lets
                // the progress row overlay the step content.
                Box(
                    modifier = Modifier
                        .widthIn(max = responsiveValue(compact = 600.dp, medium = 700.dp, expanded = 900.dp))
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // During a transition the outgoing and incoming steps are both composed. The
                    // content lambda uses targetStep rather than step, so the leaving screen keeps
                    // rendering its own step while it slides out. SizeTransform(clip = false) lets
                    // the sliding content draw past the container's bounds.
                    AnimatedContent(
                        targetState = step,
                        modifier = Modifier.fillMaxSize(),
                        transitionSpec = {
                            // Forward (higher rawValue) slides left, backward slides right.
                            if (targetState.rawValue > initialState.rawValue) {
                                (slideInHorizontally { it } + fadeIn()).with(
                                    slideOutHorizontally { -it } + fadeOut()
                                ).using(SizeTransform(clip = false))
                            } else {
                                (slideInHorizontally { -it } + fadeIn()).with(
                                    slideOutHorizontally { it } + fadeOut()
                                ).using(SizeTransform(clip = false))
                            }
                        },
                        label = "StepAnimation",
                    ) { targetStep ->
                        when (targetStep) {
                            // Each OnboardingStep maps to exactly one screen composable taking the
                            // shared view model. A new step needs its own branch here to appear,
                            // and its rawValue order sets the slide direction.
                            OnboardingStep.INTRO -> OBIntroScreen(vm)
                            OnboardingStep.EXAM -> OBExamScreen(vm)
                            OnboardingStep.GRADE -> OBGradeScreen(vm)
                            OnboardingStep.FIELD -> OBFieldScreen(vm)
                            OnboardingStep.NAME -> OBNameScreen(vm)
                            OnboardingStep.INTERMISSION1 -> OBIntermissionScreen1(vm)
                            OnboardingStep.STUDY_ROUTINE -> OBStudyRoutineScreen(vm)
                            OnboardingStep.MAIN_DIFFICULTY -> OBMainDifficultyScreen(vm)
                            OnboardingStep.CONCERN -> OBConcernScreen(vm)
                            OnboardingStep.PRESSURE_FACTOR -> OBPressureScreen(vm)
                            OnboardingStep.CHANGE_WISH -> OBChangeWishScreen(vm)
                            OnboardingStep.INTERMISSION2 -> OBIntermissionScreen2(vm)
                            OnboardingStep.DAILY_MINUTES -> OBDailyMinutesScreen(vm)
                            OnboardingStep.STUDY_STYLE -> OBStudyStyleScreen(vm)
                            OnboardingStep.MOTIVATION -> OBMotivationScreen(vm)
                            OnboardingStep.COMPANION_STYLE -> OBCompanionStyleScreen(vm)
                            OnboardingStep.PREVIOUS_SUPPORT -> OBPreviousSupportScreen(vm)
                            OnboardingStep.INTERMISSION3 -> OBIntermissionScreen3(vm)
                            OnboardingStep.CURRENT_TYT -> OBCurrentTYTScreen(vm)
                            OnboardingStep.TARGET_TYT -> OBTargetTYTScreen(vm)
                            OnboardingStep.CURRENT_AYT -> OBCurrentAYTScreen(vm)
                            OnboardingStep.TARGET_AYT -> OBTargetAYTScreen(vm)
                            OnboardingStep.TARGET_UNI -> OBTargetUniScreen(vm)
                            OnboardingStep.TARGET_RANKING -> OBTargetRankingScreen(vm)
                            OnboardingStep.PLAN_INSIGHT -> OBPlanInsightScreen(vm)
                            OnboardingStep.HABIT_PAGE -> OBHabitScreen(vm)
                            OnboardingStep.PREPARING -> OBPreparingScreen(vm)
                            OnboardingStep.REFLECTION_LETTER -> OBReflectionScreen(vm)
                            OnboardingStep.FREE_ACCESS -> OBFreeAccessScreen(vm)
                            OnboardingStep.ACCESS_ACTIVATED -> OBAccessActivatedScreen(vm)
                            OnboardingStep.RATING -> OBRatingScreen(vm)
                            OnboardingStep.LOW_RATING_FEEDBACK -> OBLowRatingScreen(vm)
                            // The screen's trailing lambda does not call onOnboardingComplete
                            // directly. It goes through vm.completeOnboarding, which receives the
                            // callback and decides when to invoke it.
                            OnboardingStep.READY -> OBReadyScreen(vm) {
                                vm.completeOnboarding(onOnboardingComplete)
                            }
                        }
                    }

                    // Declared after AnimatedContent inside the same Box, so it draws above the
                    // step content. statusBarsPadding keeps it below the system status bar.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .statusBarsPadding()
                            .padding(horizontal = 24.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The view model decides per step whether the header and its label appear.
                        if (vm.showsProgress) {
                            // current is the step's rawValue as it stands, while total is
                            // fixed at 23. It is not counted from OnboardingStep, so adding or
                            // removing steps leaves this number unchanged.
                            OBProgressHeader(
                                current = step.rawValue,
                                total = 23,
                                label = vm.progressLabel,
                                modifier = Modifier.weight(1f)
                            )
                        } else {
                            // An empty weighted spacer takes the header's place, so the row keeps
                            // the same full-width layout when no progress is shown.
                            Spacer(Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }
}
