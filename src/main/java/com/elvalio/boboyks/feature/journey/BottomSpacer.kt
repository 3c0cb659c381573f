/*
 * Supplies lazy-list item content that draws only an empty spacer, sized from the padding given at
 * construction.
 */
package com.elvalio.boboyks.feature.journey

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class BottomSpacer(private val bottomPadding: Dp) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Height is a fixed 40 dp plus the caller's padding; with 16 dp of padding the spacer is
        // 56 dp tall.
        Spacer(modifier = Modifier.height(40.dp + bottomPadding))
    }
}
