/*
 * Renders the target-ranking step of onboarding as a vertical list of option cards built from
 * emoji and label pairs. The card whose label equals the profile's current targetRanking is drawn
 * as selected, and that value is read from the State on each recomposition. A tap calls
 * selectTargetRanking, which hands the view model a transform built by withTargetRanking.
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

internal class OBTargetRankingScreenLambda(
    private val rankings: List<Pair<String, String>>,
    private val vm: OnboardingViewModel,
    private val profile: State<OnboardingProfile>
) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The second value of each ranking is both the card text and the stored target ranking
            rankings.forEach { (emoji, label) ->
                BoboOptionCard(
                    label,
                    selected = profile.value.targetRanking == label,
                    onClick = { OBTargetRankingScreenLambda.selectTargetRanking(vm, label) },
                    badge = emoji
                )
            }
        }
    }

    companion object {
        fun selectTargetRanking(vm: OnboardingViewModel, value: String) {
            vm.updateProfile { withTargetRanking(it, value) }
        }

        /**
         * Uses copy with only targetRanking set, so the chosen label text becomes the stored
         * ranking and no other profile field changes.
         */
        fun withTargetRanking(profile: OnboardingProfile, value: String) =
            profile.copy(targetRanking = value)
    }
}
