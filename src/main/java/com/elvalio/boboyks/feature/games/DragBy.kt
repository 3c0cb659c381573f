/*
 * Adds one drag delta to both offsets at once, with no animation.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset

internal suspend fun dragBy(
    dragOffsetX: Animatable<Float, AnimationVector1D>,
    dragAmount: Offset,
    dragOffsetY: Animatable<Float, AnimationVector1D>,
) {
    // snapTo cancels any spring running on this Animatable, so fresh drag input stops a return
    // mid-flight.
    dragOffsetX.snapTo(dragOffsetX.value + dragAmount.x)
    dragOffsetY.snapTo(dragOffsetY.value + dragAmount.y)
}
