/*
 * Draws a scrollable onboarding screen whose image, title, checklist and bottom button all follow
 * two observed states, prepDone and prepStep. The caller passes the scroll state, the checklist
 * labels, both states and the view model through the constructor. It then calls invoke from inside
 * a BoxWithConstraints so the layout can use the available height. Reading the two State values
 * during composition makes the screen recompose as they change. Only the button click reaches back
 * into the view model, through the companion helper that calls next.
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.core.designsystem.layout.adaptiveHorizontalPadding
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel

/**
 * Content of the onboarding "preparing" screen: the mascot, the title, the step checklist
 * and, once preparation is done, the button that continues the flow.
 */
internal class PreparingScreenContent(
    private val scrollState: ScrollState,
    private val prepDone: State<Boolean>,
    private val checklistItems: List<String>,
    private val prepStep: State<Int>,
    private val vm: OnboardingViewModel,
) {
    /**
     * Builds a scrolling outer Column around an inner Column that is at least one viewport tall,
     * so on tall screens the content fills exactly one screen and on short ones it grows and
     * scrolls instead of clipping.
     */
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        // Read from the enclosing BoxWithConstraints on each composition; the inner Column uses it
        // as its minimum height.
        val maxHeight = boxScope.maxHeight
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
        ) {
            // At least one viewport high so the button block sits at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = maxHeight)
                    .padding(horizontal = adaptiveHorizontalPadding()),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // SpaceBetween pins the first child to the top and the last to the bottom, and
                // this 1dp spacer is that first child. That makes the image-and-checklist block
                // the middle child, placed between the top and the button block rather than stuck
                // to the top edge.
                Spacer(Modifier.height(1.dp))

                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The same 120dp slot swaps between two drawables when prepDone flips, so the
                    // image changes without shifting the layout below it.
                    Image(
                        painter = painterResource(
                            if (prepDone.value) IconsFallback.bobo_surprised else IconsFallback.bobo_thinking,
                        ),
                        contentDescription = "Bobo preparing",
                        modifier = Modifier.size(120.dp),
                    )
                    Spacer(Modifier.height(14.dp))
                    Text(
                        text = if (prepDone.value) "Haritan\u0131 haz\u0131rlad\u0131m!" else "Bobo haritan\u0131 haz\u0131rl\u0131yor",
                        color = OB.text1,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                    // The subtitle shows only while preparing; once prepDone is true it drops out
                    // and the checklist moves up by its text height plus the 4dp top padding.
                    if (!prepDone.value) {
                        Text(
                            text = "K\u0131sa bir dakika\u2026",
                            modifier = Modifier.padding(top = 4.dp),
                            color = OB.text3,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                        )
                    }
                    Spacer(Modifier.height(32.dp))

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // Each label's state comes from comparing its index with prepStep: indices
                        // below the step are done, the index equal to it is active, and later ones
                        // are pending. For example, with four items and prepStep 2, items 0 and 1
                        // show checks, item 2 shows the blue dot and item 3 the faded dot. A step
                        // equal to or above the list size marks every item done.
                        checklistItems.forEachIndexed { index, item ->
                            val done = prepStep.value > index
                            val active = prepStep.value == index
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(12.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The 28dp circle's fill, border and inner mark all branch on the
                                // same done and active flags, so the three visual states stay in
                                // step. A single index can never be both done and active, because
                                // one needs prepStep above the index and the other needs it equal.
                                Box(
                                    modifier = Modifier
                                        .size(28.dp)
                                        .clip(CircleShape)
                                        .background(
                                            if (done) {
                                                OB.teal
                                            } else if (active) {
                                                OB.blue.copy(alpha = 0.15f)
                                            } else {
                                                OB.cardBg
                                            },
                                        )
                                        .border(
                                            1.dp,
                                            if (done) OB.teal.copy(alpha = 0.3f) else OB.border,
                                            CircleShape,
                                        ),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    if (done) {
                                        Icon(
                                            imageVector = Icons.Rounded.Check,
                                            contentDescription = "Check",
                                            modifier = Modifier.size(12.dp),
                                            tint = Color.White,
                                        )
                                    } else if (active) {
                                        Box(
                                            Modifier
                                                .size(10.dp)
                                                .clip(CircleShape)
                                                .background(OB.blue),
                                        )
                                    } else {
                                        Box(
                                            Modifier
                                                .size(8.dp)
                                                .clip(CircleShape)
                                                .background(OB.text3.copy(alpha = 0.4f)),
                                        )
                                    }
                                }
                                // Done labels switch to bold and OB.text1, while active and
                                // pending ones share OB.text2, so only completed steps stand out
                                // in the text.
                                Text(
                                    text = item,
                                    color = if (done) OB.text1 else OB.text2,
                                    fontSize = 15.sp,
                                    fontWeight = if (done) FontWeight.Bold else FontWeight.Normal,
                                )
                            }
                        }
                    }
                }

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The button exists only once prepDone is true, so the view model cannot be
                    // advanced from this screen before preparation finishes.
                    if (prepDone.value) {
                        // remember keyed on vm keeps one lambda instance across recompositions, so
                        // the button receives the same onClick each time this branch recomposes. A
                        // different view model instance creates a new lambda.
                        val onClick = remember(vm) { { proceedToNext(vm) } }
                        OnboardingCTAButton("Haritama ge\u00e7 \u2192", true, onClick)
                    } else {
                        // Keeps the layout height stable until the button appears.
                        Spacer(Modifier.height(56.dp))
                    }
                    // This bottom margin appears in both branches, so the button or its
                    // placeholder always sits 52dp above the bottom of the inner Column.
                    Spacer(Modifier.height(52.dp))
                }
            }
        }
    }

    companion object {
        /**
         * Forwards the continue tap to the view model's next. Because it takes the model as a
         * parameter, the helper holds no instance state of its own.
         */
        private fun proceedToNext(model: OnboardingViewModel) {
            model.next()
        }
    }
}
