/*
 * Suspends while springing the horizontal drag offset back to zero. A damping ratio of 0.8 gives a
 * slight, soft overshoot.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

internal suspend fun animateDragOffsetX(dragOffsetX: Animatable<Float, AnimationVector1D>) {
    dragOffsetX.animateTo(targetValue = 0f, animationSpec = spring(dampingRatio = 0.8f, stiffness = 200f))
}
