/*
 * Holds one shared composable lambda that draws the inside of the sprint start button: an emoji
 * glyph, a 10.dp gap and the bold white label "Sprint'e Başla", centered in a row. It follows the
 * same layout as the flashcard button content but uses smaller, matching 18.sp sizes.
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

internal object ComposableSingletonsAuthorMatchingScreenKt {
  /**
   * As a RowScope extension, it can be passed straight as a Button's content, and it nests its own
   * centered Row inside that scope.
   */
  internal val startSprintButtonContent: @Composable RowScope.() -> Unit =
    {
      Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        Text(text = "\uD83D\uDC49", color = Color.White, fontSize = 18.sp)
        Spacer(modifier = Modifier.width(10.dp))
        Text(text = "Sprint'e Başla", color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
      }
    }
}
