/*
 * Starts the X and Y returns to zero in two child coroutines and returns without waiting for them.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchDragOffsetResets(
    dragOffsetX: Animatable<Float, AnimationVector1D>,
    dragOffsetY: Animatable<Float, AnimationVector1D>,
) {
    // Launching each axis separately lets X and Y animate at the same time instead of one after
    // the other.
    launch { resetDragOffsetX(dragOffsetX) }
    launch { resetDragOffsetY(dragOffsetY) }
}
