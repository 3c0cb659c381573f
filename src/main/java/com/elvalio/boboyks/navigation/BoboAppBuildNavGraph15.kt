/*
 * Binds the settings screen's back and logout callbacks to the controller; logout navigates
 * exactly as the profile route's logout does.
 */
package com.elvalio.boboyks.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.elvalio.boboyks.feature.settings.SettingsRoute

@Composable
internal fun SettingsRoute(
    navController: NavHostController
) {
        SettingsRoute(
            onBack = {
                navController.popBackStack()
            },
            onLogout = {
                // Clear the whole back stack and start over from the splash screen
                navController.navigate(Splash.INSTANCE) {
                    // inclusive also removes the popUpTo target itself rather than leaving it
                    // beneath Splash.
                    popUpTo(0) {
                        inclusive = true
                    }
                }
            }
        )
}
