/*
 * Shows a modal card announcing a reward, picking its icon, title and description from the
 * rewardType string through three private when-lookups. The dialog holds no state: it stays on
 * screen while it is composed, and it hides only when the caller stops composing it after
 * onDismiss fires. Both a dismiss request and a tap on the confirm text call that same onDismiss.
 * A type string that matches no branch, including an empty one, falls to each lookup's else branch
 * and shows a generic title, description and Help icon.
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
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material.icons.rounded.Bolt
import androidx.compose.material.icons.rounded.Help
import androidx.compose.material.icons.rounded.Hub
import androidx.compose.material.icons.rounded.LocalFireDepartment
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
import com.elvalio.boboyks.core.designsystem.theme.NunitoFontFamily

/**
 * The card background and the accent colour; the accent tints both the icon and the confirm
 * button.
 */
private val RewardCard = Color(0xFF1A2E44)
private val RewardAccent = Color(0xFF58CC02)

@Composable
fun ChestRewardDialog(
    rewardType: String,
    onDismiss: () -> Unit,
) {
    // Setting usePlatformDefaultWidth to false lets the Box below decide the width instead of the
    // platform's default dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // The width is capped at whichever of 400, 500 or 600 dp responsiveValue picks, then
        // filled up to that cap. The 32 dp padding is applied inside that width, so with a 400 dp
        // cap the card is at most 336 dp wide.
        Box(
            Modifier.widthIn(max = responsiveValue(400.dp, 500.dp, 600.dp)).fillMaxWidth().padding(32.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The clip comes before the background so the fill follows the rounded corners. The
            // border uses the same shape, and the 28 dp padding then insets the content.
            Column(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .background(RewardCard)
                    .border(1.dp, Color.White.copy(alpha = 0.10f), RoundedCornerShape(20.dp))
                    .padding(28.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon is decorative, with a null contentDescription, so screen readers
                // announce only the title and description texts.
                Icon(
                    imageVector = rewardIcon(rewardType),
                    contentDescription = null,
                    tint = RewardAccent,
                    modifier = Modifier.size(adaptiveImageSize(48.dp)),
                )
                Text(
                    text = rewardTitle(rewardType),
                    color = Color.White,
                    fontSize = adaptiveSp(20f),
                    fontWeight = FontWeight.Black,
                    fontFamily = NunitoFontFamily,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = rewardDescription(rewardType),
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = adaptiveSp(13f),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = NunitoFontFamily,
                    textAlign = TextAlign.Center,
                )
                // This text works as a button. The padding after clickable places the 32 by 10 dp
                // inset inside the green area and the tap target.
                Text(
                    "Harika!",
                    color = Color.White,
                    fontSize = adaptiveSp(15f),
                    fontWeight = FontWeight.Bold,
                    fontFamily = NunitoFontFamily,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(RewardAccent)
                        .clickable(onClick = onDismiss)
                        .padding(horizontal = 32.dp, vertical = 10.dp),
                )
            }
        }
    }
}

/**
 * Keys are matched exactly and case-sensitively, so a different spelling or casing gets the else
 * title.
 */
private fun rewardTitle(type: String) = when (type) {
    "XP_TAKVIYESI" -> "XP Takviyesi"
    "CIFT_CEVAP" -> "\u00c7ift Cevap Hakk\u0131"
    "SERI_KORUYUCU" -> "Seri Koruyucu"
    "YARI_YARIYA" -> "Yar\u0131 Yar\u0131ya"
    "BOBOYA_SOR" -> "Boboya Sor"
    else -> "\u00d6d\u00fcl"
}

/**
 * Uses the same keys as rewardTitle, so a new reward type needs a branch in all three lookups to
 * stay consistent.
 */
private fun rewardDescription(type: String) = when (type) {
    "XP_TAKVIYESI" -> "Bir sonraki derste ekstra XP kazan\u0131rs\u0131n."
    "CIFT_CEVAP" -> "\u0130ki cevap hakk\u0131n olur."
    "SERI_KORUYUCU" -> "Serini kaybetmeden bir g\u00fcn\u00fc atlat!"
    "YARI_YARIYA" -> "S\u0131navda iki \u015f\u0131kk\u0131 eler."
    "BOBOYA_SOR" -> "Boboya sor butonunu aktif eder."
    else -> "Bir \u00f6d\u00fcl kazand\u0131n!"
}

/**
 * There is no BOBOYA_SOR branch here, so that type shows the Help icon from the else branch, as
 * unknown types do.
 */
private fun rewardIcon(type: String) = when (type) {
    "XP_TAKVIYESI" -> Icons.Rounded.Bolt
    "CIFT_CEVAP" -> Icons.Rounded.AutoAwesome
    "SERI_KORUYUCU" -> Icons.Rounded.LocalFireDepartment
    "YARI_YARIYA" -> Icons.Rounded.Hub
    else -> Icons.Rounded.Help
}
