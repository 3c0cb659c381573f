/*
 * Draws the body of a bottom sheet that asks the user whether to receive reminder notifications,
 * with a mascot image, a title and subtitle, a card of three sample reminder times, and two
 * actions. The class holds only the colors and the two callbacks given to its constructor, and
 * invoke builds the whole layout from them, so nothing here changes between recompositions unless
 * the caller passes new values. Tapping the filled button runs onAllow and tapping the text link
 * below it runs onSkip; deciding what either choice does is left to the caller.
 */
package com.elvalio.boboyks.feature.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.R
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

/**
 * The six colors set the sheet background, the card border and divider lines, the badge circle,
 * primary and secondary text, and the allow button. The two lambdas are handed straight to the
 * button and the text link as click handlers.
 */
internal class BoboNotificationPromptSheetContent(
    private val promptBg: Color,
    private val promptBorder: Color,
    private val promptTeal: Color,
    private val promptText1: Color,
    private val promptText2: Color,
    private val promptBlue: Color,
    private val onAllow: () -> Unit,
    private val onSkip: () -> Unit,
) {
    /**
     * Called as a function on an instance, so the sheet host can pass its column scope and render
     * the content inline.
     */
    @Composable
    operator fun invoke(modalBottomSheetScope: ColumnScope) {
        // The fixed 500dp height is what gives the weighted spacer below a finite amount of space
        // to fill. Without a bounded height the spacer's weight would have no leftover space to
        // claim, so the actions would not be pushed to the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(500.dp)
                .background(promptBg),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Upper block holding the illustration, the text and the example card, spaced 14dp
            // apart and inset 28dp on each side.
            Column(
                modifier = Modifier
                    .padding(horizontal = 28.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The box sizes itself to the larger 78dp image, and BottomEnd places the 30dp
                // badge over the image's bottom-right corner.
                Box(contentAlignment = Alignment.BottomEnd) {
                    Image(
                        painter = painterResource(R.drawable.bobo_happy),
                        contentDescription = null,
                        modifier = Modifier.size(78.dp),
                        contentScale = ContentScale.Fit,
                    )
                    // Circular teal badge holding a 14dp white bell icon, which keeps the icon
                    // inside the 30dp circle.
                    Box(
                        modifier = Modifier
                            .size(30.dp)
                            .clip(CircleShape)
                            .background(promptTeal),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = Icons.Rounded.Notifications,
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = Color.White,
                        )
                    }
                }

                // Title and explanatory subtitle stacked 8dp apart; the subtitle's embedded
                // newline fixes where it breaks into two lines.
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = "Bobo seni hatırlatsın mı?",
                        color = promptText1,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = nunitoFontFamily,
                        textAlign = TextAlign.Center,
                        lineHeight = 27.sp,
                    )
                    Text(
                        text = "Günlük adımını kaçırmaman için\nsana küçük hatırlatmalar gönderebilirim.",
                        color = promptText2,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = nunitoFontFamily,
                        textAlign = TextAlign.Center,
                        lineHeight = 19.sp,
                    )
                }

                // White card with 16dp rounded corners. The same shape is used for the clip and
                // the border, so the 1dp outline follows the clipped edge, and the 12dp padding
                // comes after the border so it insets the rows inside the outline.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color.White)
                        .border(1.dp, promptBorder, RoundedCornerShape(16.dp))
                        .padding(12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each row gets fixed sample text and a time, plus the two text colors, so all
                    // three rows use the caller's palette.
                    NotificationPromptExampleRow(
                        icon = "☀️",
                        label = "Sabah hatırlatıcı",
                        time = "08:30",
                        text1 = promptText1,
                        text2 = promptText2,
                    )
                    // The dividers sit only between rows, which gives three rows two separating
                    // lines.
                    HorizontalDivider(color = promptBorder)
                    NotificationPromptExampleRow(
                        icon = "📚",
                        label = "Öğleden sonra tekrar",
                        time = "17:00",
                        text1 = promptText1,
                        text2 = promptText2,
                    )
                    HorizontalDivider(color = promptBorder)
                    NotificationPromptExampleRow(
                        icon = "🌙",
                        label = "Akşam günlük kapanış",
                        time = "21:00",
                        text1 = promptText1,
                        text2 = promptText2,
                    )
                }
            }

            // Takes all the height the upper block and the actions leave unused within the 500dp
            // column. For example, if those take 380dp, the spacer fills the remaining 120dp and
            // the actions sit at the bottom.
            Spacer(Modifier.weight(1f))

            // navigationBarsPadding comes before the other padding, so the system navigation bar
            // inset is added to the 24dp bottom gap and the buttons stay above the bar.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(horizontal = 28.dp)
                    .padding(bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Full-width 56dp primary action whose container color comes from the caller's
                // blue.
                Button(
                    onClick = onAllow,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = promptBlue),
                ) {
                    Text(
                        text = "Evet, hatırlat",
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = nunitoFontFamily,
                    )
                }
                // The skip action is plain clickable text. The clip comes before clickable so the
                // touch ripple is rounded, and the padding comes after it so the tap target grows
                // by 12dp horizontally and 8dp vertically around the words.
                Text(
                    text = "Şimdilik kalsın",
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .clickable(onClick = onSkip)
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = promptText2,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = nunitoFontFamily,
                )
            }
        }
    }
}
