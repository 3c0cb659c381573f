/*
 * Suspends while animating the horizontal offset back to 0 with the default spec, leaving the
 * vertical offset untouched.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

private class AuthorPlayingResetOffsetX(private val animOffsetX: Animatable<Float, AnimationVector1D>) {
    suspend operator fun CoroutineScope.invoke() {
        animOffsetX.animateTo(0f)
    }
}
