package com.elvalio.boboyks.feature.journey

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Content of the animated popup for one node. Choosing a mode calls onStart with this node.
 */
internal class JourneyNodeAnimatedContent(
    private val node: JourneyNodeUi,
    private val heartsAvailable: Boolean,
    private val nodeOffset: Int,
    private val onStart: (JourneyNodeUi, String) -> Unit,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        if (isTraceInProgress()) {
            traceEventStart(1112955167, changed, -1, "com.elvalio.boboyks.feature.journey.JourneySectionMap.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JourneyScreen.kt:792)")
        }
        composer.startReplaceGroup(-1633490746)
        // The mode handler is rebuilt only when onStart or node changes, so the popup keeps a
        // stable callback.
        val modeClickChanged = composer.changed(onStart) or composer.changed(node)
        var onModeClick = composer.rememberedValue()
        if (modeClickChanged || onModeClick == Composer.Empty) {
            onModeClick = { mode: String -> onModeSelected(onStart, node, mode) }
            composer.updateRememberedValue(onModeClick)
        }
        composer.endReplaceGroup()
        // Passing 0 gives no stability flags, so the popup checks every argument itself.
        JourneyNodePopup(
            node = node,
            hasHearts = heartsAvailable,
            nodeOffset = nodeOffset,
            onStart = onModeClick as (String) -> Unit,
            composer = composer,
            changed = 0,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        /**
         * The mode string is passed on unchanged.
         */
        private fun onModeSelected(
            onStart: (JourneyNodeUi, String) -> Unit,
            node: JourneyNodeUi,
            mode: String,
        ) {
            onStart(node, mode)
        }
    }
}
