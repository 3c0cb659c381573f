/*
 * Shows a single-choice list of companion-style option cards and, under the selected card, an
 * optional reaction line with a character image. The composable reads the profile from State and
 * marks the card whose value equals boboCompanionStyle. Each click calls the companion updater,
 * which hands updateProfile a transform built by withBoboCompanionStyle. The reaction text is
 * fixed when this object is built, so the same text appears under whichever card is selected.
 */
package com.elvalio.boboyks.feature.onboarding.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile

internal class CompanionStyleScreenLambda(
    private val options: List<Pair<String, String>>,
    private val profileDelegate: State<OnboardingProfile>,
    private val vm: OnboardingViewModel,
    private val reaction: String?,
) {
    @Composable
    operator fun invoke() {
        // Reading the State value here subscribes this composable, so after updateProfile changes
        // the profile the cards recompose and the reaction row follows the new selection.
        val profile = profileDelegate.value
        Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
            options.forEach { opt ->
                val label = opt.first
                val value = opt.second
                // The second element of each pair is both the value compared here and the text
                // shown on the card, while the first element becomes the badge. If the stored
                // style matches no option, no card is highlighted. If two pairs share a value,
                // both are highlighted.
                val selected = profile.boboCompanionStyle == value
                Column(verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.Start) {
                    // Keyed on vm and value, so the click lambda is built again only when one of
                    // them changes and otherwise stays the same across recompositions.
                    val onSelect = remember(vm, value) { { updateBoboCompanionStyle(vm, value) } }
                    BoboOptionCard(label = value, selected = selected, onClick = onSelect, badge = label)
                    // The row appears only for the selected card and only when a reaction was
                    // supplied, so a null reaction hides it for every option.
                    if (selected && reaction != null) {
                        Row(
                            modifier = Modifier.padding(start = 4.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Bottom,
                        ) {
                            Image(
                                painter = painterResource(id = IconsFallback.bobo_character),
                                contentDescription = "Bobo Reaction",
                                modifier = Modifier.size(36.dp),
                            )
                            Text(
                                text = reaction,
                                color = OB.teal,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun updateBoboCompanionStyle(model: OnboardingViewModel, s: String) {
            model.updateProfile { withBoboCompanionStyle(s, it) }
        }


        /**
         * Only boboCompanionStyle changes, and every other profile field is copied as it is.
         */
        fun withBoboCompanionStyle(s: String, profile: OnboardingProfile): OnboardingProfile = profile.copy(boboCompanionStyle = s)
    }
}
