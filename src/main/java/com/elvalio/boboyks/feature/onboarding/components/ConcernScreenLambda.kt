/*
 * Shows a single-choice list of concern option cards and stores the tapped one in the profile
 * through the view model. The card is selected by comparing each option value to profile.concern,
 * and clicks go through updateConcern, which gives updateProfile a copy-with-concern transform.
 */
package com.elvalio.boboyks.feature.onboarding.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile

internal class ConcernScreenLambda(
    private val options: List<Pair<String, String>>,
    private val vm: OnboardingViewModel,
    private val profileDelegate: State<OnboardingProfile>,
) {
    @Composable
    operator fun invoke() {
        val profile = profileDelegate.value
        Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
            options.forEach { opt ->
                val label = opt.first
                val value = opt.second
                // If no option equals the stored concern, no card is selected. Duplicate values
                // would select more than one card.
                val selected = profile.concern == value
                // The remember keys make the click lambda stable per card, and it is rebuilt only
                // when vm or value changes.
                val onSelect = remember(vm, value) { { updateConcern(vm, value) } }
                BoboOptionCard(label = value, selected = selected, onClick = onSelect, badge = label)
            }
        }
    }

    companion object {
        /**
         * A pure helper that leaves the input unchanged and returns a copy in which only concern
         * differs.
         */
        fun withConcern(s: String, profile: OnboardingProfile): OnboardingProfile = profile.copy(concern = s)


        fun updateConcern(model: OnboardingViewModel, s: String) {
            model.updateProfile { withConcern(s, it) }
        }
    }
}
