/*
 * Shows the onboarding step where the user picks their current AYT net, and writes each choice
 * back into the shared onboarding profile. The class is itself a composable lambda. invoke reads
 * the profile through the State it was given, then passes NetPickerCard a 0..80 range, the stored
 * value and two callbacks. A slider change goes through selectAyt, which updates the profile and
 * gives a haptic tick. The unknown toggle goes straight to vm.updateProfile. Each update swaps in
 * a copy of the profile with one field changed.
 */
package com.elvalio.boboyks.feature.onboarding.components

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile

// Net picker shown on the "current AYT net" onboarding step.
internal class OBCurrentAYTScreenContent(
    private val profileDelegate: State<OnboardingProfile>,
    private val vm: OnboardingViewModel,
    private val view: View,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // An inclusive range, so both 0 and 80 can be picked.
        val range = 0..80
        val current = currentAytProfile(profileDelegate).currentAYT
        val unknown = currentAytProfile(profileDelegate).currentAYTUnknown
        val onSelect: (Int) -> Unit = { newValue: Int ->
            selectAyt(
                vm,
                view,
                profileDelegate,
                newValue
            )
        }
        // This path has no equality check and no haptic feedback, so every toggle event reaches
        // updateProfile.
        val onUnknownChanged: (Boolean) -> Unit = { unknown: Boolean -> setAytUnknown(vm, unknown) }
        NetPickerCard(
            title = "Mevcut AYT netin",
            subtitle = "S\u00fcrg\u00fcy\u00fc kayd\u0131r\u0131p se\u00e7.",
            range = range,
            value = current,
            selected = unknown,
            onValueChange = onSelect,
            onUnknownChange = onUnknownChanged,
            unknownLabel = "Hen\u00fcz AYT denemesi \u00e7\u00f6zmedim"
        )
    }

    companion object {
        private fun selectAyt(
            vm: OnboardingViewModel,
            view: View,
            profileDelegate: State<OnboardingProfile>,
            newValue: Int,
        ) {
            // It reads the State when the callback runs, not the value captured in invoke. So if
            // the slider reports 42 twice, only the first call updates and ticks.
            val currentProfile = currentAytProfile(profileDelegate)
            // Only update and tick when the selection actually changes.
            if (newValue != currentProfile.currentAYT) {
                // updateProfile is handed a transform of the profile it supplies. copy keeps every
                // field except currentAYT.
                vm.updateProfile { copyWithCurrentAyt(newValue, it) }
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
            }
        }

        private fun copyWithCurrentAyt(value: Int, current: OnboardingProfile): OnboardingProfile = current.copy(
            currentAYT = value
        )

        private fun setAytUnknown(vm: OnboardingViewModel, value: Boolean) {
            vm.updateProfile { copyWithAytUnknown(value, it) }
        }

        private fun copyWithAytUnknown(value: Boolean, current: OnboardingProfile): OnboardingProfile =
            current.copy(currentAYTUnknown = value)

        private fun currentAytProfile(profileDelegate: State<OnboardingProfile>): OnboardingProfile =
            profileDelegate.value
    }
}
