/*
 * Shows one option card per grade string in a vertical column, marking as selected the card equal
 * to the current profile's grade; tapping a card sends the view model a copy of the profile with
 * that grade.
 */
package com.elvalio.boboyks.feature.onboarding.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile

/** 学年 */
internal class OBGradeScreenContent(
    private val grades: List<String>,
    private val vm: OnboardingViewModel,
    private val profileDelegate: State<OnboardingProfile>
) {
    @Composable
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
            // Equal grade strings would each render a card, and all of them would show as selected
            // together.
            grades.forEach { grade ->
                val profile by profileDelegate
                BoboOptionCard(
                    label = grade,
                    selected = profile.grade == grade,
                    onClick = { vm.updateProfile { it.copy(grade = grade) } }
                )
            }
        }
    }
}
