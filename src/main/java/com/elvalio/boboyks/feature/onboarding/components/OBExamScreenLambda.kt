/*
 * Renders a vertical list of exam cards built from triples of flag text, exam code and note, and
 * shows a notice when an exam other than YKS is tapped. Each card reads the current exam from the
 * shared profile state to pick its styling. A tap either writes the code into the profile through
 * the view model or stores the code in tappedUnsupported. That string alone drives the notice:
 * non-empty shows it, and a YKS tap clears it again. Callers use an instance like a composable
 * function through invoke.
 */
package com.elvalio.boboyks.feature.onboarding.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AutoStories
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile

/**
 * Both state holders are supplied by the caller, so this class reads and writes them but does not
 * create them; tappedUnsupported is empty when no unsupported exam is pending.
 */
internal class OBExamScreenLambda(
    private val options: List<Triple<String, String, String>>,
    private val viewModel: OnboardingViewModel,
    private val profile: State<OnboardingProfile>,
    private val tappedUnsupported: MutableState<String>,
) {

    @Composable
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    operator fun invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            options.forEach { (flag, code, note) ->
                // Only YKS can be selected; tapping another exam shows the notice below
                val supported = code == "YKS"
                // Requiring supported as well means a profile already holding a code other than
                // YKS never shows that card as selected, since supported is false for it.
                val selected = profile.value.exam == code && supported
                // Clip comes before background and clickable so both follow the rounded corners,
                // and alpha sits last, so only the padded content is drawn at half opacity for
                // unsupported exams while the background and border stay as drawn.
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .clip(RoundedCornerShape(14.dp))
                        .background(
                            if (selected) OB.teal.copy(alpha = 0.08f) else OB.cardBg,
                        )
                        .border(
                            1.5.dp,
                            if (selected) OB.teal.copy(alpha = 0.5f) else OB.border,
                            RoundedCornerShape(14.dp),
                        )
                        .clickable {
                            // A YKS tap both saves the choice and clears the stored code to hide
                            // the notice; an unsupported tap leaves the profile unchanged.
                            if (supported) {
                                viewModel.updateProfile { p -> p.copy(exam = code) }
                                tappedUnsupported.value = ""
                            } else {
                                tappedUnsupported.value = code
                            }
                        }
                        .padding(14.dp)
                        .alpha(if (supported) 1f else 0.5f),
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(14.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The 44 dp tile shows the flag string as plain text, with a stronger teal
                        // tint when the card is selected.
                        Box(
                            modifier = Modifier.size(44.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .background(
                                    if (selected) OB.teal.copy(alpha = 0.20f) else OB.cardBg2,
                                ),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(flag, fontSize = 20.sp)
                        }
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier.weight(1f),
                        ) {
                            Text(
                                code,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                color = if (selected) OB.teal else OB.text1,
                            )
                            // An empty note falls back to a fixed line about YKS, so no card shows
                            // a blank subtitle.
                            Text(
                                note.ifEmpty { "Bobo şu an en iyi YKS için hazır" },
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                color = OB.text3,
                            )
                        }
                        // By the selected rule above, only the YKS card can ever show this check
                        // icon.
                        if (selected) {
                            Icon(Icons.Rounded.Check, "Check", Modifier.size(20.dp), OB.teal)
                        }
                    }
                }
            }
            // Visibility depends only on the string being non-empty, not on which code it holds,
            // so every unsupported exam gets the same text; it enters sliding up from half its own
            // height while fading in.
            AnimatedVisibility(
                visible = tappedUnsupported.value.isNotEmpty(),
                enter = fadeIn() + slideInVertically(initialOffsetY = { it / 2 }),
                exit = fadeOut(),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(OB.yellow.copy(alpha = 0.08f), RoundedCornerShape(12.dp))
                        .padding(horizontal = 12.dp, vertical = 10.dp),
                ) {
                    Icon(Icons.Rounded.AutoStories, "Kitap", Modifier.size(14.dp), OB.yellow)
                    Text(
                        "Bu sınav için Bobo veri eğitimi devrede değil — şimdilik YKS deneyebilirsin.",
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = OB.yellow,
                    )
                }
            }
        }
    }
}
