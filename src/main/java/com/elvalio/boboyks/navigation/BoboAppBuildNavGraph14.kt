/*
 * Binds the profile screen's back, badges and logout callbacks to navigation on the given
 * controller.
 */
package com.elvalio.boboyks.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.elvalio.boboyks.feature.profile.ProfileRoute

@Composable
internal fun ProfileRoute(
    navController: NavHostController
) {
        ProfileRoute(
            onBack = {
                navController.popBackStack()
            },
            onOpenBadges = {
                navigateToBadges(navController)
            },
            onLogout = {
                // Clear the whole back stack and start over from the splash screen
                navController.navigate(Splash.INSTANCE) {
                    // Because the popping happens before Splash is pushed, pressing Back after
                    // logout cannot return to the profile or any earlier screen.
                    popUpTo(0) {
                        inclusive = true
                    }
                }
            }
        )
}

private fun navigateToBadges(navController: NavHostController) {
    navController.navigate(Badges.INSTANCE)
}
