/*
 * Holds fixed composable content for flashcard screen controls, each typed as a RowScope extension
 * so it can fill any slot that expects Row-scoped content. As top-level vals, each lambda is
 * created once and the same instance is reused on every recomposition.
 */
package com.elvalio.boboyks.feature.learning

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.R
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

/**
 * The inner Row vertically centers the 28dp image against the 17sp text and keeps them 10dp apart.
 * The null content description leaves the image out of accessibility output.
 */
internal val flashcardMistakesRow: @Composable RowScope.() -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Image(painterResource(R.drawable.bobo_happy), null, Modifier.size(28.dp))
        Text("Sadece yanlışlarla devam et", color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
    }
}

/**
 * A single Text, so no inner Row is needed for layout.
 */
internal val flashcardFinishedLabel: @Composable RowScope.() -> Unit = {
    Text(
        "Tüm kartları tamamladın! Devam →",
        color = Color.White,
        fontSize = 17.sp,
        fontWeight = FontWeight.Black,
        fontFamily = nunitoFontFamily,
    )
}
