/*
 * Shows the blocked-egg alert inside an animated-visibility block, and dismissing it resets the
 * blocked-egg id. That state is shared with whoever built this content, so the reset is seen
 * outside it.
 */
package com.elvalio.boboyks.feature.journey

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class EggAlertContent(
    private val blockedEggId: MutableState<String?>
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        EggBlockedAlert {
            blockedEggId.value = null
        }
    }
}
