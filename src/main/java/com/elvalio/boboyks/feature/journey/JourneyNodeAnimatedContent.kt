/*
 * Renders the popup for one journey node as animated visibility content, ignoring the scope it is
 * given; a mode picked in the popup reaches onStart together with the node.
 */
package com.elvalio.boboyks.feature.journey

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class JourneyNodeAnimatedContent(
    private val node: JourneyNodeUi,
    private val heartsAvailable: Boolean,
    private val nodeOffset: Int,
    private val onStart: (JourneyNodeUi, String) -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
    ) {
        // Keyed on onStart and node, so the popup keeps the same lambda across recompositions
        // until either one changes.
        val onModeClick = remember(onStart, node) {
            { mode: String -> onModeSelected(onStart, node, mode) }
        }
        JourneyNodePopup(
            node = node,
            hasHearts = heartsAvailable,
            nodeOffset = nodeOffset,
            onStart = onModeClick,
        )
    }

    private companion object {
        private fun onModeSelected(
            onStart: (JourneyNodeUi, String) -> Unit,
            node: JourneyNodeUi,
            mode: String,
        ) {
            onStart(node, mode)
        }
    }
}
