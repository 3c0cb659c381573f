/*
 * Renders the target AYT step: a slider card over 0 to 80 nets bound to the profile's targetAYT,
 * with an optional highlighted row showing the gap still to close. Slider moves go through
 * selectTargetAyt, which checks the value against the profile State, asks the view model to apply
 * withTargetAyt, and plays a haptic tick on the given View. showDiff and netDiff are fixed
 * constructor values, so the gap row shows whatever the caller computed when it built this object.
 */
package com.elvalio.boboyks.feature.onboarding.components

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile

internal class OBTargetAYTScreenLambda(
    private val profile: State<OnboardingProfile>,
    private val vm: OnboardingViewModel,
    private val view: View,
    private val showDiff: Boolean,
    private val netDiff: Int
) {
    @Composable
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Reading the State here means a profile change recomposes the card with the new
            // slider position.
            val targetAYT = profile.value.targetAYT
            NetPickerCard(
                title = "Hedef AYT netin",
                subtitle = "Sürgüyü kaydırıp seç.",
                range = 0..80,
                value = targetAYT,
                selected = false,
                onValueChange = { v: Int -> OBTargetAYTScreenLambda.selectTargetAyt(vm, view, profile, v) },
                onUnknownChange = OBTargetAYTScreenLambda::onShowDiffChanged,
                color = OB.yellow
            )
            // The row appears only when the caller turns it on and the gap is positive, so a
            // netDiff of 0 or -3 hides it even when showDiff is true.
            if (showDiff && netDiff > 0) {
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(OB.yellow.copy(alpha = 0.1f))
                        .padding(horizontal = 14.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("↑", color = OB.yellow, fontWeight = FontWeight.Bold)
                    // netDiff is printed after a plus sign, so 12 shows as "+12 net".
                    Text("Kapatılacak fark: +$netDiff net", color = OB.yellow, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                }
            }
        }
    }

    companion object {
        // Only updates the profile and ticks when the slider lands on a new value
        fun selectTargetAyt(vm: OnboardingViewModel, view: View, profile: State<OnboardingProfile>, v: Int) {
            if (v != profile.value.targetAYT) {
                vm.updateProfile { withTargetAyt(it, v) }
                // CLOCK_TICK gives one short pulse per accepted value, so a drag from 40 to 43
                // ticks up to three times if the card reports each whole number.
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
            }
        }

        fun onShowDiffChanged(it: Boolean) {}

        /**
         * Copies the profile with only targetAYT replaced; the slider's integer is stored as
         * given, with no clamping here.
         */
        fun withTargetAyt(p: OnboardingProfile, v: Int) = p.copy(targetAYT = v)
    }
}
