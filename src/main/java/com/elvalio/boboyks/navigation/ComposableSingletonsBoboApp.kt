/*
 * Holds the maintenance destination's content as one lambda value that decodes the typed
 * Maintenance route from the back stack entry and passes its title, message and url to
 * MaintenanceRoute.
 */
package com.elvalio.boboyks.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.elvalio.boboyks.feature.maintenance.MaintenanceRoute

internal object ComposableSingletonsBoboApp {
  /** Shows the maintenance screen for the [Maintenance] route of the back stack entry. */
  val maintenanceContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry ->
      val maintenance = backStackEntry.toRoute<Maintenance>()
      MaintenanceRoute(
        title = maintenance.title,
        message = maintenance.message,
        url = maintenance.url,
      )
    }
}
