/*
 * Starts the custom-spring returns for X and Y in two concurrent child coroutines. It does not
 * suspend.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchDragOffsetSprings(
    dragOffsetX: Animatable<Float, AnimationVector1D>,
    dragOffsetY: Animatable<Float, AnimationVector1D>,
) {
    // Each launch is cancelled with the receiver scope, which stops that axis's spring.
    launch { animateDragOffsetX(dragOffsetX) }
    launch { animateDragOffsetY(dragOffsetY) }
}
