package com.elvalio.boboyks.core.data

import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile

/**
 * Data class for onboarding progress.
 * Classe de donnees pour la progression onboarding.
 *
 * @property step Current step number. / Numero d etape actuel.
 * @property profile Onboarding profile. / Profil onboarding.
 */
data class OnboardingProgress(
    val step: Int = 0,
    val profile: OnboardingProfile = OnboardingProfile()
)
