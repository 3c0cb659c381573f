/*
 * Fills a navigation rail column with a 24.dp top spacer, then one NavigationRailItem for each
 * entry of navigationItems in list order. Each item's color is chosen from its selection state and
 * the isHome flag. That color is handed to both the icon and label composables, so the two always
 * match. A click passes the item straight to onNavigate.
 */
package com.elvalio.boboyks.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.NavigationRailItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.elvalio.boboyks.core.designsystem.theme.boboCoral
import com.elvalio.boboyks.core.designsystem.theme.boboGreen

internal class NavigationRailContent(
    private val navigationItems: List<NavigationItem>,
    private val selectedItem: NavigationItem,
    private val isHome: Boolean,
    private val onNavigate: (NavigationItem) -> Unit,
    private val background: Color,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Spacer(modifier = Modifier.size(24.dp))
        navigationItems.forEach { item ->
            val selected = item == selectedItem
            // Each NavigationItem value has its own accent color, used only while that item is the
            // selected one.
            val activeColor = when (item) {
                NavigationItem.Home -> Color(0xFF4A90D9)
                NavigationItem.Journey -> boboGreen
                NavigationItem.Games -> boboCoral
            }
            // Unselected items are dimmed, with a lighter tone on the home screen.
            val itemColor = if (selected) activeColor else if (isHome) Color(0xFFB0A494) else Color.White.copy(alpha = 0.28f)

            NavigationRailItem(
                selected = selected,
                onClick = { dispatchNavigation(onNavigate, item) },
                icon = { NavigationRailIconContent(item, itemColor)() },
                label = { NavigationRailLabelContent(item, selected, itemColor)() },
                colors = NavigationRailItemDefaults.colors(
                    indicatorColor = background,
                ),
            )
        }
    }

    companion object {
        private fun dispatchNavigation(onNavigate: (NavigationItem) -> Unit, item: NavigationItem) {
            onNavigate(item)
        }
    }
}
