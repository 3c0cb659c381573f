/*
 * Shows a name field bound to the profile's name. Once the trimmed name is non-empty, it also
 * shows an animated greeting row with a character image. Each edit is cut to 30 characters and
 * passed through updateName into the view model's updateProfile. Both the field and the greeting
 * read the name back from the shared profile State, so what they display is whatever the view
 * model has stored, not a local copy.
 */
package com.elvalio.boboyks.feature.onboarding.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile

class NameScreenLambda(
    private val vm: OnboardingViewModel,
    private val profileDelegate: State<OnboardingProfile>
) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "ADIN",
                    color = OB.text3,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.2.sp
                )
                // The field has no local text state, so a keystroke appears only after the stored
                // profile is updated and this State is read again.
                val nameValue = profileDelegate.value.name
                val nameTextStyle = TextStyle(
                    color = OB.text1,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium
                )
                val nameFieldColors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = OB.cardBg,
                    unfocusedContainerColor = OB.cardBg,
                    cursorColor = OB.teal,
                    focusedBorderColor = OB.teal.copy(alpha = 0.6f),
                    unfocusedBorderColor = OB.border,
                    focusedLeadingIconColor = OB.teal,
                    unfocusedLeadingIconColor = OB.text3
                )
                // Asks the soft keyboard to capitalise the first letter of each word. The stored
                // text is not altered.
                val nameKeyboard = KeyboardOptions(capitalization = KeyboardCapitalization.Words)
                val nameShape = RoundedCornerShape(14.dp)
                // Remembered without keys, so the semantics block is built once. It only sets the
                // test tag "nameField", which UI tests can use to find the field.
                val nameSemantics = remember<SemanticsPropertyReceiver.() -> Unit> { { setNameFieldTestTag(this) } }
                val nameModifier = Modifier
                    .fillMaxWidth()
                    .semantics(properties = nameSemantics)
                // take(30) truncates silently: pasting a 40-character name stores its first 30
                // characters and drops the last 10. remember(vm) rebuilds the callback only when
                // the view model instance changes.
                val nameOnChange = remember(vm) { { s: String -> updateName(vm, s.take(30)) } }
                
                OutlinedTextField(
                    value = nameValue,
                    onValueChange = nameOnChange,
                    modifier = nameModifier,
                    textStyle = nameTextStyle,
                    placeholder = { Text("Adın") },
                    leadingIcon = { Text("\uD83D\uDC64") },
                    keyboardOptions = nameKeyboard,
                    singleLine = true,
                    shape = nameShape,
                    colors = nameFieldColors
                )
            }
            
            // Trimming makes a whitespace-only name count as empty. For example, "   " keeps the
            // greeting hidden, while "  Ali " shows it.
            val showGreeting = profileDelegate.value.name.trim().length > 0
            // The greeting fades in while sliding up from half its own height below its resting
            // place. halve receives the full height, so a 60 px row starts 30 px lower. Exit only
            // fades.
            val enterTransition = fadeIn() + slideInVertically(
                initialOffsetY = { halve(it) }
            )
            val exitTransition = fadeOut()
            
            AnimatedVisibility(
                visible = showGreeting,
                enter = enterTransition,
                exit = exitTransition
            ) {
                Row(
                    modifier = Modifier.padding(top = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    Image(
                        painter = painterResource(id = IconsFallback.bobo_character),
                        contentDescription = "Bobo",
                        modifier = Modifier.size(40.dp)
                    )
                    // Uses the trimmed name, so a stored "  Ali " is greeted as "Merhaba Ali",
                    // while the profile keeps the surrounding spaces.
                    Text(
                        text = "Merhaba ${profileDelegate.value.name.trim()}! \uD83D\uDC4B",
                        color = OB.teal,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun updateName(vm: OnboardingViewModel, s: String): Unit {
            // Replaces only the name in the current profile through updateProfile. Other fields
            // are copied over unchanged.
            vm.updateProfile { withName(s, it) }
            return Unit
        }

        @JvmStatic
        fun withName(s: String, profile: OnboardingProfile): OnboardingProfile {
            return profile.copy(name = s)
        }

        @JvmStatic
        fun setNameFieldTestTag(receiver: SemanticsPropertyReceiver): Unit {
            // The tag string must match what tests search for. Renaming it here breaks any lookup
            // by "nameField".
            receiver.testTag = "nameField"
            return Unit
        }

        @JvmStatic
        fun halve(i: Int): Int {
            // Integer division rounds toward zero, so an odd height loses a pixel: 41 gives 20.
            return i / 2
        }
    }
}
