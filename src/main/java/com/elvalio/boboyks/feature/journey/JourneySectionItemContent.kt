/*
 * Draws one journey section as a lazy list item, looking the section up by the item index. The
 * selected, highlighted and blocked-egg node ids and the notice live in MutableState holders
 * shared with the caller. This class reads their current values for drawing and passes the holders
 * to the tap and start handlers, which can write them back. Reading each value during composition
 * makes the item recompose whenever one of them changes.
 */
package com.elvalio.boboyks.feature.journey

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class JourneySectionItemContent(
    private val items: List<JourneySectionUi>,
    private val courseColor: Long,
    private val state: JourneyUiState,
    private val onChestClick: (String) -> Unit,
    private val onMedalClick: (String, String) -> Unit,
    private val onStartLearning: (String, String, String, String) -> Unit,
    private val selectedNodeIdState: MutableState<String?>,
    private val highlightedNodeIdState: MutableState<String?>,
    private val blockedEggIdState: MutableState<String?>,
    private val noticeState: MutableState<String?>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within 0 until items.size, or this lookup throws.
        val section = items[index]
        val selectedNodeId = selectedNodeIdState.value
        val highlightedNodeId = highlightedNodeIdState.value
        val blockedEggNodeId = blockedEggIdState.value
        // Unlimited hearts count as having hearts even at a count of zero; with hearts = 0 and
        // unlimitedHearts false, the result is false.
        val hasHearts = state.unlimitedHearts || state.hearts > 0
        // Rebuilt whenever the callbacks, the UI state or the section change, so taps are handled
        // against the section currently being shown.
        val onNodeClick = remember(onChestClick, onMedalClick, state, section) {
            NodeTapHandler(
                onChestClick = onChestClick,
                onMedalClick = onMedalClick,
                state = state,
                section = section,
                notice = noticeState,
                blockedEggId = blockedEggIdState,
                selectedNodeId = selectedNodeIdState,
            )
        }
        // section is not part of this key, because the start action does not capture it.
        val onStartLearningClick = remember(onStartLearning, state) {
            StartLearningHandler(
                onStartLearning = onStartLearning,
                state = state,
                selectedNodeId = selectedNodeIdState,
            )
        }
        JourneySectionMap(
            section = section,
            sectionIndex = index,
            selectedNodeId = selectedNodeId,
            highlightedNodeId = highlightedNodeId,
            blockedEggNodeId = blockedEggNodeId,
            courseColor = courseColor,
            hasHearts = hasHearts,
            onNodeClick = onNodeClick,
            onStartLearning = onStartLearningClick,
        )
    }
}
