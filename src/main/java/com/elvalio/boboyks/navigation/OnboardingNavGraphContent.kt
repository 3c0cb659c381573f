package com.elvalio.boboyks.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.elvalio.boboyks.core.review.ReviewManager
import com.elvalio.boboyks.feature.onboarding.OnboardingScreen
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel

/** Builds composable content for [Onboarding]. */
class OnboardingNavGraphContent(
  private val reviewManager: ReviewManager,
  private val navController: NavHostController,
) : NavGraphContent<Onboarding> {
  @Composable
    override fun AnimatedContentScope.invoke(
      backStackEntry: NavBackStackEntry,
    ) {
      // The view model comes from the current ViewModelStoreOwner, so it is not recreated on
      // recomposition.
      val viewModel: OnboardingViewModel = viewModel()
      OnboardingScreen(
        viewModel = viewModel,
        reviewManager = reviewManager,
        onOnboardingComplete = { navController.navigateHome() },
      )
    }

  private fun NavHostController.navigateHome() {
    // The pop is inclusive, so Onboarding itself leaves the stack and back from Home does not
    // return to it.
    navigate(Home) { popUpToOnboarding() }
  }

  private fun NavOptionsBuilder.popUpToOnboarding() {
    popUpTo(Onboarding::class) { inclusive = true }
  }
}
