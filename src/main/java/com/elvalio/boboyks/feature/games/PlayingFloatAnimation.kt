/*
 * Suspends while a points label floats up: it sets the points, moves the offset from 0 to -50 over
 * 650 ms as opacity falls from 1 to 0, then clears the points.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.MutableState

internal suspend fun playingFloatAnimation(
    state: SpellingUiState,
    lastPoints: MutableState<Int?>,
    floatingOffset: MutableState<Float>,
    floatingOpacity: MutableState<Float>
) {
    if (state.score > 0 && state.feedbackCorrect) {
        // Combo is capped at 5, so combo 3 gives 30 and combo 8 gives 50.
        val points = 10 * state.combo.coerceAtMost(5)
        lastPoints.value = points
        floatingOffset.value = 0f
        floatingOpacity.value = 1f
        val anim = Animatable(0f)
        anim.animateTo(-50f, keyframes {
            durationMillis = 650
            -50f at 650
        }) {
            floatingOffset.value = value
            // At value -25 opacity is 1 - 0.5 = 0.5.
            floatingOpacity.value = 1f - value / -50f
        }
        lastPoints.value = null
    }
}
