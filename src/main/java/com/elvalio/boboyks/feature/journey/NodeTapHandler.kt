/*
 * Routes a tap on a journey node to one action. Unlocked chests and medals call their callbacks,
 * and locked nodes set a notice text. Other nodes either raise the blocked-egg alert or toggle
 * selection. The branches are checked in order, so an opened chest shows its notice even when it
 * is not locked.
 */
package com.elvalio.boboyks.feature.journey

import androidx.compose.runtime.MutableState
import com.elvalio.boboyks.core.domain.LessonUnlocker.NodeState

internal class NodeTapHandler(
    private val onChestClick: (String) -> Unit,
    private val onMedalClick: (courseId: String, sectionId: String) -> Unit,
    private val state: JourneyUiState,
    private val section: JourneySectionUi,
    private val notice: MutableState<String?>,
    private val blockedEggId: MutableState<String?>,
    private val selectedNodeId: MutableState<String?>
) : (JourneyNodeUi) -> Unit {
    override fun invoke(node: JourneyNodeUi) {
        when {
            node.type == JourneyNodeType.CHEST && node.isChestOpened -> notice.value = "Bu yumurta zaten açıldı."
            node.type == JourneyNodeType.CHEST && node.state != NodeState.LOCKED -> onChestClick(node.id)
            node.type == JourneyNodeType.CHEST -> notice.value = "Önce bu ünitedeki önceki adımı tamamlamalısın."
            node.type == JourneyNodeType.MEDAL && node.state != NodeState.LOCKED -> onMedalClick(state.selectedCourseId, node.sectionId)
            node.type == JourneyNodeType.MEDAL -> notice.value = "Önce bu ünitedeki önceki adımı tamamlamalısın."
            // Reached only for nodes that are neither chests nor medals.
            node.state == NodeState.LOCKED -> notice.value = "Önce bu ünitedeki önceki adımı tamamlamalısın."
            else -> {
                // A non-null id from the section takes priority over selection and is stored as
                // the blocked egg.
                val blockingChest = section.blockingChestBefore(node.id)
                if (blockingChest != null) {
                    blockedEggId.value = blockingChest
                } else {
                    // Tapping the already selected node deselects it, and tapping another node
                    // replaces the selection.
                    selectedNodeId.value = if (selectedNodeId.value == node.id) null else node.id
                }
            }
        }
    }
}
