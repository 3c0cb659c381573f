/*
 * Keeps the subtraction screen's button labels as shared composable lambdas with a RowScope
 * receiver, so they fit any slot typed as row content. Each is an object-level val, built once and
 * reused. All four use the nunito font family. The three action labels are white at black weight.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

object ComposableSingletonsSubtractionScreenKt {
    /**
     * This is the only label not drawn in white: its colour comes from SubInk, and it uses medium
     * weight.
     */
    internal val backToGamesLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "Oyunlara dön",
            color = SubInk,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = nunitoFontFamily
        )
    }

    internal val startLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "Başla →",
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Black,
            fontFamily = nunitoFontFamily
        )
    }

    /**
     * Sized at 17 sp, one point below the start and play-again labels.
     */
    internal val continueLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "Devam et",
            color = Color.White,
            fontSize = 17.sp,
            fontWeight = FontWeight.Black,
            fontFamily = nunitoFontFamily
        )
    }

    internal val playAgainLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "Tekrar oyna",
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Black,
            fontFamily = nunitoFontFamily
        )
    }
}
