/*
 * Shows the onboarding step where the user picks their current TYT net, and stores the choice in
 * the shared onboarding profile. invoke reads the profile through the State it was given and gives
 * NetPickerCard a 0..120 range, the stored value, the unknown flag and two callbacks. selectTyt
 * handles slider changes: it checks the latest profile, then calls vm.updateProfile and gives a
 * haptic tick. setTytUnknown handles the unknown toggle. Both apply a copy of the profile with a
 * single field replaced.
 */
package com.elvalio.boboyks.feature.onboarding.components

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile

// Net picker shown on the "current TYT net" onboarding step.
internal class OBCurrentTYTScreenContent(
    private val profileDelegate: State<OnboardingProfile>,
    private val vm: OnboardingViewModel,
    private val view: View,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // An inclusive range, so both 0 and 120 can be picked.
        val range = 0..120
        val current = currentTytProfile(profileDelegate).currentTYT
        val unknown = currentTytProfile(profileDelegate).currentTYTUnknown
        val onSelect: (Int) -> Unit = { newValue: Int ->
            selectTyt(
                vm,
                view,
                profileDelegate,
                newValue
            )
        }
        // This path has no equality check and no haptic feedback, so every toggle event reaches
        // updateProfile.
        val onUnknownChanged: (Boolean) -> Unit = { unknown: Boolean -> setTytUnknown(vm, unknown) }
        NetPickerCard(
            title = "Mevcut TYT netin",
            subtitle = "S\u00fcrg\u00fcy\u00fc kayd\u0131r\u0131p se\u00e7.",
            range = range,
            value = current,
            selected = unknown,
            onValueChange = onSelect,
            onUnknownChange = onUnknownChanged
        )
    }

    companion object {
        private fun selectTyt(
            vm: OnboardingViewModel,
            view: View,
            profileDelegate: State<OnboardingProfile>,
            newValue: Int,
        ) {
            // It reads the State when the callback runs, not the value captured in invoke. So if
            // the slider reports 75 twice, only the first call updates and ticks.
            val currentProfile = currentTytProfile(profileDelegate)
            // Only update and tick when the selection actually changes.
            if (newValue != currentProfile.currentTYT) {
                // updateProfile is handed a transform of the profile it supplies. copy keeps every
                // field except currentTYT.
                vm.updateProfile { copyWithCurrentTyt(newValue, it) }
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
            }
        }

        private fun copyWithCurrentTyt(value: Int, current: OnboardingProfile): OnboardingProfile = current.copy(
            currentTYT = value
        )

        private fun setTytUnknown(vm: OnboardingViewModel, value: Boolean) {
            vm.updateProfile { copyWithTytUnknown(value, it) }
        }

        private fun copyWithTytUnknown(value: Boolean, current: OnboardingProfile): OnboardingProfile =
            current.copy(currentTYTUnknown = value)

        private fun currentTytProfile(profileDelegate: State<OnboardingProfile>): OnboardingProfile =
            profileDelegate.value
    }
}
