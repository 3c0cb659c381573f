/*
 * Draws a vertical list of option cards for the low-rating feedback question and writes the tapped
 * choice into the shared onboarding profile. Each pair's first element is shown as the card badge,
 * and the second is both the card text and the value stored in lowRatingFeedback.
 */
package com.elvalio.boboyks.feature.onboarding.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile

class OBLowRatingScreenContent(
    private val options: List<Pair<String, String>>,
    private val viewModel: OnboardingViewModel,
    private val profile: State<OnboardingProfile>,
) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // A card is selected when its second element equals the stored string. If two options
            // share that string, both show as selected; if nothing is stored yet, none do.
            options.forEach { (label, value) ->
                val selected = (profile.value.lowRatingFeedback == value)
                // A tap replaces only lowRatingFeedback through copy(). Recomposition driven by
                // profile then moves the highlight to the tapped card.
                BoboOptionCard(
                    label = value,
                    selected = selected,
                    onClick = { viewModel.updateProfile { it.copy(lowRatingFeedback = value) } },
                    badge = label,
                )
            }
        }
    }
}
