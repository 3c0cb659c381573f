/*
 * Places the navigation graph in a full-size NavHost padded by the given inner padding, with
 * Splash as the first route. buildNavGraph fills in the destinations using the shared controller,
 * the ReviewManager and a 0.dp argument.
 */
package com.elvalio.boboyks.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.elvalio.boboyks.core.review.ReviewManager

internal class BoboAppNavHostContentTwo(
    private val navController: NavHostController,
    private val reviewManager: ReviewManager,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // The controller given here must be the one other navigation callers use, or their
        // navigate calls won't reach this host.
        NavHost(
            navController = navController,
            startDestination = Splash,
            modifier = Modifier.fillMaxSize().padding(innerPadding),
        ) {
            buildNavGraph(navController, reviewManager, 0.dp)
        }
    }
}
