/*
 * Draws a full-screen placeholder for a learning mode. A top bar holds a round back button that
 * calls onBack and a title chosen from mode. Below it sit a centred illustration and two fixed
 * lines of text. Only the title depends on mode. The content column's width cap and side padding
 * come from the design-system helpers responsiveValue and adaptiveHorizontalPadding.
 */
package com.elvalio.boboyks.feature.learning

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvalio.boboyks.R
import com.elvalio.boboyks.core.designsystem.layout.adaptiveHorizontalPadding
import com.elvalio.boboyks.core.designsystem.layout.responsiveValue
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

@Composable
fun LearningPlaceholderScreen(
    mode: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is applied before statusBarsPadding, so the dark colour also fills the area
    // behind the status bar while the content starts below it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xFF131F2E))
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The whole 40 dp circle is the tap target for onBack; the icon inside only draws.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(Color.White.copy(alpha = 0.08f), CircleShape)
                    .clickable { onBack.invoke() },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Rounded.ArrowBack,
                    contentDescription = "Geri",
                    tint = Color.White,
                    modifier = Modifier.size(22.dp),
                )
            }

            // Only the exact lowercase string "efsane" selects the first title; any other mode,
            // including an empty one, shows the second.
            Text(
                text = if (mode == "efsane") "Efsane Mod" else "Öğrenme",
                color = Color.White,
                fontFamily = nunitoFontFamily,
                fontWeight = FontWeight.Black,
                fontSize = 18.sp,
                modifier = Modifier.padding(start = 14.dp),
            )
        }

        // widthIn comes before fillMaxSize, so the fill is capped at the chosen maximum, and the
        // horizontal padding is then taken inside that capped width. For example, with a 700 dp
        // result a 1000 dp wide screen gets a 700 dp column. If responsiveValue yields
        // Dp.Unspecified, widthIn sets no cap. Vertical centring places the image and text in the
        // middle of the space left below the top bar.
        Column(
            modifier = Modifier
                .widthIn(max = responsiveValue(Dp.Unspecified, 700.dp, 800.dp))
                .fillMaxSize()
                .padding(horizontal = adaptiveHorizontalPadding(28.dp, 36.dp, 44.dp)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it; ContentScale.Fit keeps the whole drawable inside the 132 dp square.
            Image(
                painter = painterResource(R.drawable.bobo_thinking),
                contentDescription = null,
                modifier = Modifier.size(132.dp),
                contentScale = ContentScale.Fit,
            )

            Text(
                text = "Ders akışı sıradaki fazda burada açılacak.",
                color = Color.White,
                fontFamily = nunitoFontFamily,
                fontWeight = FontWeight.Black,
                fontSize = 20.sp,
                lineHeight = 25.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 18.dp),
            )

            // This secondary line is smaller, lighter in weight and muted in colour, with a
            // tighter top gap than the headline above it.
            Text(
                text = "Haritadaki seçim ve öğrenme rotası hazır.",
                color = Color(0xFF8FA5BA),
                fontFamily = nunitoFontFamily,
                fontWeight = FontWeight.SemiBold,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 8.dp),
            )
        }
    }
}
