/*
 * Shows the bottom bar only when showBottomBar is true, and turns each tapped item into a navigate
 * call on the shared NavHostController. navigateToItem first maps the item to its route object. It
 * then applies tab-style options: pop to the start destination, keep a single top copy and restore
 * saved state.
 */
package com.elvalio.boboyks.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

internal class BoboAppBottomBarContent(
    private val showBottomBar: Boolean,
    private val navigationItems: List<NavigationItem>,
    private val selectedNavigationItem: NavigationItem,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke() {
        if (showBottomBar) {
            BoboBottomBar(
                navigationItems,
                selectedNavigationItem,
                { item -> navigateToItem(navController, item) },
            )
        }
    }

    companion object {
        internal fun navigateToItem(navController: NavHostController, item: NavigationItem) {
            // This when is an expression with no else branch, so a new NavigationItem value won't
            // compile until it gets a route here.
            val destination: Any = when (item) {
                NavigationItem.Home -> Home
                NavigationItem.Journey -> Journey
                NavigationItem.Games -> Games
            }

            navController.navigate(destination) {
                configureNavOptions(navController, this)
            }
        }

        // Pops back to the start destination, keeping each tab's saved state.
        private fun configureNavOptions(navController: NavHostController, navOptions: NavOptionsBuilder) {
            navOptions.popUpTo(navController.graph.findStartDestination().id) { saveState = true }
            // launchSingleTop keeps a repeat tap on the current tab from stacking a duplicate, and
            // restoreState brings back the state popUpTo saved for the tab being reopened.
            navOptions.launchSingleTop = true
            navOptions.restoreState = true
        }
    }
}
