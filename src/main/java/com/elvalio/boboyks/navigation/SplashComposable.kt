package com.elvalio.boboyks.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.elvalio.boboyks.feature.splash.SplashBlock
import com.elvalio.boboyks.feature.splash.SplashRoute

/**
 * Composable function for Splash destination.
 */
@Composable
internal fun SplashRoute(
    navController: NavHostController,
) {
        // Bound references capture this navController, so SplashRoute can trigger navigation
        // without holding the controller itself.
        val navigateToStart = navController::navigateToStart
        val navigateToMaintenance = navController::navigateToMaintenance
        SplashRoute(
            navigateToStart,
            navigateToMaintenance
        )
}

/**
 * Navigate to the start screen and remove Splash from the back stack.
 * 
 * @param isAuthenticated true to open Home, false to open Onboarding
 */
private fun NavHostController.navigateToStart(isAuthenticated: Boolean) {
    // The start screen is chosen here from isAuthenticated, and Splash is popped in the same
    // navigate call.
    navigate(if (isAuthenticated) Home.INSTANCE else Onboarding.INSTANCE) {
        popUpToSplashForHome()
    }
}

/**
 * Navigate to the maintenance screen and remove Splash from the back stack.
 * 
 * @param block The maintenance information to display
 */
private fun NavHostController.navigateToMaintenance(block: SplashBlock) {
    // Only the title, message and url of block reach the Maintenance route as arguments.
    navigate(
        Maintenance(
            title = block.title,
            message = block.message,
            url = block.url,
        )
    ) {
        popUpToSplashForMaintenance()
    }
}

/**
 * Pop up to the Splash screen and remove it from the back stack when navigating to the start screen.
 */
private fun NavOptionsBuilder.popUpToSplashForHome() {
    // An inclusive pop removes Splash itself, so Back from Home or Onboarding never returns to
    // Splash.
    popUpTo<Splash> {
        markPopUpInclusive()
    }
}

/**
 * Pop up to the Splash screen and remove it from the back stack when navigating to Maintenance.
 */
private fun NavOptionsBuilder.popUpToSplashForMaintenance() {
    popUpTo<Splash> {
        markPopUpInclusiveAfterMaintenance()
    }
}

/**
 * Mark the pop up operation as inclusive of the target destination.
 */
private fun PopUpToBuilder.markPopUpInclusive() {
    // Without this, popUpTo stops just above Splash and leaves it on the back stack.
    inclusive = true
}

/**
 * Mark the pop up operation as inclusive of the target destination.
 */
private fun PopUpToBuilder.markPopUpInclusiveAfterMaintenance() {
    inclusive = true
}
