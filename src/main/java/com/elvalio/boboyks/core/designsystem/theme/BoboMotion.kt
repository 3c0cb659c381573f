/*
 * Central animation settings: tween durations in milliseconds, four float spring presets, tween
 * factories built on those durations, and game time limits. The tween functions build a new spec
 * on each call, while the springs are single shared values.
 */
package com.elvalio.boboyks.core.designsystem.theme

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

object BoboMotion {
    val durationFast = 150
    val durationMedium = 300
    val durationSlow = 500
    val durationVerySlow = 650

    val springDefault: SpringSpec<Float> = spring(
        dampingRatio = Spring.DampingRatioMediumBouncy,
        stiffness = Spring.StiffnessMedium
    )

    /**
     * Its damping ratio is lower than the other custom springs (0.6 against 0.7 and 0.8), which
     * gives more overshoot. Its stiffness of 150 sits between gentle (100) and stiff (300).
     */
    val springBouncy: SpringSpec<Float> = spring(
        dampingRatio = 0.6f,
        stiffness = 150f
    )

    val springGentle: SpringSpec<Float> = spring(
        dampingRatio = 0.7f,
        stiffness = 100f
    )

    val springStiff: SpringSpec<Float> = spring(
        dampingRatio = 0.8f,
        stiffness = 300f
    )

    fun tweenFast(): TweenSpec<Float> = tween(
        durationMillis = durationFast,
        easing = FastOutSlowInEasing
    )

    fun tweenMedium(): TweenSpec<Float> = tween(
        durationMillis = durationMedium,
        easing = FastOutSlowInEasing
    )

    fun tweenSlow(): TweenSpec<Float> = tween(
        durationMillis = durationSlow,
        easing = FastOutSlowInEasing
    )

    /**
     * The only tween factory that takes a duration; it defaults to durationMedium (300 ms) and
     * moves at constant speed with no easing.
     */
    fun tweenLinear(duration: Int = durationMedium): TweenSpec<Float> = tween(
        durationMillis = duration,
        easing = LinearEasing
    )

    val quizTimerDuration = 15_000
    val spellingGameDuration = 60_000
    val priceGameDuration = 90_000
    val authorMatchDuration = 60_000
}
