/*
 * Suspends while animating the vertical offset back to 0 with the default spec, leaving the
 * horizontal offset untouched.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

private class AuthorPlayingResetOffsetY(private val animOffsetY: Animatable<Float, AnimationVector1D>) {
    suspend operator fun CoroutineScope.invoke() {
        animOffsetY.animateTo(0f)
    }
}
