/*
 * Holds two fixed composable lambdas, each drawing one white Nunito text label; they read no
 * state, so each shows the same text, size and weight on every call.
 */
package com.elvalio.boboyks.feature.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

/**
 * Both lambdas take a RowScope receiver, the content-slot shape Material3 buttons accept, and as
 * vals inside an object each is built once and shared.
 */
internal object ComposableSingletonsHomeScreen {

    // Content of the permission button
    internal val permissionButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text       = "İzin ver",
            color      = Color.White,
            fontSize   = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = nunitoFontFamily,
        )
    }

    // Content of the continue button
    internal val continueButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text       = "Devam Et",
            color      = Color.White,
            fontSize   = 15.sp,
            fontWeight = FontWeight.Black,
            fontFamily = nunitoFontFamily,
        )
    }
}
