/*
 * Draws a one-question onboarding step in which the user picks a star rating from one to five,
 * with an image, a heading and a bottom action button. The rating lives in the OnboardingProfile
 * held by profileDelegate. Tapping a star writes it back through vm.updateProfile, and the updated
 * profile then sets which stars are filled, which star is enlarged, the button label and whether
 * the button is enabled through vm.canAdvance. The caller supplies the scroll state, the star
 * colour and the BoxWithConstraintsScope whose height sizes the layout.
 */
package com.elvalio.boboyks.feature.onboarding.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvalio.boboyks.core.designsystem.layout.adaptiveHorizontalPadding
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile

/**
 * First-impression star rating (1..5).
 */
internal class RatingScreenContent(
    private val scrollState: ScrollState,
    private val vm: OnboardingViewModel,
    private val profileDelegate: State<OnboardingProfile>,
    private val starColor: Color,
) {
    /**
     * Reading profile inside invoke goes through the State delegate, so a change made by
     * vm.updateProfile recomposes every part that depends on the rating.
     */
    private val profile by profileDelegate

    /**
     * Must be called from within a BoxWithConstraints content lambda, since the constraints passed
     * in decide the minimum height of the page.
     */
    @Composable
    fun invoke(boxWithConstraints: BoxWithConstraintsScope) {
        // The container's maximum height becomes the inner column's minimum height. Short content
        // still fills the screen, so the button sits at the bottom, and taller content overflows
        // into the scrolling outer column.
        val safeMinHeight = boxWithConstraints.maxHeight
        
        // Only this outer column scrolls. The inner column is never shorter than the visible area.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween spreads three children over the forced height: the spacer at the top,
            // the image-heading-stars group in the middle and the button box at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = safeMinHeight)
                    .padding(horizontal = adaptiveHorizontalPadding()),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With this 1dp spacer as the first child, SpaceBetween places the content group
                // in the middle of the free space instead of pinning it to the top.
                Spacer(Modifier.height(1.dp))

                Column(
                    verticalArrangement = Arrangement.spacedBy(28.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(IconsFallback.bobo_happy),
                        contentDescription = "Bobo Happy",
                        modifier = Modifier.size(100.dp),
                    )

                    Column(
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = "Bobo'yu ilk izlenimde\nnasıl buldun?",
                            color = OB.text1,
                            fontSize = 24.sp, fontWeight = FontWeight.Black,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = "Yıldızını seç, Bobo bunu not alsın.",
                            color = OB.text2,
                            fontSize = 15.sp, fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center
                        )
                    }

                    // A star is filled when its position is at most the rating. With rating 3,
                    // stars 1 to 3 are filled and 4 to 5 are outlined, and with rating 0 every
                    // star is outlined.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(14.dp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        (1..5).forEach { starPosition ->
                            val filled = starPosition <= profile.rating
                            // Only the star equal to the rating targets 1.2. Moving the rating
                            // from 2 to 4 springs star 2 back to 1.0 and star 4 up to 1.2, and the
                            // 0.55 damping lets the spring overshoot before it settles. The loop
                            // always runs five times in the same order, so each star keeps its own
                            // animation state.
                            val starScale by animateFloatAsState(
                                targetValue = if (profile.rating == starPosition) 1.20f else 1.0f,
                                animationSpec = spring(
                                    dampingRatio = 0.55f,
                                    stiffness = 400f,
                                ),
                                label = "StarScale",
                            )
                            // Each star position keeps its own remembered source. Passing it
                            // together with a null indication makes taps show no ripple.
                            val interactionSource = remember { MutableInteractionSource() }
                            // The 48dp box is the tap target for the 40dp icon. A click stores
                            // this star's position as the rating through a copy of the profile.
                            Box(
                                modifier = Modifier
                                    .size(48.dp)
                                    .scale(starScale)
                                    .clickable(
                                        interactionSource = interactionSource,
                                        indication       = null,
                                        onClick          = { vm.updateProfile { p -> p.copy(rating = starPosition) } },
                                    ),
                                contentAlignment = Alignment.Center,
                            ) {
                                // Filled stars use the rounded icon in starColor. Unfilled stars
                                // use the outlined icon in text3 at 40% alpha.
                                Icon(
                                    imageVector        = if (filled) Icons.Rounded.Star else Icons.Outlined.Star,
                                    contentDescription = "Star $starPosition",
                                    modifier           = Modifier.size(40.dp),
                                    tint               = if (filled)
                                        starColor
                                    else
                                        OB.text3.copy(alpha = 0.4f),
                                )
                            }
                        }
                    }
                }

                // ── Next button fixed at the very bottom ──
                Box(
                    modifier = Modifier.fillMaxWidth().padding(top = 20.dp, bottom = 48.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The label shows the prompt text while the rating is 0 and the continue text
                    // once any star is chosen. Whether the button is enabled is left entirely to
                    // vm.canAdvance, evaluated on the current profile.
                    OnboardingCTAButton(
                        label = if (profile.rating == 0) "Yıldız seç" else "Devam et",
                        enabled = vm.canAdvance(profile),
                        onClick = { vm.next() },
                    )
                }
            }
        }
    }
}
