/*
 * Renders the body of a "continue learning" card from a HomeContinueState snapshot and one
 * animated progress fraction. The layout is a column with a header row (icon tile, fixed caption,
 * course name, arrow), a divider, and a progress row (ring, stop details with a bar, play button).
 * The single State<Float> drives the ring's sweep, both percentage labels and the bar's fill
 * width, so they stay in step while it animates. Its value is read during composition and inside
 * the Canvas draw block, so a change to it updates the ring and the rest of the progress display.
 */
package com.elvalio.boboyks.feature.home

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.rounded.MenuBook
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.core.designsystem.theme.boboBorderLight
import com.elvalio.boboyks.core.designsystem.theme.boboCoral
import com.elvalio.boboyks.core.designsystem.theme.boboInk
import com.elvalio.boboyks.core.designsystem.theme.boboPeach
import com.elvalio.boboyks.core.designsystem.theme.boboText2
import com.elvalio.boboyks.core.designsystem.theme.boboText3
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

/**
 * Holds the data for one card; the UI is emitted only when the instance is invoked from a
 * composable context. animatedProgress is treated as a fraction where 1 means complete, e.g. 0.42
 * gives a 151.2° arc, "42%" text and a bar filling 42% of its track.
 */
class ContinueLearningCardContent(
    private val state: HomeContinueState,
    private val animatedProgress: State<Float>,
) {

    /**
     * Declared as the invoke operator so a caller holding an instance can render it with a plain
     * call such as content().
     */
    @Composable
    operator fun invoke() {
        Column(horizontalAlignment = Alignment.Start) {
            Row(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 50dp rounded tile with the coral colour at 12% alpha behind a full-strength
                // coral icon; it matches the size of the play button below.
                Box(
                    modifier = Modifier
                        .size(50.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(boboCoral.copy(alpha = 0.12f)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(Icons.Rounded.MenuBook, null, modifier = Modifier.size(21.dp), tint = boboCoral)
                }
                // weight(1f) gives this column all leftover width, which pushes the arrow icon to
                // the row's trailing edge.
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = "BOBO'NUN SIRADAKİ ADIMI",
                        color = boboText3,
                        fontSize = 12.sp,
                        lineHeight = 14.sp,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = nunitoFontFamily,
                        letterSpacing = 1.sp,
                    )
                    // The course name has no maxLines, so a long name wraps and makes the header
                    // taller.
                    Text(
                        text = state.courseName,
                        color = boboInk,
                        fontSize = 20.sp,
                        lineHeight = 24.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = nunitoFontFamily,
                    )
                }
                Icon(Icons.AutoMirrored.Rounded.KeyboardArrowRight, null, modifier = Modifier.size(15.dp), tint = boboText3)
            }

            // The 20dp horizontal padding matches both rows, so the divider lines up with their
            // content.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 20.dp),
                color = boboBorderLight,
            )

            Row(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 18.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The Box centres the percentage text on top of the 74dp ring drawn by the Canvas.
                Box(contentAlignment = Alignment.Center) {
                    // Progress ring: full track circle plus an arc starting at 12 o'clock
                    Canvas(modifier = Modifier.size(74.dp)) {
                        // With no radius or centre given, the circle uses the canvas centre and
                        // half its smaller side, the same bounds drawArc uses by default, so the
                        // arc lies exactly on this track.
                        drawCircle(
                            color = boboBorderLight,
                            style = Stroke(width = 5.dp.toPx()),
                        )
                        // Compose measures angles clockwise from 3 o'clock, so -90 starts at 12
                        // o'clock; progress 0.25 sweeps 90° and ends at 3 o'clock. The round cap
                        // makes the arc ends rounded rather than flat.
                        drawArc(
                            color = boboCoral,
                            startAngle = -90f,
                            sweepAngle = 360f * animatedProgress.value,
                            useCenter = false,
                            style = Stroke(width = 5.dp.toPx(), cap = StrokeCap.Round),
                        )
                    }
                    // toInt() truncates toward zero, so 0.999 shows "99%" and "100%" appears only
                    // when the value reaches 1.0.
                    Text(
                        text = "${(animatedProgress.value * 100).toInt()}%",
                        color = boboCoral,
                        fontSize = 15.sp,
                        lineHeight = 18.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = nunitoFontFamily,
                    )
                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The title is capped at two lines with an ellipsis; the step label below also
                    // stops at two lines but uses the default overflow instead of an ellipsis.
                    Text(
                        text = state.stopTitle,
                        color = boboInk,
                        fontSize = 18.sp,
                        lineHeight = 22.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = nunitoFontFamily,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                    Text(
                        text = state.stepLabel,
                        color = boboText2,
                        fontSize = 15.sp,
                        lineHeight = 18.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = nunitoFontFamily,
                        maxLines = 2,
                    )
                    // The track is a 6dp full-width pill; because clip comes before background,
                    // the child fill is clipped to the same rounded shape.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(6.dp)
                            .clip(CircleShape)
                            .background(boboBorderLight),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // fillMaxWidth(fraction) sizes the fill to that share of the track's
                        // width. The gradient runs from coral to peach across the fill's own
                        // width, so the full colour range shows at any progress.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(animatedProgress.value)
                                .height(6.dp)
                                .background(
                                    Brush.horizontalGradient(
                                        listOf(boboCoral, boboPeach),
                                    ),
                                ),
                        )
                    }
                    // Uses the same truncated percentage as the ring label, followed by a fixed
                    // suffix, so both labels always show the same number.
                    Text(
                        text = "${(animatedProgress.value * 100).toInt()}% tamamlandı",
                        color = boboText3,
                        fontSize = 13.sp,
                        lineHeight = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = nunitoFontFamily,
                    )
                }
                // A solid coral 50dp circle holding a white play icon, placed after the weighted
                // column so it sits at the row's trailing edge.
                Box(
                    modifier = Modifier
                        .size(50.dp)
                        .clip(CircleShape)
                        .background(boboCoral),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(Icons.Rounded.PlayArrow, null, modifier = Modifier.size(17.dp), tint = Color.White)
                }
            }
        }
    }
}
