/*
 * Renders one onboarding step as a screen: a mascot image, a centred headline and subtitle, a list
 * of bullet cards, and a continue button at the bottom. The function extends
 * BoxWithConstraintsScope so that it can read the viewport height before the content is placed in
 * a scrolling column. An outer Column scrolls, and an inner Column is forced to be at least one
 * viewport tall. This pins the button to the bottom on tall screens and lets everything scroll on
 * short ones. The caller supplies the bullets and the scroll state, and the button hands control
 * to the view model's next().
 */
package com.elvalio.boboyks.feature.onboarding.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.draw.clip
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.core.designsystem.layout.adaptiveHorizontalPadding
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.graphics.vector.ImageVector

// ─────────────────────────────────────────────────────────────────────────────
// PLAN INSIGHT SCREEN
// ─────────────────────────────────────────────────────────────────────────────

@Composable
internal fun BoxWithConstraintsScope.PlanInsightContent(
    scrollState: ScrollState,
    bullets: List<Pair<ImageVector, String>>,
    vm: OnboardingViewModel,
) {
    // This must be captured here from the enclosing constraints, because inside verticalScroll the
    // height constraint is unbounded and fillMaxSize can no longer stretch to the screen.
    val screenMinHeight = maxHeight
    // This outer Column only provides scrolling; its single child decides the real layout height.
    Column(
        modifier = androidx.compose.ui.Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start,
    ) {
        // With a minimum height of one viewport and SpaceBetween, leftover space is split into the
        // two gaps between the three children. For example, if maxHeight is 800dp and the content
        // needs 600dp, each gap is 100dp. If the content needs 900dp, there are no gaps and the
        // screen scrolls 100dp.
        Column(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .heightIn(min = screenMinHeight)
                .padding(
                    horizontal = adaptiveHorizontalPadding(),
                    vertical = 0.dp,
                ),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween,
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        ) {
            // This 1dp spacer is the first SpaceBetween child, so the content block sits between
            // the top and the button rather than touching the top edge.
            Spacer(modifier = androidx.compose.ui.Modifier.height(1.dp))

            // The unweighted middle block of image, texts and bullet cards, which SpaceBetween
            // positions between the spacer and the button.
            Column(
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
                horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
            ) {
                // The image resource comes from IconsFallback, and it is drawn at a fixed 110dp.
                Image(
                    painter = painterResource(IconsFallback.bobo_happy),
                    contentDescription = "Bobo Happy",
                    modifier = androidx.compose.ui.Modifier.size(110.dp),
                )

                Spacer(modifier = androidx.compose.ui.Modifier.height(20.dp))

                // The headline uses an explicit line break, so it wraps at the same point on every
                // width.
                Text(
                    text = "Bobo sadece konu\ngöstermez",
                    color = OB.text1,
                    fontSize = 28.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Black,
                    textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                )

                Spacer(modifier = androidx.compose.ui.Modifier.height(10.dp))

                Text(
                    text = "Yanlışlarını, tekrarlarını ve ilerleme\nhızını birlikte takip eder.",
                    color = OB.text2,
                    fontSize = 15.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Normal,
                    textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                )

                Spacer(modifier = androidx.compose.ui.Modifier.height(28.dp))

                // The bullet cards are stacked with 12dp between them. An empty list draws no
                // cards and leaves this column with no height.
                Column(
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                    verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp),
                    horizontalAlignment = androidx.compose.ui.Alignment.Start,
                ) {
                    // Each pair gives the icon and its label. The label is also used as the icon's
                    // content description.
                    bullets.forEach { (icon, label) ->
                        Row(
                            modifier = androidx.compose.ui.Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(14.dp))
                                .background(OB.cardBg)
                                .border(1.dp, OB.border, RoundedCornerShape(14.dp))
                                .padding(14.dp),
                            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(14.dp),
                        ) {
                            // Icon tile
                            Box(
                                modifier = androidx.compose.ui.Modifier
                                    .size(40.dp)
                                    .clip(RoundedCornerShape(10.dp))
                                    .background(OB.teal.copy(alpha = 0.12f)),
                                contentAlignment = androidx.compose.ui.Alignment.Center,
                            ) {
                                // The 18dp icon is centred inside the 40dp tinted tile.
                                androidx.compose.material3.Icon(
                                    imageVector = icon,
                                    contentDescription = label,
                                    modifier = androidx.compose.ui.Modifier.size(18.dp),
                                    tint = OB.teal,
                                )
                            }

                            // weight(1f) lets the label take all width left after the tile and the
                            // check icon. Long labels therefore wrap instead of pushing the check
                            // mark out of the row.
                            Text(
                                text = label,
                                modifier = androidx.compose.ui.Modifier.weight(1f),
                                color = OB.text1,
                                fontSize = 15.sp,
                                fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
                            )

                            // The trailing check mark is drawn on every card, whatever the bullet
                            // is.
                            androidx.compose.material3.Icon(
                                imageVector = androidx.compose.material.icons.Icons.Rounded.CheckCircle,
                                contentDescription = "Check",
                                modifier = androidx.compose.ui.Modifier.size(18.dp),
                                tint = OB.teal.copy(alpha = 0.5f),
                            )
                        }
                    }
                }
            }

            // This is the last SpaceBetween child, so on screens taller than the content it rests
            // at the bottom of the viewport.
            Column(
                modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
                horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
            ) {
                // The button is always enabled. Tapping it just calls vm.next(), so which step
                // follows is decided in the view model.
                OnboardingCTAButton(
                    label = "Devam et",
                    enabled = true,
                    onClick = { vm.next() },
                )

                // The bottom spacer keeps the button 52dp above the lower edge of the
                // minimum-height area.
                Spacer(modifier = androidx.compose.ui.Modifier.height(52.dp))
            }
        }
    }
}
