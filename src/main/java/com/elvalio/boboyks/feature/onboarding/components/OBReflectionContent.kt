/*
 * Shows a scrollable letter step: a Bobo image, nameStr as a large heading, the text argument
 * inside a rounded bordered card, and a continue button that calls next() on the view model.
 * Everything sits in one column, so a long letter pushes the button further down the scroll.
 */
package com.elvalio.boboyks.feature.onboarding.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.core.designsystem.layout.adaptiveHorizontalPadding
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel

/**
 * Bobo's letter: the greeting, the letter text in a card, and the button that moves the flow on.
 */
@Composable
internal fun OBReflectionContent(vm: OnboardingViewModel, text: String, nameStr: String) {
    // Held locally with rememberScrollState, so the column starts at the top again each time this
    // step re-enters composition.
    val scrollState = rememberScrollState()
    // statusBarsPadding comes before verticalScroll, so the scrolling area starts below the status
    // bar and content never slides under it. The horizontal padding comes after the scroll and
    // applies inside the scrolled content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .verticalScroll(scrollState)
            .padding(horizontal = adaptiveHorizontalPadding()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(60.dp))
        Image(
            painter = painterResource(IconsFallback.bobo_happy),
            contentDescription = "Bobo Happy",
            modifier = Modifier.size(100.dp),
        )
        Spacer(Modifier.height(20.dp))
        Text(
            text = nameStr,
            color = OB.text1,
            fontSize = 28.sp,
            fontWeight = FontWeight.Black,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(20.dp))
        // The card look depends on modifier order: clip rounds the background, the border is drawn
        // with the same 18dp shape, and the final padding insets the text from that border.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(18.dp))
                .background(OB.cardBg)
                .border(1.dp, OB.border, RoundedCornerShape(18.dp))
                .padding(18.dp),
            color = OB.text2,
            fontSize = 15.sp,
            lineHeight = 22.sp,
        )
        Spacer(Modifier.height(28.dp))
        OnboardingCTAButton(label = "Devam et", enabled = true, onClick = { vm.next() })
        // Leaves 52dp below the button at the end of the scrolled content.
        Spacer(Modifier.height(52.dp))
    }
}
