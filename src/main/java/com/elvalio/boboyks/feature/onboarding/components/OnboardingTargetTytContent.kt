/*
 * Renders the onboarding step where the user picks a target TYT net, with a slider card over
 * 0..120, an optional gap box and a closing Bobo banner. Content reads the profile from
 * profileState and writes picker changes through the view model's updateProfile. The gap box
 * depends only on showDiff and netDiff. Both are fixed when the instance is built, so the box does
 * not follow the slider within this class.
 */
package com.elvalio.boboyks.feature.onboarding.components

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile

internal class OnboardingTargetTytContent(
    private val profileState: State<OnboardingProfile>,
    private val viewModel: OnboardingViewModel,
    private val view: View,
    private val showDiff: Boolean,
    private val netDiff: Int,
) {

    @Composable
    fun Content() {
        val profile = profileState.value
        // The lambda is remembered and keyed on profileState, viewModel and view, so NetPickerCard
        // gets the same instance across recompositions. It reads profileState.value when called
        // rather than the captured profile, so the comparison uses the latest target even before a
        // recomposition happens.
        val onNetChange = remember(profileState, viewModel, view) {
            { newTarget: Int ->
                // Only update and tick when the value actually changes
                if (newTarget != profileState.value.targetTYT) {
                    // copy keeps every other profile field and replaces only targetTYT.
                    viewModel.updateProfile { it.copy(targetTYT = newTarget) }
                    view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                }
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Net picker
            NetPickerCard(
                title = "Hedef TYT netin",
                subtitle = "Sürgüyü kaydırıp seç.",
                range = 0..120,
                value = profile.targetTYT,
                selected = false,
                onValueChange = onNetChange,
                onUnknownChange = { _: Boolean -> },
                color = OB.yellow,
            )

            // Gap between the current and the target net
            if (showDiff) {
                // Zero counts as ahead. A netDiff of 0 shows the check mark and the teal tint,
                // while a netDiff of 5 shows the arrow, the yellow tint and the text +5 net.
                val ahead = netDiff <= 0
                // The clip comes before background, so the tint is drawn inside the rounded
                // corners, and padding comes last so it insets only the content.
                val boxModifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(
                        if (ahead) OB.teal.copy(alpha = 0.10f)
                        else OB.yellow.copy(alpha = 0.10f)
                    )
                    .padding(horizontal = 14.dp, vertical = 10.dp)

                Row(
                    modifier = boxModifier,
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(
                        text = if (ahead) "✓" else "↑",
                        color = if (ahead) OB.teal else OB.yellow,
                        fontWeight = FontWeight.Bold,
                    )
                    // The plus sign is a literal prefix that is only reached when netDiff is
                    // positive, so a gap of 7 renders as +7 net.
                    Text(
                        text = if (ahead)
                            "Zaten bu hedefin üstündesin!"
                        else
                            "Kapatılacak fark: +$netDiff net",
                        color = if (ahead) OB.teal else OB.yellow,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }

            // Bobo banner
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                // The image has a fixed 36dp size, and the Row's Alignment.Bottom lines the text
                // up with its lower edge.
                Image(
                    painter = painterResource(IconsFallback.bobo_character),
                    contentDescription = "Bobo",
                    modifier = Modifier.size(36.dp),
                )
                Text(
                    text = "Bobo bu hedefi not aldı.",
                    color = OB.teal,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}
