/*
 * Shows the onboarding step that asks for a one-to-five app rating, reading the profile from the
 * ViewModel and writing back to it. OBRatingScreen collects the profile as state, and each change
 * recomposes ratingScreenContent with the new rating. Tapping a star calls setRating with that
 * star's number, and the continue button calls submitRating. The screen never keeps the rating
 * itself; the highlighted stars and the button's enabled state are both derived from
 * profile.appRating.
 */
package com.elvalio.boboyks.feature.onboarding.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.R
import com.elvalio.boboyks.core.designsystem.layout.adaptiveHorizontalPadding
import com.elvalio.boboyks.core.designsystem.layout.adaptiveImageSize
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile


// ─────────────────────────────────────────────────────────────────────────────
// 3) Rating + Ready screens; the rating screen reads/writes the ViewModel
//    directly.
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun OBRatingScreen(vm: OnboardingViewModel) {
    // Gives the current profile and recomposes whenever the ViewModel publishes a new one, so the
    // stars redraw after each setRating.
    val profile by vm.profile.collectAsState()
    val starColor = Color(0xFFF5C842)
    // Remembered here so the scroll position survives recomposition of the content function.
    val scrollState = rememberScrollState()

    OBBackground {
        // Its scope supplies maxHeight, which the content uses as the column's minimum height.
        BoxWithConstraints(
            Modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            ratingScreenContent(this, scrollState, vm, profile, starColor)
        }
    }
}

/**
 * Draws the header, the five stars and the continue button, all from the passed profile; it has no
 * state of its own besides each star's interaction source.
 */
@androidx.compose.runtime.Composable
private fun ratingScreenContent(
    scope: BoxWithConstraintsScope,
    scrollState: ScrollState,
    vm: OnboardingViewModel,
    profile: OnboardingProfile,
    starColor: Color
) {
    // The minimum height equal to the box makes the column fill the screen when content is short,
    // while verticalScroll lets taller content scroll. Both sides use the adaptive horizontal
    // padding, with fixed top and bottom insets.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .heightIn(min = scope.maxHeight)
            .padding(adaptiveHorizontalPadding().let { p ->
                PaddingValues(
                    start = p,
                    end = p,
                    top = 78.dp,
                    bottom = 40.dp
                )
            }),
        verticalArrangement = Arrangement.Bottom
    ) {
        OBLightHeader(
            "Bu deneyimi puanlar m\u0131s\u0131n?",
            "Sadece bir dakika at."
        )
        Spacer(Modifier.height(24.dp))
        Row(
            Modifier.align(Alignment.Start),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // A star is highlighted when its number is at most the rating; with a rating of 3,
            // stars 1 to 3 are highlighted and 4 and 5 are dim. A negative rating is clamped to 0,
            // so all five are dim.
            for (i in 1..5) {
                // indication = null removes the ripple, and each star remembers its own
                // interaction source at its loop position.
                Box(
                    Modifier
                        .size(44.dp)
                        .clickable(
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() }
                        ) { vm.setRating(i) }
                        .background(
                            if (i <= profile.appRating.coerceAtLeast(0)) starColor.copy(alpha = 0.18f)
                            else Color(0x14BF8B5A),
                            shape = RoundedCornerShape(12.dp)
                        )
                        .border(
                            if (i <= profile.appRating.coerceAtLeast(0)) 1.5.dp else 1.dp,
                            if (i <= profile.appRating.coerceAtLeast(0)) starColor else Color(0xFFBF8B5A).copy(alpha = 0.25f),
                            shape = RoundedCornerShape(12.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "★",
                        color = if (i <= profile.appRating.coerceAtLeast(0)) starColor else Color(0xFFBF8B5A).copy(alpha = 0.5f),
                        fontSize = 20.sp
                    )
                }
            }
        }
        // Takes the space left over so the button sits at the bottom of the column.
        Spacer(Modifier.weight(1f))
        // Enabled only once a rating above zero is set, so submitRating can't run with no star
        // chosen.
        OnboardingCTAButton(
            "Devam",
            profile.appRating > 0,
            { vm.submitRating() }
        )
    }
}
