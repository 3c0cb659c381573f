/*
 * Moves a card by adding one drag delta to its current X and Y offsets, snapping each instantly
 * without animation so the card follows the pointer.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset

class DragOffsetSnapAction(
    private val animOffsetX: Animatable<Float, AnimationVector1D>,
    private val dragAmount: Offset,
    private val animOffsetY: Animatable<Float, AnimationVector1D>
) {
    suspend operator fun invoke() {
        // snapTo also cancels any animation still running on that Animatable, such as a reset
        // toward zero.
        animOffsetX.snapTo(animOffsetX.value + dragAmount.x)
        animOffsetY.snapTo(animOffsetY.value + dragAmount.y)
    }
}
