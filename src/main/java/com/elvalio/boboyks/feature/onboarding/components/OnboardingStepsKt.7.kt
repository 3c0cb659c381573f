/*
 * Onboarding question that edits the target TYT score through the view model and shows the signed
 * gap to a known current score.
 */
@file:JvmName("OnboardingStepsKt")

package com.elvalio.boboyks.feature.onboarding.components

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.input.KeyboardType
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel

@Composable
fun OBTargetTYTScreen(vm: OnboardingViewModel) {
    val profile by vm.profile.collectAsState()
    val view = LocalView.current
    // Net difference Bobo will track between the current and the target TYT score.
    val gap = profile.targetTYT - profile.currentTYT
    // The current score counts only when it is not marked unknown and is above zero; otherwise no
    // gap is shown.
    val hasCurrent = !profile.currentTYTUnknown && profile.currentTYT > 0
    // Lets the field appear empty while the profile keeps its last number.
    var cleared by remember { mutableStateOf(false) }
    OBQuestionLayout(
        title = "Hedef TYT netin ka\u00e7?",
        subtitle = "Bobo kapat\u0131lacak fark\u0131 takip edecek.",
        onCTA = { vm.next() },
        ctaEnabled = vm.canAdvance(profile),
        iconRes = IconsFallback.bobo_happy,
    ) {
        // Empty text sets the flag instead of storing a value; unparseable text like "4a" is
        // dropped, so the field reverts to the stored target.
        OutlinedTextField(
            value = if (cleared) "" else profile.targetTYT.toString(),
            onValueChange = { text ->
                if (text.isEmpty()) cleared = true
                text.toIntOrNull()?.let { value ->
                    cleared = false
                    // The haptic tick fires only for parseable input.
                    view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
                    vm.setTargetTYT(value)
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
        )
        if (hasCurrent) {
            // A plus sign is added for a zero or positive gap; target 70 with current 85 shows
            // "-15".
            Text(text = if (gap >= 0) "+$gap" else "$gap")
        }
    }
}
