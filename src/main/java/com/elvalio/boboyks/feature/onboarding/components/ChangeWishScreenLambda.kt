/*
 * Shows a single-choice list of option cards for the profile's change wish and writes the tapped
 * choice back through the view model. The composable reads the profile, marks the card whose value
 * equals changeWish, and each click calls the companion updater, which hands updateProfile a
 * transform that copies the profile with the new wish.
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

internal class ChangeWishScreenLambda(
    private val options: List<Pair<String, String>>,
    private val vm: OnboardingViewModel,
    private val profileDelegate: State<OnboardingProfile>,
) {
    @Composable
    operator fun invoke() {
        // Reading the State value subscribes this composable, so a profile change recomposes the
        // list and moves the highlight.
        val profile = profileDelegate.value
        Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
            options.forEach { opt ->
                val label = opt.first
                val value = opt.second
                val selected = profile.changeWish == value
                // Keyed on vm and value, so each card keeps one click lambda across
                // recompositions.
                val onSelect = remember(vm, value) { { updateChangeWish(vm, value) } }
                BoboOptionCard(label = value, selected = selected, onClick = onSelect, badge = label)
            }
        }
    }

    companion object {
        fun withChangeWish(s: String, profile: OnboardingProfile): OnboardingProfile = profile.copy(changeWish = s)


        /**
         * Passes a transform rather than a finished profile, so updateProfile decides which
         * current profile it applies to.
         */
        fun updateChangeWish(model: OnboardingViewModel, s: String) {
            model.updateProfile { withChangeWish(s, it) }
        }
    }
}
