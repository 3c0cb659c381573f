/*
 * Shows an onboarding step where the user picks daily study minutes on a slider and sees an
 * estimated number of days for each course entry. The composable keeps no state of its own. The
 * slider and the estimates both read the caller's sliderValue. A drag is snapped to a multiple of
 * five and written through vm.updateProfile. The write and a haptic pulse happen only when the
 * snapped value differs from profileState's current dailyMinutes. Each estimate row comes from
 * estimatedDays with minutesPerStop, the row's Int and the slider's whole minutes.
 */
package com.elvalio.boboyks.feature.onboarding.components

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile

/**
 * The Slider is controlled: onValueChange never stores the raw position. The thumb therefore moves
 * only when the caller passes a new sliderValue on recomposition.
 */
@Composable
fun OBDailyMinutesScreenContent(
    vm: OnboardingViewModel,
    view: View,
    sliderValue: Float,
    profileState: State<OnboardingProfile>,
    courseData: List<Pair<String, Int>>,
    minutesPerStop: Int
) {
    Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
        // clip comes before background so the fill takes the rounded 18dp shape. The border is
        // drawn with the same shape so its outline matches the fill.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(18.dp))
                .background(OB.cardBg)
                .border(1.dp, OB.border, RoundedCornerShape(18.dp))
                .padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Bottom) {
                // toInt truncates rather than rounds, so a value of 37.9 is shown as 37.
                val sliderMinutes = sliderValue.toInt()
                Text("$sliderMinutes", fontSize = 52.sp, fontWeight = FontWeight.Black, color = OB.yellow)
                Text("dk / gün", fontSize = 18.sp, fontWeight = FontWeight.SemiBold, color = OB.text2, modifier = Modifier.padding(bottom = 10.dp))
            }

            // With steps = 0 the slider reports continuous floats. The 5-minute grid is applied in
            // code instead. Over the 5f..90f range the snapped result stays between 5 and 90.
            Slider(
                value = sliderValue,
                valueRange = 5f..90f,
                steps = 0,
                onValueChange = {
                    val currentMinutes = profileState.value.dailyMinutes
                    // Snap to 5-minute steps
                    val snapped = (it / 5).toInt() * 5
                    if (snapped != currentMinutes) {
                        // Example: 37.9 / 5 = 7.58, which truncates to 7, giving 35. Dragging
                        // within the same 5-minute bucket leaves snapped equal to the stored
                        // value, so the profile is not rewritten and the haptic pulse fires once
                        // per bucket change.
                        vm.updateProfile { p -> p.copy(dailyMinutes = snapped) }
                        view.performHapticFeedback(4)
                    }
                },
                colors = SliderDefaults.colors(
                    thumbColor = OB.teal,
                    activeTrackColor = OB.teal,
                    inactiveTrackColor = OB.border
                )
            )

            // These end labels are fixed text and must be edited together with valueRange above.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text("5 dk", fontSize = 11.sp, fontWeight = FontWeight.Medium, color = OB.text3)
                Text("90 dk", fontSize = 11.sp, fontWeight = FontWeight.Medium, color = OB.text3)
            }

            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Bottom) {
                Image(
                    painter = painterResource(id = IconsFallback.bobo_character),
                    contentDescription = "Bobo",
                    modifier = Modifier.size(44.dp)
                )
                // weight(1f) lets the speech bubble take the row width left after the 44dp image.
                BoboSpeechBubble(
                    text = "Bu tempoya göre haritanın süresini hesaplıyorum.",
                    modifier = Modifier.weight(1f)
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(18.dp))
                .background(OB.cardBg)
                .border(1.dp, OB.teal.copy(alpha = 0.2f), RoundedCornerShape(18.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    Text("Bu tempoyla ne kadar sürer?", fontSize = 15.sp, fontWeight = FontWeight.Bold, color = OB.text1)
                    Text("Bobo'nun tahmini", fontSize = 12.sp, fontWeight = FontWeight.Normal, color = OB.text3)
                }
                Image(painter = painterResource(id = IconsFallback.bobo_character), contentDescription = "Happy", modifier = Modifier.size(28.dp))
            }
            Divider(color = OB.border)

            Column(verticalArrangement = Arrangement.spacedBy(0.dp)) {
                // Each pair holds a display label and an Int that is passed to estimatedDays as
                // its second argument.
                courseData.forEachIndexed { index, item ->
                    val (label, limit) = item
                    // Days are computed from sliderValue.toInt(), not from profileState's
                    // dailyMinutes. The estimates therefore follow whatever value the caller
                    // passes.
                    val days = estimatedDays(minutesPerStop, limit, sliderValue.toInt())
                    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 7.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                        Text(label, fontSize = 14.sp, color = OB.text2)
                        Text("$days gün", fontSize = 14.sp, fontWeight = FontWeight.Bold, color = OB.teal)
                    }
                    // Dividers go only between rows, with none after the last entry. An empty
                    // courseData draws an empty column under the header.
                    if (index < courseData.lastIndex) {
                        Divider(modifier = Modifier.padding(start = 8.dp), color = OB.border)
                    }
                }
            }
        }

        // The footnote sits outside both cards, centred across the full width.
        Text("Bu tahmin, haritadaki adımlara göre hesaplanır.", fontSize = 12.sp, fontWeight = FontWeight.Normal, color = OB.text3, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth())
    }
}
