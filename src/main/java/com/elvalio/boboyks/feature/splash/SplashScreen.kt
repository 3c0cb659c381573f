/*
 * Shows an animated brand splash while startup is resolved. SplashRoute waits a fixed delay, asks
 * the view model for a startup decision, then calls exactly one of its callbacks or none.
 * SplashScreen draws only visuals: random sparkles behind the content, a logo that springs in, and
 * a fading progress spinner. The screen holds its own animation state and takes no data from the
 * route.
 */
package com.elvalio.boboyks.feature.splash

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvalio.boboyks.core.designsystem.layout.adaptiveSp
import com.elvalio.boboyks.feature.onboarding.components.Sparkle
import com.elvalio.boboyks.feature.onboarding.components.SparkleParticle
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun SplashRoute(
    onSplashFinished: (Boolean) -> Unit,
    onAppBlocked: (SplashBlock) -> Unit,
    viewModel: SplashViewModel = hiltViewModel()
) {
    // Keying on Unit runs this once when the route enters composition, so the delay and decision
    // are not repeated on recomposition.
    LaunchedEffect(Unit) {
        // resolveStartup starts only after this 1800 ms wait, so the splash shows for at least
        // that long.
        delay(1800L)
        val decision = viewModel.resolveStartup()
        // A block always wins over an open app. When there is no block and isAppOpen is false,
        // neither callback is called and the splash stays on screen.
        if (decision.block != null) {
            onAppBlocked(decision.block)
        } else if (decision.isAppOpen) {
            onSplashFinished(decision.shouldShowHome)
        }
    }
    SplashScreen()
}

@Composable
fun SplashScreen(modifier: Modifier = Modifier) {
    // The logo grows from 60% to full size while fading in from fully transparent.
    val logoScale = remember { Animatable(0.6f) }
    val logoAlpha = remember { Animatable(0f) }
    val progressAlpha = remember { Animatable(0f) }

    // remember keeps the same ten particles across recompositions. nextInt excludes its upper
    // bound, so the third value is 8 to 19 and the fourth is 0 to 999.
    val particles = remember {
        val random = Random
        List(10) {
            SparkleParticle(
                random.nextFloat(),
                random.nextFloat(),
                random.nextInt(8, 20),
                random.nextInt(0, 1000)
            )
        }
    }

    // Each launch runs as a separate child coroutine, so all three animations run at once. The
    // spinner starts at once, and the logo scale and alpha start together after 200 ms.
    LaunchedEffect(Unit) {
        launch { progressAlpha.animateTo(1f, spring(0.6f, 150f)) }
        launch { delay(200L); logoScale.animateTo(1f, spring(0.7f, 100f)) }
        launch { delay(200L); logoAlpha.animateTo(1f, spring(0.7f, 100f)) }
    }

    Box(
        modifier = modifier.fillMaxSize().background(Brush.verticalGradient(listOf(Color(0xFFEEF2FF), Color(0xFFF7F8FA)))),
        contentAlignment = Alignment.Center
    ) {
        // These are drawn before the Column, so they sit behind the logo and spinner.
        particles.forEach { Sparkle(it, color = Color(0xFF4A6FE3).copy(alpha = 0.4f)) }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.weight(1f))           // push logo to vertical centre

            // Scale and alpha sit on this wrapper so both words animate as one unit. Reading
            // .value here recomposes the screen on each animation frame.
            Column(
                modifier = Modifier.scale(logoScale.value).alpha(logoAlpha.value),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "BOBO", color = Color(0xFF4A6FE3), fontSize = adaptiveSp(32f),
                    fontWeight = FontWeight.Black, fontFamily = FontFamily.SansSerif,
                    letterSpacing = adaptiveSp(4f)
                )
                Text(
                    text = "YKS", color = Color(0xFF7B96EA), fontSize = adaptiveSp(16f),
                    fontWeight = FontWeight.ExtraBold, fontFamily = FontFamily.SansSerif,
                    letterSpacing = adaptiveSp(6f)
                )
            }

            Spacer(Modifier.weight(1f))           // push spinner toward the bottom

            // Padding comes before size, so the 60 dp gap is added below the 36 dp indicator
            // rather than taken from inside it.
            CircularProgressIndicator(
                modifier = Modifier.padding(bottom = 60.dp).size(36.dp).alpha(progressAlpha.value),
                color = Color(0xFF4A6FE3),
                strokeWidth = 3.dp
            )
        }
    }
}
