/*
 * Draws the scrollable first onboarding screen: a large happy mascot image, a title, a subtitle,
 * the mascot icon beside a speech bubble, and a start button. Sizes go through the adaptive
 * helpers, so spacing and fonts scale with the screen. Scrolling is driven by a ScrollState passed
 * in from outside, so the caller holds the scroll position. The only action is the button, which
 * asks the OnboardingViewModel to move to the next step.
 */
package com.elvalio.boboyks.feature.onboarding.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.elvalio.boboyks.core.designsystem.layout.adaptiveHorizontalPadding
import com.elvalio.boboyks.core.designsystem.layout.adaptiveImageSize
import com.elvalio.boboyks.core.designsystem.layout.adaptiveSp
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel

/**
 * Holds the caller's scroll state and the view model that the start button calls.
 */
class OBIntroScreenContent(
    private val scrollState: ScrollState,
    private val viewModel: OnboardingViewModel,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Order matters here. statusBarsPadding sits before verticalScroll, so the status-bar
        // inset stays fixed outside the scrolling area. The horizontal padding sits after it, so
        // it applies inside the scrolled content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .verticalScroll(scrollState)
                .padding(horizontal = adaptiveHorizontalPadding(), vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(30.dp))
            Image(
                painter = painterResource(IconsFallback.bobo_happy),
                contentDescription = "Bobo Happy",
                modifier = Modifier.size(adaptiveImageSize(150.dp)),
            )
            Spacer(Modifier.height(20.dp))
            Text(
                text = "Bobo seni tanısın",
                color = OB.text1,
                fontSize = adaptiveSp(32f),
                fontWeight = FontWeight.Black,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(10.dp))
            Text(
                text = "Birkaç soruyla sana daha uygun\nbir çalışma haritası hazırlayacağım.",
                color = OB.text2,
                fontSize = adaptiveSp(15f),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(40.dp))
            // Bottom alignment lines the small icon up with the foot of the bubble whatever the
            // bubble's height. The 28dp bottom padding separates the row from the button.
            Row(
                modifier = Modifier.padding(bottom = 28.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                Image(
                    painter = painterResource(IconsFallback.bobo_character),
                    contentDescription = "Bobo Icon",
                    modifier = Modifier.size(adaptiveImageSize(52.dp)),
                )
                // With weight(1f), the bubble takes whatever row width is left after the
                // 52dp-based icon and the 10dp gap, so long text wraps instead of pushing the icon
                // off screen.
                BoboSpeechBubble(
                    text = "Ne kadar doğru cevap verirsen, seni o kadar iyi yönlendiririm.",
                    modifier = Modifier.weight(1f),
                )
            }
            // Always enabled, because this screen collects no input that must be filled in first.
            OnboardingCTAButton(
                label = "Başlayalım",
                enabled = true,
                onClick = { viewModel.next() },
            )
            // Trailing space, so the button is not flush with the bottom edge when the content is
            // scrolled to its end.
            Spacer(Modifier.height(52.dp))
        }
    }
}
