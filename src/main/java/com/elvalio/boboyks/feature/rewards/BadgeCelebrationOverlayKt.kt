package com.elvalio.boboyks.feature.rewards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import com.elvalio.boboyks.core.designsystem.layout.adaptiveSp
import com.elvalio.boboyks.core.designsystem.theme.NunitoFontFamily

// Content of the confirm button on the badge celebration overlay.
internal val celebrationButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        "Harika!",
        fontSize = adaptiveSp(16f),
        fontWeight = FontWeight.Black,
        fontFamily = NunitoFontFamily,
    )
}
