/*
 * Holds one shared composable lambda that draws the inside of the flashcard study button: a play
 * glyph, a 12.dp gap and the bold white label "Kartları Çalış", centered in a row. The field is
 * built once, so every caller passes the same lambda instance.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

internal object ComposableSingletonsAuthorFlashcardScreenKt {
  /**
   * Typed as a RowScope extension so it fits directly into the content slot of a Material3 Button.
   */
  internal val studyCardsButtonContent: @Composable RowScope.() -> Unit =
    {
      Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        // The glyph is 22.sp, 2.sp larger than the label, and both use white text.
        Text(text = "▶", color = Color.White, fontSize = 22.sp)
        Spacer(modifier = Modifier.width(12.dp))
        Text(text = "Kartları Çalış", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
      }
    }
}
