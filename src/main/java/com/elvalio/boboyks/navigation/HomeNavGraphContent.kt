/*
 * Wires the home screen's click callbacks to navigation on the given controller. Journey and Games
 * open as top-level destinations: the whole graph is popped with its state saved, saved state is
 * restored and the destination stays single-top. Streak and Profile are pushed plainly on top, and
 * a lesson opens only when the continue state has usable ids.
 */
package com.elvalio.boboyks.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.elvalio.boboyks.feature.home.HomeContinueState
import com.elvalio.boboyks.feature.home.HomeRoute

/** Builds composable content for [Home]. */
@Composable
internal fun HomeRoute(
  contentBottomPadding: Dp,
  navController: NavHostController,
) {
      HomeRoute(
        bottomPadding = contentBottomPadding,
        onJourneyClick = { navController.navigateToJourney() },
        onGamesClick = { navController.navigateToGames() },
        onProfileClick = { navController.navigateToProfile() },
        onStreakClick = { navController.navigateToStreak() },
        onLessonClick = { continueState -> navController.navigateToLesson(continueState) },
      )
}

  private fun NavHostController.navigateToJourney() {
    // Inside the options lambda `this` is the NavOptionsBuilder, so the controller is passed
    // explicitly to reach its graph id.
    navigate(Journey.INSTANCE) { applyStartDestinationOptions(this@navigateToJourney) }
  }

  private fun NavHostController.navigateToGames() {
    navigate(Games.INSTANCE) { applyGamesNavOptions(this@navigateToGames) }
  }

  private fun NavHostController.navigateToStreak() {
    // With no options, each click pushes a new Streak entry, even when one is already on top.
    navigate(Streak.INSTANCE)
  }

  private fun NavHostController.navigateToProfile() {
    navigate(Profile.INSTANCE)
  }

  private fun NavHostController.navigateToLesson(continueState: HomeContinueState) {
    // If either id is blank the click does nothing, e.g. sectionId "s1" with stopId "" opens no
    // lesson; courseId is not checked.
    if (continueState.sectionId.isNotBlank() && continueState.stopId.isNotBlank()) {
      navigate(
        Learning(
          courseId = continueState.courseId,
          sectionId = continueState.sectionId,
          stopId = continueState.stopId,
        ),
      )
    }
  }

  private fun NavOptionsBuilder.applyGamesNavOptions(navController: NavHostController) {
    popUpTo(navController.graph.id) { saveState = true }
    launchSingleTop = true
    restoreState = true
  }

  private fun NavOptionsBuilder.applyStartDestinationOptions(navController: NavHostController) {
    // Everything in the graph (its start, Splash, has already left the stack) is popped with its state saved. restoreState brings
    // back a tab's saved stack, and launchSingleTop avoids a second copy on top.
    popUpTo(navController.graph.id) { saveState = true }
    launchSingleTop = true
    restoreState = true
  }
