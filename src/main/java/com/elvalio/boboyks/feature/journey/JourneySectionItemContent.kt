package com.elvalio.boboyks.feature.journey

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.FunctionKeyMeta
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * One lazy list item that draws the journey section at its index. It reads the selection,
 * highlight and blocked-egg states each time it runs, so a change to any of them recomposes the
 * item.
 */
class JourneySectionItemContent(
    private val items: List<JourneySectionUi>,
    private val courseColor: Long,
    private val state: JourneyUiState,
    private val onChestClick: (JourneyNodeUi) -> Unit,
    private val onMedalClick: (JourneyNodeUi, Int) -> Unit,
    private val onStartLearning: (JourneyNodeUi, String, Int, Int) -> Unit,
    private val selectedNodeIdState: MutableState<String?>,
    private val highlightedNodeIdState: MutableState<String?>,
    private val blockedEggIdState: MutableState<String?>,
    private val noticeState: MutableState<String?>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable
    @FunctionKeyMeta(startOffset = 10658, endOffset = 10700, key = 2039820996)
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Compose change flags for the scope and index arguments
        var dirty = changed
        // Mask 6 holds the flags for scope. Zero means unknown, so the composer is asked: 4 means
        // changed, 2 means the same.
        if ((changed and 6) == 0) {
            dirty = dirty or
                    (if (composer.changed(scope)) {
                        4
                    } else {
                        2
                    })
        }
        // Mask 48 holds the flags for index: 32 means changed, 16 means the same.
        if ((changed and 48) == 0) {
            dirty = dirty or
                    (if (composer.changed(index)) {
                        32
                    } else {
                        16
                    })
        }
        // The body is skipped only when dirty and 147 equals 146, meaning both arguments are
        // reported unchanged and no run is forced.
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
            }
            // index comes from the lazy list over items. An index outside items throws.
            val section = items[index]
            composer.startReplaceGroup(-810559054)
            val selectedNodeId = selectedNodeIdState.value
            val highlightedNodeId = highlightedNodeIdState.value
            val blockedEggNodeId = blockedEggIdState.value
            // Unlimited hearts count as having hearts, even when hearts is 0.
            val hasHearts = state.unlimitedHearts || state.hearts > 0
            composer.startReplaceGroup(-1224400529)
            // The tap handler is rebuilt only when a callback, state or section changes. Otherwise
            // the remembered instance is reused, so JourneySectionMap gets the same lambda.
            val nodeClickChanged = composer.changed(onChestClick) or composer.changed(onMedalClick) or
                    composer.changedInstance(state) or composer.changedInstance(section)
            var onNodeClick = composer.rememberedValue()
            if (nodeClickChanged || onNodeClick == Composer.Empty) {
                onNodeClick =
                    journeyNodeTapAction(
                        onChestClick = onChestClick,
                        onMedalClick = onMedalClick,
                        state = state,
                        section = section,
                        noticeState = noticeState,
                        blockedEggIdState = blockedEggIdState,
                        selectedNodeIdState = selectedNodeIdState,
                    )
                composer.updateRememberedValue(onNodeClick)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1746271574)
            // section is not part of this check, because the start action does not capture it.
            val startLearningChanged = composer.changed(onStartLearning) or composer.changedInstance(state)
            var onStartLearningClick = composer.rememberedValue()
            if (startLearningChanged || onStartLearningClick == Composer.Empty) {
                onStartLearningClick =
                    journeyStartLearningAction(
                        onStartLearning = onStartLearning,
                        state = state,
                        selectedNodeIdState = selectedNodeIdState,
                    )
                composer.updateRememberedValue(onStartLearningClick)
            }
            composer.endReplaceGroup()
            // Only index's change bits (dirty and 112) are forwarded. They line up with
            // sectionIndex's slot.
            JourneySectionMap(
                section = section,
                sectionIndex = index,
                selectedNodeId = selectedNodeId,
                highlightedNodeId = highlightedNodeId,
                blockedEggNodeId = blockedEggNodeId,
                courseColor = courseColor,
                hasHearts = hasHearts,
                onNodeClick = onNodeClick as (JourneyNodeUi) -> Unit,
                onStartLearning = onStartLearningClick as (JourneyNodeUi, String) -> Unit,
                composer = composer,
                changed = dirty and 112,
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
