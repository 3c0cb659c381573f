/*
 * Wires the Games screen into navigation: obtains a Hilt-provided GamesViewModel and hands it to
 * the feature's GamesRoute, along with callbacks that push the Game or Mistakes destination onto
 * the NavHostController.
 */
package com.elvalio.boboyks.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.elvalio.boboyks.feature.games.GamesRoute
import com.elvalio.boboyks.feature.games.GamesViewModel

/**
 * Composable function for Games destination.
 */
@Composable
internal fun GamesRoute(
    contentBottomPadding: Dp,
    navController: NavHostController,
) {
        val viewModel: GamesViewModel = hiltViewModel()
        // Method references let the feature composable navigate through callbacks without
        // receiving the controller itself.
        val onGameClick = navController::navigateToGame
        val onMistakesClick = navController::navigateToMistakes
        GamesRoute(
            contentBottomPadding,
            viewModel,
            onGameClick,
            onMistakesClick,
        )
}

/**
 * Navigate to game by type.
 */
private fun NavHostController.navigateToGame(gameType: String) {
    // gameType is passed through unchanged as the Game route argument.
    navigate(Game(gameType))
}

/**
 * Navigate to Mistakes.
 */
private fun NavHostController.navigateToMistakes() {
    navigate(Mistakes.INSTANCE)
}
