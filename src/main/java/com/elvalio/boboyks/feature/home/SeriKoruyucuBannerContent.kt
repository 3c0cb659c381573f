/*
 * Emits SeriKoruyucuBanner alone for an AnimatedVisibilityScope slot, without the trailing 16dp
 * spacer that the column variant adds.
 */
package com.elvalio.boboyks.feature.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal class SeriKoruyucuBannerContent(
    private val onDismissSeriKoruyucuBanner: () -> Unit
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(visibilityScope: AnimatedVisibilityScope) {
        SeriKoruyucuBanner(onDismissSeriKoruyucuBanner)
    }
}
