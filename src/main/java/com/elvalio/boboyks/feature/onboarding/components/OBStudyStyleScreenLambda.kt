/*
 * Renders the study-style step of onboarding as a vertical list of option cards, one per emoji and
 * label pair. A card counts as selected when its label equals the profile's current studyStyle,
 * which is read from the State on each recomposition. A tap goes through selectStudyStyle, which
 * gives the view model a transform built by withStudyStyle.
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

internal class OBStudyStyleScreenLambda(
    private val options: List<Pair<String, String>>,
    private val vm: OnboardingViewModel,
    private val profile: State<OnboardingProfile>
) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The second value of each option is both the card text and the stored study style
            options.forEach { (emoji, label) ->
                BoboOptionCard(
                    label,
                    selected = profile.value.studyStyle == label,
                    onClick = { OBStudyStyleScreenLambda.selectStudyStyle(vm, label) },
                    badge = emoji
                )
            }
        }
    }

    companion object {
        fun selectStudyStyle(vm: OnboardingViewModel, value: String) {
            vm.updateProfile { withStudyStyle(it, value) }
        }

        /**
         * Builds the new profile through copy with only studyStyle replaced, so picking a card
         * stores that card's label text as is.
         */
        fun withStudyStyle(profile: OnboardingProfile, value: String) =
            profile.copy(studyStyle = value)
    }
}
