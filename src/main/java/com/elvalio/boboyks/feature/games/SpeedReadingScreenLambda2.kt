/*
 * Supplies a button content made of a single black-weight label in SrNavy. It adds no Row or icon
 * of its own and relies on the caller's RowScope for layout.
 */
package com.elvalio.boboyks.feature.games

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

internal val okButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "TAMAM",
        fontSize = 16.sp,
        fontFamily = nunitoFontFamily,
        fontWeight = FontWeight.Black,
        color = SrNavy
    )
}
