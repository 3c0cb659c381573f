package com.elvalio.boboyks.feature.journey

import com.elvalio.boboyks.core.domain.LessonUnlocker.NodeState

/** One section of the map: its nodes in path order, chest and medal included. */
data class JourneySectionUi(
    val id: String,
    val title: String,
    val completedCount: Int,
    val totalCount: Int,
    val nodes: List<JourneyNodeUi>,
) {
    /** The id of an unopened, reachable chest that stands before [nodeId] on the path, else null. */
    fun blockingChestBefore(nodeId: String): String? =
        nodes.takeWhile { it.id != nodeId }
            .firstOrNull { it.type == JourneyNodeType.CHEST && !it.isChestOpened && it.state != NodeState.LOCKED }
            ?.id
}

/** Lessons, reviews and quizzes; chests and medals are not learning nodes. */
val JourneyNodeUi.isLearningNode: Boolean
    get() = type == JourneyNodeType.LESSON || type == JourneyNodeType.REVIEW || type == JourneyNodeType.QUIZ
