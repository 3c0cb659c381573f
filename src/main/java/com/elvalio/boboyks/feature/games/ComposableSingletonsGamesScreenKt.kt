/*
 * Holds two shared composable lambdas that act as items in the games screen's lazy grid: a large
 * page header and a smaller "Mini Oyunlar" section title. Each one is typed as a LazyGridItemScope
 * extension, so it can be handed to a grid item call as its content. Every font size here goes
 * through adaptiveSp, while the button contents in the sibling objects use fixed sp values. All
 * colors come from the Ink, Coral and Text2 values defined in this package.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.core.designsystem.layout.adaptiveSp
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

internal object ComposableSingletonsGamesScreenKt {
  /**
   * This is a single Text whose small top and bottom padding (4.dp and 2.dp) keeps the section
   * title close to the grid cells around it.
   */
  internal val miniGamesTitleItem: @Composable LazyGridItemScope.() -> Unit =
    {
      Text(text = "Mini Oyunlar", modifier = Modifier.padding(top = 4.dp, bottom = 2.dp), color = Ink, fontSize = adaptiveSp(20.0f), fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
    }

  /**
   * This stacks three lines in a start-aligned Column: a small spaced-out "BOBO" tag, the 30-size
   * "Oyunlar" title and a medium-weight subtitle. The 18.dp top padding adds space above the whole
   * block.
   */
  internal val gamesHeaderItem: @Composable LazyGridItemScope.() -> Unit =
    {
      Column(modifier = Modifier
        .padding(top = 18.dp, bottom = 4.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The wide 2.5.sp letter spacing and the Coral color set this 12-size tag apart from the
        // Ink title beneath it.
        Text(text = "BOBO", color = Coral, fontSize = adaptiveSp(12.0f), fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily, letterSpacing = 2.5.sp)
        Spacer(modifier = Modifier.height(4.dp))
        Text(text = "Oyunlar \uD83C\uDFAE", color = Ink, fontSize = adaptiveSp(30.0f), fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
        // The subtitle is the only text in this file with FontWeight.Medium instead of Black, and
        // it uses the Text2 color.
        Text(text = "Eğlenerek öğren, hızlı kazan.", color = Text2, fontSize = adaptiveSp(15.0f), fontWeight = FontWeight.Medium, fontFamily = nunitoFontFamily)
      }
    }
}
