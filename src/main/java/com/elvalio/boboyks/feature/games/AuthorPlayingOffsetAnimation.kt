package com.elvalio.boboyks.feature.games

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Springs the card back to its origin on both axes at the same time.
private class AuthorPlayingOffsetAnimation(private val animOffsetX: Animatable<Float, AnimationVector1D>, private val animOffsetY: Animatable<Float, AnimationVector1D>) {
    /**
     * Each axis runs in its own child coroutine, so both move at once and this returns without
     * waiting. A damping ratio of 0.8 lets them overshoot slightly.
     */
    suspend operator fun CoroutineScope.invoke() {
        launch { animOffsetX.animateTo(0f, spring(dampingRatio = 0.8f, stiffness = 200f)) }
        launch { animOffsetY.animateTo(0f, spring(dampingRatio = 0.8f, stiffness = 200f)) }
    }
}
