/*
 * Draws a navigation item's label from its string resource in the color the rail picked, at 11.sp
 * with a 14.sp line height. Selection changes only the weight, SemiBold when selected and Normal
 * otherwise, so the color carries the rest of the state.
 */
package com.elvalio.boboyks.navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal class NavigationRailLabelContent(
    private val item: NavigationItem,
    private val selected: Boolean,
    private val itemColor: Color,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(item.labelResId),
            color = itemColor,
            fontSize = 11.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            fontFamily = FontFamily.SansSerif,
            lineHeight = 14.sp,
        )
    }
}
