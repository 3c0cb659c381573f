/*
 * Draws a rounded back arrow, tinted with BadgesTitle, with a content description for screen
 * readers.
 */
package com.elvalio.boboyks.feature.profile.badges

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun BadgeBackIcon() {
    // The box fixes the footprint at 36 dp while the 18 dp glyph inside is centred, leaving 9 dp
    // on each side.
    Box(
        modifier = Modifier.size(36.dp),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = "Geri",
            modifier = Modifier.size(18.dp),
            tint = BadgesTitle,
        )
    }
}
