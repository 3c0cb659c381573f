/*
 * Gathers the onboarding colour palette in one object. It mixes theme constants imported from the
 * design system with a few colours written inline as ARGB literals, and each member is a plain
 * val.
 */
package com.elvalio.boboyks.feature.onboarding.components

import androidx.compose.ui.graphics.Color
import com.elvalio.boboyks.core.designsystem.theme.BoboOnboardingBlue
import com.elvalio.boboyks.core.designsystem.theme.BoboOnboardingCard
import com.elvalio.boboyks.core.designsystem.theme.BoboOnboardingNavy
import com.elvalio.boboyks.core.designsystem.theme.BoboOnboardingTeal
import com.elvalio.boboyks.core.designsystem.theme.BoboOnboardingYellow

// Renk paletini tek bir yerde topluyoruz.
object OB {
    val bg = BoboOnboardingNavy
    val bgSoft = Color(0xFF162236)
    val cardBg = BoboOnboardingCard
    val cardBg2 = Color(0xFF243349)
    val teal = BoboOnboardingTeal
    val yellow = BoboOnboardingYellow
    val blue = BoboOnboardingBlue
    val cream = Color(0xFFFDF3DC)
    val text1 = Color.White
    val text2 = Color(0xFFA8BDD4)
    val text3 = Color(0xFF6B85A0)
    val border = Color(0xFF2A3F58)
    /**
     * Derived from teal, so it tracks any change to teal at half opacity; it works because object
     * properties initialise top to bottom after teal.
     */
    val borderAct = teal.copy(alpha = 0.5f)
}
