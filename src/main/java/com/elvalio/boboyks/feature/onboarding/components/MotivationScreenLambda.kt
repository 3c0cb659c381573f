/*
 * Builds a vertical list of option cards from label and value pairs and marks as selected the card
 * whose value equals the profile's motivationType. Tapping a card writes that value into the
 * profile through the view model. The highlight is read from the shared profile State on each
 * recomposition.
 */
package com.elvalio.boboyks.feature.onboarding.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile

class MotivationScreenLambda(
    private val options: List<Pair<String, String>>,
    private val vm: OnboardingViewModel,
    private val profileDelegate: State<OnboardingProfile>
) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            options.forEach { opt ->
                val label = opt.component1()
                val value = opt.component2()
                // Compares strings exactly, so any options sharing a value are all shown as
                // selected together.
                val selected = profileDelegate.value.motivationType == value
                // Keyed on vm and value, so each card keeps the same callback instance until one
                // of them changes.
                val onClick = remember(vm, value) { { selectMotivation(vm, value) } }
                BoboOptionCard(value, selected, onClick, Modifier, label)
            }
        }
    }

    companion object {
        @JvmStatic
        fun selectMotivation(vm: OnboardingViewModel, s: String): Unit {
            // Applies the change as a transform of the current profile, so only motivationType is
            // replaced and all other fields are copied over.
            vm.updateProfile { withMotivationType(s, it) }
            return Unit
        }

        @JvmStatic
        fun withMotivationType(s: String, profile: OnboardingProfile): OnboardingProfile {
            return profile.copy(motivationType = s)
        }
    }
}
