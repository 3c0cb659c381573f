/*
 * Renders a vertical list of study-routine option cards, one per (emoji, value) pair, and writes
 * the chosen value into the profile through the view model's updateProfile. Selection is worked
 * out on every recomposition by comparing profile.studyRoutine with each value, so the list itself
 * holds no state.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile

/**
 * One option card per (emoji, routine) pair; the selected card shows Bobo's reaction line under it,
 * as on the companion-style step.
 */
@Composable
internal fun OBStudyRoutineOptions(
    options: List<Pair<String, String>>,
    profile: OnboardingProfile,
    vm: OnboardingViewModel,
    reaction: String?,
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
        options.forEach { (emoji, value) ->
            val selected = profile.studyRoutine == value
            Column(verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.Start) {
                BoboOptionCard(
                    label = value,
                    selected = selected,
                    onClick = { vm.updateProfile { it.copy(studyRoutine = value) } },
                    badge = emoji,
                )
                // The reaction row appears only under the selected card, and only when reaction is
                // non-null. With nothing selected, or with a null reaction, no row is drawn.
                if (selected && reaction != null) {
                    // Bottom alignment lines the text up with the lower edge of the 36dp image.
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
                        Text(text = reaction, color = OB.teal, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                    }
                }
            }
        }
    }
}
