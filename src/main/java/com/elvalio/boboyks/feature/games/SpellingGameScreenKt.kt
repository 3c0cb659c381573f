package com.elvalio.boboyks.feature.games

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.keyframes

// Horizontal wobble that settles back at the rest position.
private fun shakeKeyframes(): KeyframesSpec<Float> = keyframes {
    durationMillis = 350
    -10f at 50
    10f at 100
    -10f at 150
    10f at 200
    -5f at 250
    5f at 300
}

private suspend fun Animatable<Float, AnimationVector1D>.shake(active: Boolean) {
    // Keyframes stop at 300 ms but the target 0f lands at 350 ms, so the offset always ends at
    // rest; inactive calls leave it unchanged.
    if (active) animateTo(0f, animationSpec = shakeKeyframes())
}
