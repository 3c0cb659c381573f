/*
 * Implements DisposableEffectResult with an empty dispose, so disposal runs no cleanup.
 */
package com.elvalio.boboyks.navigation

import androidx.compose.runtime.DisposableEffectResult

class BoboAppOnDisposeResult : DisposableEffectResult {
    override fun dispose() {
    }
}
