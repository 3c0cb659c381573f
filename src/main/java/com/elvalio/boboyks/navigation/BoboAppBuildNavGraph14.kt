package com.elvalio.boboyks.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.elvalio.boboyks.feature.profile.ProfileRoute

internal class BoboAppBuildNavGraph14(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Back, badges and logout are the only ways the profile screen leaves itself.
        ProfileRoute(
            onBack = {
                navController.popBackStack()
            },
            onOpenBadges = {
                navigateToBadges(navController)
            },
            onLogout = {
                // Clear the whole back stack and start over from the splash screen
                navController.navigate(Splash) {
                    // inclusive also removes the root entry, so Splash is left as the only entry
                    // and Back cannot return to a signed-in screen.
                    popUpTo(0) {
                        inclusive = true
                    }
                }
            }
        )
    }

    companion object {
        private fun navigateToBadges(navController: NavHostController) {
            // Badges is pushed above the profile, so Back from it returns here.
            navController.navigate(Badges)
        }
    }
}
