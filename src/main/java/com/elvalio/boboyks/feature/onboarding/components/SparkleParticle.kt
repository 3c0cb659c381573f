package com.elvalio.boboyks.feature.onboarding.components

// x and y are fractions of the canvas (0..1); size is in px (8..19), delayMs in 0..999.
data class SparkleParticle(
    val x: Float,
    val y: Float,
    val size: Int,
    val delayMs: Int
)
