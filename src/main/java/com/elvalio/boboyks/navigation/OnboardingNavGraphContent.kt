package com.elvalio.boboyks.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.elvalio.boboyks.core.review.ReviewManager
import com.elvalio.boboyks.feature.onboarding.OnboardingScreen
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel

/** Builds composable content for [Onboarding]. */
@Composable
internal fun OnboardingRoute(
  reviewManager: ReviewManager,
  navController: NavHostController,
) {
      // The view model comes from Hilt, scoped to this back stack entry, so it is not recreated on
      // recomposition.
      val viewModel: OnboardingViewModel = hiltViewModel()
      OnboardingScreen(
        viewModel = viewModel,
        reviewManager = reviewManager,
        onOnboardingComplete = { navController.navigateHome() },
      )
}

  private fun NavHostController.navigateHome() {
    // The pop is inclusive, so Onboarding itself leaves the stack and back from Home does not
    // return to it.
    navigate(Home.INSTANCE) { popUpToOnboarding() }
  }

  private fun NavOptionsBuilder.popUpToOnboarding() {
    popUpTo(Onboarding::class) { inclusive = true }
  }
