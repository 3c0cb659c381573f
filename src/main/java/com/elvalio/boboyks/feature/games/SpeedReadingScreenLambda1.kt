/*
 * Supplies the content for a new-round button: a 27 dp forward arrow followed by a bold 18 sp
 * label, both in SrNavy, spaced 8 dp apart and vertically centred in their own Row. The RowScope
 * receiver lets it be passed straight into a button content slot.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

internal val newRoundButtonContent: @Composable RowScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Here the icon comes before the label, and its null description leaves the text to speak
        // for the button.
        Icon(Icons.Rounded.ArrowForward, null, Modifier.size(27.dp), SrNavy)
        Text(
            text = "Yeni Turu Başlat",
            fontSize = 18.sp,
            fontFamily = nunitoFontFamily,
            fontWeight = FontWeight.Black,
            color = SrNavy
        )
    }
}
