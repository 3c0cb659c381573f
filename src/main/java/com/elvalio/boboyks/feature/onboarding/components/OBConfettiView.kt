/*
 * Draws a full-screen falling-confetti overlay. A LaunchedEffect keyed on Unit seeds 60 particles
 * once, then loops on animation frames and swaps in moved copies. The Canvas reads that state, so
 * each swap redraws it. Positions are fractions of the canvas, while sizes are pixels.
 */
package com.elvalio.boboyks.feature.onboarding.components

import androidx.compose.animation.core.withInfiniteAnimationFrameMillis
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.rotate
import kotlin.random.Random

@Composable
fun OBConfettiView(modifier: Modifier = Modifier) {
    // Remembered so the list survives recomposition; it is empty until the effect runs, so the
    // first draw shows nothing.
    var particles by remember { mutableStateOf<List<ConfettiParticle>>(emptyList()) }

    LaunchedEffect(Unit) {
        val colors = listOf(
            Color(0xFF2ECFB2), Color(0xFFF5C842), Color(0xFF4A8FE8),
            Color(0xFFFF6B6B), Color(0xFFA78BFA)
        )
        // A start y of -0.5..0 staggers entry above the top edge, and the exclusive nextInt bounds
        // give widths of 8..15 and heights of 4..9.
        particles = List(60) {
            ConfettiParticle(
                x = Random.nextFloat(),
                y = -Random.nextFloat() * 0.5f,
                speedY = 100f + Random.nextFloat() * 150f,
                speedX = -20f + Random.nextFloat() * 40f,
                color = colors.random(),
                rotation = Random.nextFloat() * 360f,
                rotationSpeed = -90f + Random.nextFloat() * 180f,
                width = Random.nextInt(8, 16).toFloat(),
                height = Random.nextInt(4, 10).toFloat()
            )
        }

        // Animasyon döngüsü: her frame'de partikülleri güncelle
        var lastTime = withInfiniteAnimationFrameMillis { it }
        // lastTime is seeded from a real frame, so the first dt is one frame gap.
        while (true) {
            withInfiniteAnimationFrameMillis { currentTime ->
                val dt = (currentTime - lastTime) / 1000f
                lastTime = currentTime
                // A 16 ms frame gives dt = 0.016. Position divides by 1000 again, so speedY 200
                // moves y by 0.0032 of the height, while rotation at 60°/s turns 0.96°.
                particles = particles.map { p ->
                    var newY = p.y + p.speedY * dt / 1000f
                    var newX = p.x + p.speedX * dt / 1000f
                    // % keeps the dividend's sign, so angles may fall in -360..0, which rotate
                    // accepts.
                    val newRot = (p.rotation + p.rotationSpeed * dt) % 360f
                    // Ekran altına inince başa sar
                    if (newY > 1.1f) {
                        // The particle wraps to just above the top at a fresh x, keeping its
                        // speed, colour and size.
                        newY = -0.1f
                        newX = Random.nextFloat()
                    }
                    p.copy(x = newX, y = newY, rotation = newRot)
                }
            }
        }
    }

    Canvas(modifier = modifier.fillMaxSize()) {
        particles.forEach { p ->
            val px = p.x * size.width
            val py = p.y * size.height
            // It pivots on the particle centre, and topLeft subtracts half the size to centre the
            // rectangle there.
            rotate(degrees = p.rotation, pivot = Offset(px, py)) {
                drawRect(
                    color = p.color,
                    topLeft = Offset(px - p.width / 2, py - p.height / 2),
                    size = Size(p.width, p.height)
                )
            }
        }
    }
}
