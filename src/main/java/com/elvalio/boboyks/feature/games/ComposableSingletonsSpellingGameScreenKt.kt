/*
 * Holds fixed Compose content for the spelling game as lambdas for column slots; each is an
 * object-level val, so it is built once and all callers share it.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

object ComposableSingletonsSpellingGameScreenKt {
    /**
     * Needs a ColumnScope receiver, so it only fits a column slot.
     */
    internal val spellingIcon: @Composable ColumnScope.() -> Unit = {
        Text(
            text = "🔤",
            fontSize = 64.sp,
            textAlign = TextAlign.Center
        )
    }

    /**
     * Its colour comes from SubInk rather than the default text colour.
     */
    internal val spellingPrompt: @Composable ColumnScope.() -> Unit = {
        Text(
            text = "Bu kelimede hangi harfte hata yapıldı?",
            color = SubInk,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}
