/*
 * Shows a full-screen celebration card for a newly earned badge whenever the view model's UI state
 * holds a current badge. The host collects that state and renders nothing while no badge is
 * pending. Otherwise it passes the badge and the model's dismiss method to the private overlay.
 * The overlay fades in the dimmed backdrop and scales up the card once for each badge id. Tapping
 * the backdrop or pressing the button calls the same dismiss callback, after which the overlay
 * shows whatever badge the state then holds, if any.
 */
package com.elvalio.boboyks.feature.rewards

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.elvalio.boboyks.core.designsystem.layout.adaptiveImageSize
import com.elvalio.boboyks.core.designsystem.layout.adaptiveSp
import com.elvalio.boboyks.core.designsystem.layout.responsiveValue
import com.elvalio.boboyks.core.designsystem.theme.BoboImages
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

@Composable
fun BadgeCelebrationHost(
    model: BadgeCelebrationViewModel = hiltViewModel(),
) {
    // The flow is collected only while the lifecycle is at least STARTED, so no badge change is
    // observed while the screen is in the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // When no badge is pending, the composable returns before emitting anything, so the overlay
    // leaves composition and its remembered visibility flag is discarded.
    val badge = uiState.currentBadge ?: return
    BadgeEarnedOverlay(
        badge = badge,
        onDismiss = model::dismissCurrentBadge,
    )
}

@Composable
private fun BadgeEarnedOverlay(
    badge: com.elvalio.boboyks.feature.profile.badges.BadgeDefinition,
    onDismiss: () -> Unit,
) {
    // The flag is keyed on the badge id. A different badge therefore starts again from false and
    // replays the entrance, while recompositions for the same badge keep it true.
    var visible by remember(badge.id) { mutableStateOf(false) }
    // The card scale animates from 0.84 to 1 over 280 ms. Opacity runs 0 to 1 over 220 ms, so the
    // fade finishes about 60 ms before the scale settles.
    val badgeScale by animateFloatAsState(
        targetValue = if (visible) 1f else 0.84f,
        animationSpec = tween(280, easing = FastOutSlowInEasing),
        label = "badgeScale",
    )
    // This value drives only the backdrop dimming, which multiplies it by 0.55. Halfway through
    // the fade, for example, the black overlay is at 0.275 alpha; the card itself is not faded.
    val badgeAlpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(220, easing = FastOutSlowInEasing),
        label = "badgeAlpha",
    )

    // The first frame is drawn with the flag false and this effect then sets it to true, so both
    // animations have a start value to move from. If the flag began true, each animation would
    // start at its target and nothing would move.
    LaunchedEffect(badge.id) {
        visible = true
    }

    // The click handler comes before the padding, so the tappable area covers the full screen,
    // including the 32 dp side margins.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.55f * badgeAlpha))
            .clickable(onClick = onDismiss)
            .padding(horizontal = 32.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The width cap is applied before fillMaxWidth, so the card fills the available width only
        // up to the responsive maximum. The scale is applied as a drawing transform, so layout
        // size stays the same while it animates.
        Surface(
            modifier = Modifier
                .widthIn(max = responsiveValue(400.dp, 500.dp, 600.dp))
                .fillMaxWidth()
                .scale(badgeScale)
                .clickable(enabled = false, onClick = {}),
            shape = RoundedCornerShape(32.dp),
            color = Color.White,
            shadowElevation = 20.dp,
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 28.dp, vertical = 30.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(18.dp),
            ) {
                Image(
                    painter = painterResource(id = BoboImages.happy),
                    contentDescription = null,
                    modifier = Modifier.size(adaptiveImageSize(90.dp)),
                )
                // An outer 118 dp circle with a radial gradient of the badge colour, fading to
                // transparent, surrounds an 88 dp tinted circle that holds the icon.
                Box(
                    modifier = Modifier
                        .size(118.dp)
                        .background(
                            brush = Brush.radialGradient(
                                listOf(
                                    badge.color.copy(alpha = 0.20f),
                                    badge.color.copy(alpha = 0.07f),
                                    Color.Transparent,
                                )
                            ),
                            shape = CircleShape,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Box(
                        modifier = Modifier
                            .size(88.dp)
                            .background(badge.color.copy(alpha = 0.12f), CircleShape),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = badge.icon,
                            contentDescription = null,
                            modifier = Modifier.size(46.dp),
                            tint = badge.color,
                        )
                    }
                }
                Text(
                    text = "Yeni basari acildi!",
                    fontFamily = nunitoFontFamily,
                    fontWeight = FontWeight.Black,
                    fontSize = adaptiveSp(14f),
                    color = badge.color,
                )
                Text(
                    text = badge.label,
                    fontFamily = nunitoFontFamily,
                    fontWeight = FontWeight.Black,
                    fontSize = adaptiveSp(28f),
                    color = Color(0xFF1A1A2E),
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = badge.description,
                    fontFamily = nunitoFontFamily,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = adaptiveSp(15f),
                    color = Color(0xFF777777),
                    textAlign = TextAlign.Center,
                )
                // Combined with the column's 18 dp spacing on both sides, this spacer places the
                // button 38 dp below the description.
                Spacer(modifier = Modifier.size(2.dp))
                // The button calls the same callback as the backdrop tap, so both ways of closing
                // the overlay behave the same.
                Button(
                    onClick = onDismiss,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = badge.color,
                        contentColor = Color.White,
                    ),
                ) {
                    Text("Harika!")
                }
            }
        }
    }
}
