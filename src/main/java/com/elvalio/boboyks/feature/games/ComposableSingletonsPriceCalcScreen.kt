/*
 * Supplies the content for a start button: a bold 19 sp label followed by a 20 dp shopping cart
 * icon, both tinted MktNavy and spaced 8 dp apart. The RowScope receiver lets it go straight into
 * a button content slot, and its own Row keeps both children vertically centred whatever the
 * caller's alignment.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

internal val startButtonContent: @Composable RowScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = "Başla",
            fontSize = 19.sp,
            fontFamily = nunitoFontFamily,
            fontWeight = FontWeight.Black,
            color = MktNavy
        )
        // Passing null as the content description leaves the label text to describe the button for
        // accessibility.
        Icon(Icons.Rounded.ShoppingCart, null, Modifier.size(20.dp), MktNavy)
    }
}
