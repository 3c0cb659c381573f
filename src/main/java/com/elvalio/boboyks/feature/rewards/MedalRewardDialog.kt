/*
 * Shows a modal reward card with a trophy icon, a title, a completion message and a text styled as
 * a button. The composable keeps no state of its own, so it closes only when the caller stops
 * composing it. onDismiss fires in two cases: when the Dialog requests dismissal (by default on
 * back press or a tap outside), and when the button text is tapped.
 */
package com.elvalio.boboyks.feature.rewards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.EmojiEvents
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.elvalio.boboyks.core.designsystem.layout.adaptiveImageSize
import com.elvalio.boboyks.core.designsystem.layout.adaptiveSp
import com.elvalio.boboyks.core.designsystem.layout.responsiveValue
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

/**
 * The card background colour, and an accent shared by the icon tint and the button fill, so
 * changing the accent recolours both.
 */
private val RewardCard = Color(0xFF1A2E44)
private val RewardAccent = Color(0xFF58CC02)

@Composable
fun MedalRewardDialog(
    courseId: String,
    sectionId: String,
    onDismiss: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // widthIn sets the cap before fillMaxWidth, so the box fills the available width up to
        // that cap. padding(32.dp) is then taken inside it, leaving the card 64 dp narrower than
        // the box: a 400 dp cap gives a 336 dp card.
        Box(
            modifier = Modifier
                .widthIn(max = responsiveValue(400.dp, 500.dp, 600.dp))
                .fillMaxWidth()
                .padding(32.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // clip comes before background so the fill follows the 20 dp corners. The border uses
            // the same shape so its outline matches, and the last padding insets the content 28 dp
            // inside the border.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .background(RewardCard)
                    .border(1.dp, Color.White.copy(alpha = 0.1f), RoundedCornerShape(20.dp))
                    .padding(28.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With a null contentDescription, accessibility services skip the icon and the
                // title text carries the meaning.
                Icon(
                    imageVector = Icons.Rounded.EmojiEvents,
                    contentDescription = null,
                    tint = RewardAccent,
                    modifier = Modifier.size(adaptiveImageSize(56.dp))
                )
                Text(
                    "Bölüm Tamamlandı!",
                    color = Color.White,
                    fontSize = adaptiveSp(20f),
                    fontWeight = FontWeight.Black,
                    fontFamily = nunitoFontFamily,
                    textAlign = TextAlign.Center
                )
                // The \n forces the second sentence onto its own line, centred like the first.
                Text(
                    "Bu bölümdeki tüm dersleri başarıyla tamamladın. \nBir sonraki bölüme geçmeye hazırsın!",
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = adaptiveSp(13f),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = nunitoFontFamily,
                    textAlign = TextAlign.Center
                )
                // The modifier order turns this text into a button. The outer padding spaces it
                // from the message, clip and background draw a 12 dp rounded accent pill, and
                // clickable covers that pill. The inner padding enlarges both the fill and the tap
                // area around the label.
                Text(
                    "Devam Et",
                    color = Color.White,
                    fontSize = adaptiveSp(15f),
                    fontWeight = FontWeight.Bold,
                    fontFamily = nunitoFontFamily,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(RewardAccent)
                        .clickable { onDismiss() }
                        .padding(horizontal = 32.dp, vertical = 10.dp)
                )
            }
        }
    }
}
