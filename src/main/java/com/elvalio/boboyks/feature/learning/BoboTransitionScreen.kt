/*
 * Draws a full-screen interlude between learning steps from caller-supplied texts, step states and
 * XP, and sends taps back only through onContinue and onBack. The column stacks a back button, a
 * three-column stepper, Bobo with the title, subtitle and an XP pill, and the continue button at
 * the bottom. Two spacers of equal weight share the leftover height, so the Bobo block stays
 * midway between the stepper and the button on any screen height. StepperStep maps each
 * StepperStepState to a circle fill, border and label colour, and only COMPLETED swaps the step
 * number for a check mark.
 */
package com.elvalio.boboyks.feature.learning

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.R
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

/**
 * The screen between two learning steps: Bobo, the three-step stepper, the XP just earned and the
 * button to the next step.
 */
@Composable
fun BoboTransitionScreen(
    title: String,
    subtitle: String,
    buttonTitle: String,
    step1State: StepperStepState,
    step2State: StepperStepState,
    step3State: StepperStepState,
    xpReward: Int,
    primaryColor: Color,
    onContinue: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The status and navigation bar paddings come after the background, so the navy fills behind
    // the system bars while the content stays clear of them.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(NavyBackground)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) {
            // The back button is a clickable Box rather than an IconButton, so the tap area is
            // exactly the 36dp circle and no larger minimum touch size is added.
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .background(Color.White.copy(alpha = 0.1f), CircleShape)
                    .clickable(onClick = onBack),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Rounded.ArrowBack,
                    contentDescription = "Geri",
                    modifier = Modifier.size(16.dp),
                    tint = Color.White.copy(alpha = 0.6f)
                )
            }
        }
        Spacer(Modifier.height(20.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            // Each step has weight 1f, so the three columns split the row width equally whatever
            // their label lengths are.
            StepperStep("Bobo Anlatıyor", 1, step1State, primaryColor, Modifier.weight(1f))
            StepperStep("Hafıza Kartları", 2, step2State, primaryColor, Modifier.weight(1f))
            StepperStep("Kendini Dene", 3, step3State, primaryColor, Modifier.weight(1f))
        }
        // This spacer and the one above the button both weigh 1f, so the free height is split
        // evenly; with 300dp spare, each takes 150dp.
        Spacer(Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.bobo_happy),
            contentDescription = null,
            modifier = Modifier.size(140.dp)
        )
        Spacer(Modifier.height(20.dp))
        Text(
            text = title,
            color = Color.White,
            fontFamily = nunitoFontFamily,
            fontWeight = FontWeight.Black,
            fontSize = 26.sp,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = subtitle,
            color = Color.White.copy(alpha = 0.7f),
            fontFamily = nunitoFontFamily,
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(16.dp))
        // xpReward is printed as given after a plus sign, so zero shows as "+0 XP".
        Text(
            text = "+$xpReward XP",
            color = AmberColor,
            fontFamily = nunitoFontFamily,
            fontWeight = FontWeight.Black,
            fontSize = 16.sp,
            modifier = Modifier
                .background(AmberColor.copy(alpha = 0.15f), CircleShape)
                .padding(horizontal = 16.dp, vertical = 6.dp)
        )
        Spacer(Modifier.weight(1f))
        // Bottom padding comes before height, so the button shape is 60dp tall and the 24dp gap
        // sits below it, outside the coloured area.
        Button(
            onClick = onContinue,
            modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp).height(60.dp),
            shape = RoundedCornerShape(30.dp),
            colors = ButtonDefaults.buttonColors(containerColor = primaryColor)
        ) {
            Text(
                text = buttonTitle,
                color = Color.White,
                fontFamily = nunitoFontFamily,
                fontWeight = FontWeight.Black,
                fontSize = 17.sp
            )
        }
    }
}

/**
 * Draws one stepper column, a 32dp circle over its label. active is true for every state except
 * INACTIVE, so the current step and a completed step share the accent border and white label. Only
 * COMPLETED fills the circle with the accent and draws a white check mark; an active, uncompleted
 * step shows its number in the accent on a faint fill, and an inactive one shows everything at low
 * alpha.
 */
@Composable
private fun StepperStep(label: String, number: Int, state: StepperStepState, color: Color, modifier: Modifier) {
    val active = state != StepperStepState.INACTIVE
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(
                    if (state == StepperStepState.COMPLETED) color else Color.White.copy(alpha = 0.08f),
                    CircleShape
                )
                .border(2.dp, if (active) color else Color.White.copy(alpha = 0.15f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = if (state == StepperStepState.COMPLETED) "✓" else "$number",
                color = if (state == StepperStepState.COMPLETED) Color.White else if (active) color else Color.White.copy(alpha = 0.35f),
                fontFamily = nunitoFontFamily,
                fontWeight = FontWeight.Black,
                fontSize = 14.sp
            )
        }
        // The label is a fixed 96dp wide and centred, so a long label wraps onto more lines.
        // Because the parent row aligns to Top, the circles of all three steps stay on one line
        // even when the labels differ in height.
        Text(
            text = label,
            color = if (active) Color.White else Color.White.copy(alpha = 0.35f),
            fontFamily = nunitoFontFamily,
            fontWeight = FontWeight.Bold,
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
            modifier = Modifier.width(96.dp)
        )
    }
}
