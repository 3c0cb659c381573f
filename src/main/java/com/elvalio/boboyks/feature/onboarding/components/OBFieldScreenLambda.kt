/*
 * Renders one option card per pair, where each pair holds a subtitle first and a code second, and
 * marks a card selected when the profile's field equals its code. Tapping a card writes that code
 * into the profile through the view model, so the selection always follows the shared profile
 * state.
 */
package com.elvalio.boboyks.feature.onboarding.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile

internal class OBFieldScreenLambda(
    private val fields: List<Pair<String, String>>,
    private val viewModel: OnboardingViewModel,
    private val profile: State<OnboardingProfile>,
) {

    @Composable
    @Suppress("LongMethod")
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            fields.forEach { (subtitle, code) ->
                BoboOptionCard(
                    code,
                    profile.value.field == code,
                    { viewModel.updateProfile { p -> p.copy(field = code) } },
                    Modifier,
                    subtitle,
                )
            }
        }
    }
}
