package com.elvalio.boboyks.feature.onboarding.components

import androidx.compose.ui.graphics.Color

// Konumlar ekran boyutuna oranlı (0..1) tutuluyor.
data class ConfettiParticle(
    val x: Float,
    val y: Float,
    val speedY: Float,
    val speedX: Float,
    val color: Color,
    val rotation: Float,
    val rotationSpeed: Float,
    val width: Float,
    val height: Float
)
