/*
 * Defines the quiz screen's fixed labels as composable lambdas with a RowScope receiver, stored as
 * top-level vals so each is allocated once and shared. Most are one black-weight, white, 17sp
 * Nunito Text. The exceptions differ in colour, size or alignment, or add an image.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.R
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

/**
 * Unlike the other labels, this one draws NavyBackground-coloured text at 18sp. The colour is
 * resolved from this package because it is not imported.
 */
internal val quizContinueNavyLabel: @Composable RowScope.() -> Unit = {
    Text("Devam Et", color = NavyBackground, fontSize = 18.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
}

/**
 * This has the same content as flashcardMistakesRow but is a separate copy, so a change to one
 * does not reach the other.
 */
internal val quizMistakesRow: @Composable RowScope.() -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Image(painterResource(R.drawable.bobo_happy), null, Modifier.size(28.dp))
        Text("Sadece yanlışlarla devam et", color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
    }
}

/**
 * At 19sp this is the largest label. With no modifier the Text wraps its content, so
 * TextAlign.Center only has a visible effect when the text breaks onto several lines.
 */
internal val quizGoalLabel: @Composable RowScope.() -> Unit = {
    Text(
        "HEDEFİME BAĞLIYIM",
        color = Color.White,
        fontSize = 19.sp,
        fontWeight = FontWeight.Black,
        fontFamily = nunitoFontFamily,
        textAlign = TextAlign.Center,
    )
}

internal val quizBackToMapLabel: @Composable RowScope.() -> Unit = {
    Text("Haritaya Dön", color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
}

internal val quizContinueUpperLabel: @Composable RowScope.() -> Unit = {
    Text("DEVAM", color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
}

internal val quizContinueLabel: @Composable RowScope.() -> Unit = {
    Text("Devam et", color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Black, fontFamily = nunitoFontFamily)
}
