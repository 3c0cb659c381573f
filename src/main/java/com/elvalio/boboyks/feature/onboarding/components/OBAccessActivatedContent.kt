/*
 * Lays out a success step inside a BoxWithConstraints: a spring-scaled check circle, two centered
 * lines of text, and a continue button that calls next() on the view model. The full height
 * offered by the enclosing BoxWithConstraints becomes the minimum height of an inner column inside
 * a vertical scroll. On tall screens Arrangement.SpaceBetween therefore pushes the button to the
 * bottom, and on short screens the content grows past that height and scrolls. The caller owns
 * both the scroll state and the target scale.
 */
package com.elvalio.boboyks.feature.onboarding.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.core.designsystem.layout.adaptiveHorizontalPadding
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel

/**
 * The check circle springs from 0 to checkScale, then the title and the button that moves the flow
 * on. Drawn over the confetti.
 */
@Composable
internal fun BoxWithConstraintsScope.OBAccessActivatedContent(
    scrollState: ScrollState,
    checkScale: Float,
    vm: OnboardingViewModel,
) {
    // Read here, outside verticalScroll, because inside the scroll the height constraint is
    // unbounded and could not serve as a minimum.
    val screenMinHeight = maxHeight
    // animateFloatAsState starts at the first target it sees, so the spring only plays when the
    // caller later changes checkScale, for example from 0f to 1f. A damping ratio of 0.5 makes the
    // value overshoot past the target before it settles.
    val scale by animateFloatAsState(
        targetValue = checkScale,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 300f),
        label = "CheckScale",
    )
    Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = screenMinHeight)
                .padding(horizontal = adaptiveHorizontalPadding()),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With SpaceBetween and three children, this 1dp spacer takes the top slot, so the
            // icon and text group sits in the middle of the free space and the button group sits
            // at the bottom.
            Spacer(Modifier.height(1.dp))
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // scale comes after size, so the box keeps its 96dp layout slot and only its
                // drawing grows; the text below does not move while the spring runs.
                Box(
                    modifier = Modifier.size(96.dp).scale(scale).clip(CircleShape).background(OB.teal),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(Icons.Rounded.Check, contentDescription = "Check", modifier = Modifier.size(48.dp), tint = Color.White)
                }
                Spacer(Modifier.height(28.dp))
                Text(
                    text = "Ücretsiz erişimin aktif!",
                    color = OB.text1,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Black,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(10.dp))
                Text(
                    text = "Haritan ve Bobo artık seninle.",
                    color = OB.text2,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center,
                )
            }
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                OnboardingCTAButton(label = "Devam et", enabled = true, onClick = { vm.next() })
                // Keeps the button 52dp above the bottom of the minimum-height column.
                Spacer(Modifier.height(52.dp))
            }
        }
    }
}
