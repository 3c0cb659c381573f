package com.elvalio.boboyks.feature.games

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Resets card offset to center position.
 * Launches two independent coroutines so X and Y animate simultaneously.
 */
class ResetCardOffsetAction(
    private val animOffsetX: Animatable<Float, AnimationVector1D>,
    private val animOffsetY: Animatable<Float, AnimationVector1D>
) {
    /**
     * Returns once both animations are launched, not when they finish; each animateTo cancels any
     * animation already running on its Animatable.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            animOffsetX.animateTo(0f)
        }
        scope.launch {
            animOffsetY.animateTo(0f)
        }
    }
}
