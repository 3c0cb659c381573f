/*
 * Resolves the content of the game destination. It reads the typed Game route from the back stack
 * entry and matches its gameType string against six known keys. For a match, it gets a Hilt view
 * model for that game's screen and passes the controller's popBackStack as the screen's exit
 * callback. Any other key shows a full-screen text that pops the stack when tapped, through the
 * navigateBack extension.
 */
package com.elvalio.boboyks.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.elvalio.boboyks.feature.games.AuthorFlashcardScreen
import com.elvalio.boboyks.feature.games.AuthorFlashcardViewModel
import com.elvalio.boboyks.feature.games.AuthorMatchingScreen
import com.elvalio.boboyks.feature.games.AuthorMatchingViewModel
import com.elvalio.boboyks.feature.games.PriceCalcScreen
import com.elvalio.boboyks.feature.games.PriceCalcViewModel
import com.elvalio.boboyks.feature.games.SpeedReadingScreen
import com.elvalio.boboyks.feature.games.SpeedReadingViewModel
import com.elvalio.boboyks.feature.games.SpellingGameScreen
import com.elvalio.boboyks.feature.games.SpellingGameViewModel
import com.elvalio.boboyks.feature.games.SubtractionScreen
import com.elvalio.boboyks.feature.games.SubtractionViewModel

/** Content of the game destination: picks the screen by the route's game type. */
@Composable
internal fun GameRoute(
    navController: NavHostController,
    backStackEntry: NavBackStackEntry
) {
        // toRoute rebuilds Game from the entry's arguments. The checks below use exact,
        // case-sensitive equality, so "Spelling" or an empty string falls through to the else
        // branch.
        val gameType =
            backStackEntry.toRoute<Game>().gameType
        if (gameType == "spelling") {
            // hiltViewModel is called only inside the branch that runs, so each entry creates only
            // one game's view model type.
            val viewModel =
                hiltViewModel<SpellingGameViewModel>()
            // The bound reference pops this destination when the screen invokes it, returning the
            // user to the previous entry.
            SpellingGameScreen(
                viewModel,
                navController::popBackStack
            )
        } else if (gameType == "subtraction") {
            val viewModel =
                hiltViewModel<SubtractionViewModel>()
            SubtractionScreen(
                viewModel,
                navController::popBackStack
            )
        } else if (gameType == "author-flashcards") {
            val viewModel =
                hiltViewModel<AuthorFlashcardViewModel>()
            AuthorFlashcardScreen(
                viewModel,
                navController::popBackStack
            )
        } else if (gameType == "author-matching") {
            val viewModel =
                hiltViewModel<AuthorMatchingViewModel>()
            AuthorMatchingScreen(
                viewModel,
                navController::popBackStack
            )
        } else if (gameType == "price") {
            val viewModel =
                hiltViewModel<PriceCalcViewModel>()
            PriceCalcScreen(
                viewModel,
                navController::popBackStack
            )
        } else if (gameType == "speed-reading") {
            val viewModel =
                hiltViewModel<SpeedReadingViewModel>()
            SpeedReadingScreen(
                viewModel,
                navController::popBackStack
            )
        } else {
            // Modifier order matters here. The background comes before the 32.dp padding, so the
            // colour fills the whole screen. The clickable comes after the padding, so taps on
            // that 32.dp border do nothing.
            Text(
                text = "Bu oyun henüz hazır değil",
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFF131F2E))
                    .padding(32.dp)
                    .clickable { navController.navigateBack() },
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = FontFamily.Default
            )
        }
}

/**
 * Discards popBackStack's Boolean, so callers cannot tell whether anything was popped.
 */
internal fun NavHostController.navigateBack() {
    popBackStack()
}
