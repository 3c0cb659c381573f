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
// 1) "Question screen" wrapper — bobo + title + subtitle + scrollable content
//    + sticky CTA, drawn on top of OBBackground.
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun OBQuestionLayout(
    title: String,
    subtitle: String,
    onCTA: () -> Unit,
    ctaEnabled: Boolean,
    modifier: Modifier = Modifier,
    boboIconRes: Int = R.drawable.bobo_thinking,
    showBobo: Boolean = true,
    ctaLabel: String = "Devam",
    content: @Composable () -> Unit
) {
    // Remembered so the scroll position survives recomposition; the state is read only by the
    // inner scrolling column.
    val scrollState = rememberScrollState()
    OBBackground(modifier) {
        Column(
            Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .padding(horizontal = adaptiveHorizontalPadding())
        ) {
            // Fixed gap below the status bar inset, outside the scroll area, so it never scrolls
            // away.
            Spacer(Modifier.height(100.dp))
            // weight(1f) gives the scroll area all height left after the CTA box, which keeps the
            // CTA pinned to the bottom while the questions scroll.
            Column(
                Modifier
                    .weight(1f)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When showBobo is false the header becomes the first scrolled item.
                if (showBobo) {
                    Image(
                        painter = painterResource(boboIconRes),
                        contentDescription = "Bobo",
                        modifier = Modifier
                            .size(adaptiveImageSize(60.dp))
                            .padding(bottom = 8.dp)
                            .align(Alignment.CenterHorizontally)
                    )
                }
                OBLightHeader(title, subtitle)
                Spacer(Modifier.height(24.dp))
                content()
                // Trailing gap keeps the last content item clear of the pinned CTA when scrolled
                // to the end.
                Spacer(Modifier.height(24.dp))
            }
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 48.dp),
                contentAlignment = Alignment.TopStart
            ) {
                OnboardingCTAButton(ctaLabel, ctaEnabled, onCTA)
            }
        }
    }
}

// ─────────────────────────────────────────────────────────────────────────────
// 3) Rating + Ready screens; the rating screen reads/writes the ViewModel
//    directly.
// ─────────────────────────────────────────────────────────────────────────────

@Composable
fun OBRatingScreen(vm: OnboardingViewModel) {
    // Collected as state so a setRating call recomposes the stars with the new value.
    val profile by vm.profile.collectAsState()
    val starColor = Color(0xFFF5C842)
    val scrollState = rememberScrollState()

    OBBackground {
        BoxWithConstraints(
            Modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            ratingScreenContent(this, scrollState, vm, profile, starColor)
        }
    }
}

@androidx.compose.runtime.Composable
private fun ratingScreenContent(
    scope: BoxWithConstraintsScope,
    scrollState: ScrollState,
    vm: OnboardingViewModel,
    profile: OnboardingProfile,
    starColor: Color
) {
    // Padding comes after verticalScroll, so it sits inside the scrolled content and scrolls with
    // it.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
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
            // Star i is lit when i <= appRating; tapping star i sets the rating to i, so tapping
            // the third star lights stars 1 to 3.
            for (i in 1..5) {
                // Indication is null, so a tap shows no ripple; the loop count is fixed at five,
                // so each star keeps its own remembered interaction source.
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
        Spacer(Modifier.weight(1f))
        // Enabled only for a rating above zero; an unrated profile (zero or negative) cannot
        // submit.
        OnboardingCTAButton(
            "Devam",
            profile.appRating > 0,
            { vm.submitRating() }
        )
    }
}

@Composable
fun OBReadyScreen(vm: OnboardingViewModel, onComplete: () -> Unit) {
    val scrollState = rememberScrollState()
    OBBackground {
        BoxWithConstraints(
            Modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            // This scope is passed so the content can size the heart from the available height.
            readyScreenContent(this, scrollState, onComplete)
        }
    }
}

@androidx.compose.runtime.Composable
private fun readyScreenContent(
    scope: BoxWithConstraintsScope,
    scrollState: ScrollState,
    onComplete: () -> Unit
) {
    // The heart icon scales with the available height.
    val ms = scope.maxHeight
    // Icon width is a fixed fraction of the available height, e.g. maxHeight 740.dp gives 50.dp.
    val bobWidth = ms / 14.8f

    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(
                start = 24.dp,
                end = 24.dp,
                top = 78.dp,
                bottom = 40.dp
            ),
        verticalArrangement = Arrangement.Bottom
    ) {
        OBLightHeader(
            "Hesab\u0131n haz\u0131r.",
            "Boboyks bu saatten sonra senin i\u00e7in yan\u0131nda."
        )
        // The weights 0.1 and 0.12 set the relative share of leftover height above and below the
        // heart.
        Spacer(Modifier.weight(0.1f))

        // The font size reuses the dp number as sp, so 50.dp * 0.6 becomes 30.sp, and the user's
        // font scale then applies on top of that.
        Text(
            "\u2764\uFE0F",
            fontSize = (bobWidth * 0.6f).value.sp,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        Spacer(Modifier.weight(0.12f))

        OnboardingCTAButton(
            "Hesab\u0131nla devam et",
            true,
            onComplete
        )
        Spacer(Modifier.height(32.dp))

        Row {
            // The trailing space separates the icon from the label.
            Text("\u2764\uFE0F ")
            Text(
                text = "Hesab\u0131n g\u00FCvende",
                style = TextStyle(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    fontStyle = FontStyle.Italic,
                    color = Color(0xFFBF8B5A)
                )
            )
        }
    }
}
