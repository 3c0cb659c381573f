package com.elvalio.boboyks.feature.journey

import com.elvalio.boboyks.core.domain.LessonUnlocker

/** Bir stansiya holati. */
data class JourneyNodeUi(
    val id: String,
    val sectionId: String,
    val title: String,
    val durationText: String = "",
    val type: JourneyNodeType,
    val state: LessonUnlocker.NodeState = LessonUnlocker.NodeState.CURRENT,
    val progress: Float = 0f,
    val hasQuiz: Boolean = false,
    val isChestOpened: Boolean = false,
    val isMedalClaimed: Boolean = false,
)
