/*
 * Draws one daily-goal card row: a tinted timer badge, a title with today's study minutes against
 * the goal, and a circular progress ring with a percentage label. The class is a composable
 * function object that is built with the home state, the goal minutes and a progress fraction, and
 * invoking it emits the row. The same progress value feeds both the ring, which animates, and the
 * percentage text, which does not animate, so the number changes at once while the arc eases
 * toward it.
 */
package com.elvalio.boboyks.feature.home

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Timer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.core.designsystem.theme.BoboBorderLight
import com.elvalio.boboyks.core.designsystem.theme.BoboInk
import com.elvalio.boboyks.core.designsystem.theme.BoboSky
import com.elvalio.boboyks.core.designsystem.theme.BoboText2
import com.elvalio.boboyks.core.designsystem.theme.NunitoFontFamily

internal class DailyGoalCardContent(
    private val state: HomeUiState,
    private val goalMinutes: Int,
    private val progress: Float
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The badge is 44dp with a 12% alpha sky background behind an 18dp sky-tinted icon,
            // which leaves a visible halo around the glyph.
            Box(
                Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(BoboSky.copy(alpha = .12f)),
                contentAlignment = Alignment.Center
            ) {
                // A null contentDescription leaves the icon unannounced by accessibility services,
                // since the title text beside it carries the meaning.
                Icon(
                    Icons.Rounded.Timer,
                    contentDescription = null,
                    tint = BoboSky,
                    modifier = Modifier.size(18.dp)
                )
            }
            // weight(1f) gives this column all width left after the 44dp badge, the 46dp ring and
            // two 12dp gaps, which pushes the ring to the row's end.
            Column(
                Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Text(
                    "Günlük Hedef",
                    color = BoboInk,
                    fontSize = 15.sp,
                    fontFamily = NunitoFontFamily,
                    fontWeight = FontWeight.Black,
                    lineHeight = 18.sp
                )
                // Nothing here clamps the minutes to the goal, so 75 minutes against a 60 goal
                // prints "75 / 60 dk".
                Text(
                    "${state.todayStudyMinutes} / $goalMinutes dk",
                    color = BoboText2,
                    fontSize = 13.sp,
                    fontFamily = NunitoFontFamily,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 16.sp
                )
            }
            Box(Modifier.size(46.dp), contentAlignment = Alignment.Center) {
                // Each new progress value starts an animation from the currently shown value
                // toward the new one; the label only names the animation in tooling.
                val animatedProgress by animateFloatAsState(progress, label = "dailyGoalProgress")
                // Progress ring: full track circle plus an arc starting at the top
                Canvas(Modifier.size(46.dp)) {
                    drawCircle(BoboBorderLight, style = Stroke(width = 3.dp.toPx()))
                    // The sweep is 360 × the animated fraction, starting at -90° (12 o'clock) and
                    // running clockwise: 0.25 gives a 90° quarter arc ending at 3 o'clock.
                    drawArc(
                        BoboSky,
                        -90f,
                        360f * animatedProgress,
                        false,
                        style = Stroke(width = 3.dp.toPx(), cap = StrokeCap.Round)
                    )
                }
                // The text uses the raw progress and truncates, so 0.666 shows 66%.
                Text(
                    "${(progress * 100).toInt()}%",
                    color = BoboSky,
                    fontSize = 13.sp,
                    fontFamily = NunitoFontFamily,
                    fontWeight = FontWeight.Black,
                    lineHeight = 15.sp
                )
            }
        }
    }
}
