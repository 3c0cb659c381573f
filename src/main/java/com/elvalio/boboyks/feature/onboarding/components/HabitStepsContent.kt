/*
 * Builds a scrolling onboarding page with a mascot image, a heading and subtitle, a row of step
 * cards built from the given triples, and a continue button that calls vm.next(). The function
 * returns a lambda with a BoxWithConstraintsScope receiver, so it has to be run as the content of
 * a BoxWithConstraints, where it reads maxHeight. An outer scrolling column holds an inner column
 * at least that tall. The page therefore spreads out to fill the screen when it fits and scrolls
 * when it does not. The caller owns and supplies the ScrollState.
 */
package com.elvalio.boboyks.feature.onboarding.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.material3.Icon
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
 * Returns composable content instead of drawing it directly, so the caller decides where the
 * BoxWithConstraints sits. In each triple, first is the short badge text, second is the card label
 * and third is the caption under it.
 */
internal fun HabitStepsContent(
    scrollState: ScrollState,
    steps: List<Triple<String, String, String>>,
    vm: OnboardingViewModel
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val maxH = maxHeight
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A verticalScroll parent measures its child with unbounded height, so fillMaxHeight
        // cannot fill the viewport; heightIn(min = maxH) uses the measured box height instead.
        // With SpaceBetween, a tall screen pushes the three children apart so the button sits at
        // the bottom. On a short screen the column grows past maxH and the outer scroll takes
        // over.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = maxH)
                .padding(horizontal = adaptiveHorizontalPadding()),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Acts as the first of three SpaceBetween children, so the free height is split into
            // gaps around the middle block instead of leaving it pinned to the top edge.
            Spacer(modifier = Modifier.height(1.dp))
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(IconsFallback.bobo_happy),
                    contentDescription = "Bobo Happy",
                    modifier = Modifier.size(100.dp)
                )
                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    text = "Küçük tekrarlar\nbüyük fark yaratır",
                    fontWeight = FontWeight.Black,
                    fontSize = 28.sp,
                    color = OB.text1,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = "Bobo konuları tek seferde yüklenmek yerine\nküçük adımlara böler.",
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    color = OB.text2,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(28.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each card takes weight(1f), so cards share the width left after the fixed
                    // 8dp gaps and 12dp arrows. With three steps the row has five children, four
                    // gaps (32dp) and two arrows (24dp), and the remaining width is split into
                    // three equal cards. An empty list leaves the row empty.
                    steps.forEachIndexed { i, s ->
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .clip(RoundedCornerShape(14.dp))
                                .background(OB.cardBg)
                                .border(1.dp, OB.border, RoundedCornerShape(14.dp))
                                .padding(vertical = 12.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // A 44dp circular badge with a 15% alpha tint of the badge color,
                            // which the badge text below uses at full opacity.
                            Box(
                                modifier = Modifier
                                    .size(44.dp)
                                    .clip(CircleShape)
                                    .background(OB.yellow.copy(alpha = 0.15f)),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = s.first,
                                    fontWeight = FontWeight.Black,
                                    fontSize = 16.sp,
                                    color = OB.yellow
                                )
                            }
                            // The label may wrap inside a narrow weighted card, so the 14sp line
                            // height keeps wrapped lines compact and the 4dp side padding keeps
                            // the text off the card border.
                            Text(
                                text = s.second,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Bold,
                                color = OB.text1,
                                textAlign = TextAlign.Center,
                                lineHeight = 14.sp,
                                modifier = Modifier.padding(horizontal = 4.dp)
                            )
                            Text(
                                text = s.third,
                                fontSize = 11.sp,
                                color = OB.text3,
                                fontWeight = FontWeight.Normal
                            )
                        }
                        // Arrow between consecutive steps
                        if (i < steps.lastIndex) Icon(
                            imageVector = Icons.Rounded.KeyboardArrowRight,
                            contentDescription = "Arrow",
                            modifier = Modifier.size(12.dp),
                            tint = OB.text3
                        )
                    }
                }
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The passed lambda calls vm.next(), and this is the only place the page touches
                // the view model.
                OnboardingCTAButton("Devam et", true, { vm.next() })
                // Part of the measured column height, so the button keeps 52dp clear below it both
                // when the page fills the screen and when it scrolls.
                Spacer(modifier = Modifier.height(52.dp))
            }
        }
    }
}
