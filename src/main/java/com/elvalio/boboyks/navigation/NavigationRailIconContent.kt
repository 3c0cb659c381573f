/*
 * Draws a navigation item's vector icon at 28.dp, tinted with the color the rail picked. It reuses
 * the item's label string as the content description, so accessibility services announce the same
 * text as the visible label.
 */
package com.elvalio.boboyks.navigation

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

internal class NavigationRailIconContent(
    private val item: NavigationItem,
    private val itemColor: Color,
) {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = item.icon,
            contentDescription = stringResource(item.labelResId),
            modifier = Modifier.size(28.dp),
            tint = itemColor,
        )
    }
}
