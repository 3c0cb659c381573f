/*
 * Closed set of three singleton items, each pairing a vector icon with a string resource ID for
 * its label.
 */
package com.elvalio.boboyks.navigation

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.vector.ImageVector
import com.elvalio.boboyks.AppResources
import com.elvalio.boboyks.core.designsystem.icon.BoboIcons

/**
 * Being sealed, a when over NavigationItem can be exhaustive without an else branch.
 */
sealed class NavigationItem(val icon: ImageVector, @StringRes val labelResId: Int) {
    data object Journey : NavigationItem(icon = BoboIcons.map, labelResId = AppResources.string.nav_journey)
    data object Home : NavigationItem(icon = BoboIcons.home, labelResId = AppResources.string.nav_home)
    data object Games : NavigationItem(icon = BoboIcons.gameController, labelResId = AppResources.string.nav_games)
}
