/*
 * Wraps SeriKoruyucuBanner in a column with a 16dp spacer beneath it, packaged as content for a
 * slot that supplies an AnimatedVisibilityScope. The scope is received but not read.
 */
package com.elvalio.boboyks.feature.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SeriKoruyucuBannerColumnContent(
    private val onDismissSeriKoruyucuBanner: () -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(visibilityScope: AnimatedVisibilityScope) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            SeriKoruyucuBanner(onDismissSeriKoruyucuBanner)
            // Because the spacer sits inside the same column, the gap below the banner appears and
            // disappears together with it.
            Spacer(Modifier.height(16.dp))
        }
    }
}
