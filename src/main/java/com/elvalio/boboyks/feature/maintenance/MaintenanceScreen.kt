/*
 * Shows a full-screen maintenance notice that the user cannot back out of. MaintenanceRoute blocks
 * back navigation and passes title, message and url unchanged to MaintenanceScreen, which lays
 * them out in a centered column over a vertical gradient. The url appears twice: once as
 * selectable text and once as the target of a button that opens it through CustomTabsHelper. No
 * state is kept, so every value comes from the caller on each composition.
 */
package com.elvalio.boboyks.feature.maintenance

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.OpenInBrowser
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.R
import com.elvalio.boboyks.core.designsystem.layout.adaptiveSp
import com.elvalio.boboyks.core.util.CustomTabsHelper

/**
 * Back presses are blocked only here, not in MaintenanceScreen, so callers that show the screen
 * directly can still navigate away.
 */
@Composable
fun MaintenanceRoute(
    title: String,
    message: String,
    url: String
) {
    // Swallow back presses so the maintenance screen cannot be left.
    BackHandler(enabled = true) {}
    MaintenanceScreen(title = title, message = message, url = url)
}

@Composable
fun MaintenanceScreen(
    title: String,
    message: String,
    url: String,
    modifier: Modifier = Modifier
) {
    // Read during composition because the button's click lambda runs outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current

    // Padding is applied after the background, so the gradient still fills the whole screen and
    // only the content is inset by 28 dp.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    listOf(Color(0xFFEEF2FF), Color(0xFFF7F8FA))
                )
            )
            .padding(horizontal = 28.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is decorative, so a null contentDescription keeps screen readers from
        // announcing it.
        Image(
            painter = painterResource(R.drawable.bobo_sleepy),
            contentDescription = null,
            modifier = Modifier.size(148.dp)
        )

        Spacer(Modifier.height(28.dp))

        // Font sizes go through adaptiveSp while line heights are fixed sp values, so changing one
        // does not adjust the other.
        Text(
            text = title,
            fontSize = adaptiveSp(24f),
            fontWeight = FontWeight.Black,
            color = Color(0xFF1A1208),
            textAlign = TextAlign.Center,
            lineHeight = 30.sp
        )

        Spacer(Modifier.height(12.dp))

        Text(
            text = message,
            fontSize = adaptiveSp(16f),
            fontWeight = FontWeight.Bold,
            color = Color(0xFF7A6B58),
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )

        Spacer(Modifier.height(18.dp))

        // Wrapping the url in SelectionContainer lets the user long-press and copy it without
        // pressing the button.
        SelectionContainer {
            Text(
                text = url,
                fontSize = adaptiveSp(14f),
                fontWeight = FontWeight.ExtraBold,
                color = Color(0xFF4A6FE3),
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        }

        Spacer(Modifier.height(18.dp))

        // The click opens the same url string that is shown above, so the visible text and the
        // opened link always match.
        Button(
            onClick = { CustomTabsHelper.openUrl(context, url) },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFF4A6FE3),
                contentColor = Color.White
            )
        ) {
            // The icon has no description because the label beside it already names the action,
            // and the 8 dp spacer separates the two inside the button's row.
            Icon(
                imageVector = Icons.Rounded.OpenInBrowser,
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            Spacer(Modifier.size(8.dp))
            Text(
                text = "Bağlantıyı aç",
                fontSize = adaptiveSp(15f),
                fontWeight = FontWeight.Black
            )
        }
    }
}
