/*
 * Suspends while animating the horizontal offset to zero with Animatable's default spring.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun resetDragOffsetX(dragOffsetX: Animatable<Float, AnimationVector1D>) {
    dragOffsetX.animateTo(0f)
}
