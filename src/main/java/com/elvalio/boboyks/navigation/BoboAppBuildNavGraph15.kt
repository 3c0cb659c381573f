package com.elvalio.boboyks.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvalio.boboyks.feature.settings.SettingsRoute

internal class BoboAppBuildNavGraph15(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Settings exposes only back and logout. Logout leaves the same state as logging out from
        // the profile.
        SettingsRoute(
            onBack = {
                navController.popBackStack()
            },
            onLogout = {
                // Clear the whole back stack and start over from the splash screen
                navController.navigate(Splash) {
                    // inclusive removes the root too, leaving Splash alone on the stack.
                    popUpTo(0) {
                        inclusive = true
                    }
                }
            }
        )
    }
}
