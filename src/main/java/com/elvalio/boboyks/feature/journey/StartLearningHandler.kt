/*
 * Starts learning for a tapped node in a given mode, passing course, section, node id and mode to
 * the callback.
 */
package com.elvalio.boboyks.feature.journey

import androidx.compose.runtime.MutableState

internal class StartLearningHandler(
    private val onStartLearning: (String, String, String, String) -> Unit,
    private val state: JourneyUiState,
    private val selectedNodeId: MutableState<String?>
) : (JourneyNodeUi, String) -> Unit {
    override fun invoke(node: JourneyNodeUi, mode: String) {
        // Clearing first means no node stays selected once learning starts.
        selectedNodeId.value = null
        onStartLearning(state.selectedCourseId, node.sectionId, node.id, mode)
    }
}
