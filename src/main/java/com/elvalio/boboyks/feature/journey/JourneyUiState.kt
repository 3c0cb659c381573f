package com.elvalio.boboyks.feature.journey

/**
 * The default instance is the loading state. hasSeenTutorial starts true so the tutorial does not
 * flash while loading.
 */
data class JourneyUiState(
    val courses: List<JourneyCourseUi> = emptyList(),
    val selectedCourseId: String = JourneyViewModel.DEFAULT_COURSE_ID,
    val selectedCourse: JourneyCourseUi? = null,
    val sections: List<JourneySectionUi> = emptyList(),
    val completedStops: Int = 0,
    val totalStops: Int = 0,
    val streak: Int = 0,
    val hearts: Int = 30,
    val unlimitedHearts: Boolean = false,
    val isLoading: Boolean = true,
    val error: String? = null,
    val hasSeenTutorial: Boolean = true,
)
