/*
 * Builds the journey map screen state by merging user preferences, gamification data and completed
 * stop and lesson ids into one JourneyUiState. Three intermediate combines group the repository
 * flows, and uiState combines those groups and calls buildState on Dispatchers.Default. buildState
 * reads the course manifest and the selected course, then turns each section into a node list of
 * stops, an optional chest and a closing medal. Successful states are kept in the companion object
 * so a later instance can start from the last map rather than the loading default. User actions
 * only write through repositories, and the observed flows then re-emit to refresh the map.
 */
package com.elvalio.boboyks.feature.journey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvalio.boboyks.core.data.GamificationRepository
import com.elvalio.boboyks.core.data.JourneyRepository
import com.elvalio.boboyks.core.data.UserPreferencesRepository
import com.elvalio.boboyks.core.domain.ChestPlacement
import com.elvalio.boboyks.core.domain.LessonUnlocker
import com.elvalio.boboyks.core.domain.StreakCalculator
import com.elvalio.boboyks.core.model.CourseContent
import com.elvalio.boboyks.core.model.CourseSummary
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Clock
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Everything shown on the map is derived from repository flows plus the injected clock; the only
 * state held locally is the scroll index.
 */
@HiltViewModel
class JourneyViewModel @Inject constructor(
    private val preferencesRepository: UserPreferencesRepository,
    private val gamificationRepository: GamificationRepository,
    private val journeyRepository: JourneyRepository,
    private val clock: Clock
) : ViewModel() {

    data class UserState(
        val selectedCourseId: String?,
        val unlimitedHearts: Boolean,
        val hasSeenTutorial: Boolean
    )

    data class GamificationState(
        val heartState: com.elvalio.boboyks.core.database.entity.HeartStateEntity,
        val streakDays: List<com.elvalio.boboyks.core.database.entity.StreakDayEntity>,
        val openedChests: Set<String>,
        val claimedMedals: Set<String>
    )

    data class ProgressState(
        val completedStops: Set<String>,
        val completedLessons: Set<String>
    )

    /**
     * Companion members are shared by every instance in the process, so the cache outlives any
     * single view model.
     */
    companion object {
        // Last successfully built state, reused as the initial value of a new view model.
        @Volatile
        private var lastStateCache: JourneyUiState? = null
        /**
         * After this call, the next instance starts from a plain JourneyUiState() instead of the
         * last map.
         */
        fun resetCache() { lastStateCache = null }
        /**
         * Used both when no course has been chosen and when the chosen id is absent from the
         * manifest.
         */
        const val DEFAULT_COURSE_ID = "tyt-felsefe"
    }

    /**
     * Kept only in memory for this instance and reset to 0 when the course changes.
     */
    private var savedScrollSectionIndex: Int = 0

    private val userState = combine(
        preferencesRepository.selectedCourseId,
        preferencesRepository.freeAccessActivated,
        preferencesRepository.hasSeenMapTutorial
    ) { selectedCourseId, unlimitedHearts, hasSeenTutorial ->
        UserState(
            selectedCourseId = selectedCourseId,
            unlimitedHearts = unlimitedHearts,
            hasSeenTutorial = hasSeenTutorial
        )
    }

    /**
     * A missing heart row becomes a default HeartStateEntity, so buildState always receives a
     * non-null value.
     */
    private val gamificationState = combine(
        gamificationRepository.observeHeartState(),
        gamificationRepository.observeStreakDays(),
        gamificationRepository.observeOpenedChests(),
        gamificationRepository.observeClaimedMedals()
    ) { heartState, streakDays, openedChests, claimedMedals ->
        GamificationState(
            heartState = heartState ?: com.elvalio.boboyks.core.database.entity.HeartStateEntity(),
            streakDays = streakDays,
            openedChests = openedChests,
            claimedMedals = claimedMedals
        )
    }

    private val progressState = combine(
        journeyRepository.observeAllCompletedStopIds(),
        journeyRepository.observeAllCompletedLessonIds()
    ) { completedStops, completedLessons ->
        ProgressState(
            completedStops = completedStops,
            completedLessons = completedLessons
        )
    }

    /**
     * Any Exception thrown while building becomes an error state that keeps hasSeenTutorial.
     * Upstream work, including buildState, runs on Dispatchers.Default. WhileSubscribed(5_000)
     * keeps the sources collected for five seconds after the last subscriber leaves, and the
     * initial value is read once, when this instance is created.
     */
    val uiState = combine(userState, gamificationState, progressState) { user, gamification, progress ->
        try {
            buildState(
                selectedCourseId = user.selectedCourseId ?: DEFAULT_COURSE_ID,
                unlimitedHearts = user.unlimitedHearts,
                hasSeenTutorial = user.hasSeenTutorial,
                heartState = gamification.heartState,
                streakDays = gamification.streakDays,
                openedChests = gamification.openedChests,
                claimedMedals = gamification.claimedMedals,
                completedStopIds = progress.completedStops,
                completedLessonIds = progress.completedLessons
            )
        } catch (e: Exception) {
            JourneyUiState(
                isLoading = false,
                error = "Harita yüklenirken bir hata oluştu.",
                hasSeenTutorial = user.hasSeenTutorial
            )
        }
    }
        .flowOn(Dispatchers.Default)
        .onEach { state ->
            if (!state.isLoading && state.error == null) {
                // Only complete, error-free states are cached, so a failed build never becomes the
                // starting value of a new view model.
                lastStateCache = state
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = lastStateCache ?: JourneyUiState()
        )

    val savedScrollPosition: Int get() = savedScrollSectionIndex

    fun saveScrollPosition(sectionIndex: Int) {
        savedScrollSectionIndex = sectionIndex
    }

    /**
     * Selecting the course already on screen does nothing. Otherwise the scroll index is reset so
     * the new course opens at its first section. The preference write is asynchronous, and uiState
     * changes only after the preference flow emits the new id.
     */
    fun selectCourse(courseId: String) {
        if (courseId == uiState.value.selectedCourseId) return
        savedScrollSectionIndex = 0
        viewModelScope.launch {
            preferencesRepository.setSelectedCourseId(courseId)
        }
    }

    /**
     * The tutorial flag reaches uiState through the hasSeenMapTutorial flow once the write
     * completes.
     */
    fun dismissTutorial() {
        viewModelScope.launch {
            preferencesRepository.setMapTutorialSeen()
        }
    }

    fun dismissChestReward() {}

    fun dismissMedalReward() {}

    /**
     * Returns whatever the repository call returns; the map updates through the observed
     * opened-chest flow.
     */
    suspend fun claimChestReward(chestId: String) =
        gamificationRepository.claimChestReward(chestId)

    /**
     * The map updates through the observed claimed-medal flow.
     */
    suspend fun claimMedalReward(medalId: String) {
        gamificationRepository.claimMedalReward(medalId)
    }

    private fun buildState(
        selectedCourseId: String,
        unlimitedHearts: Boolean,
        hasSeenTutorial: Boolean,
        heartState: com.elvalio.boboyks.core.database.entity.HeartStateEntity,
        streakDays: List<com.elvalio.boboyks.core.database.entity.StreakDayEntity>,
        openedChests: Set<String>,
        claimedMedals: Set<String>,
        completedStopIds: Set<String>,
        completedLessonIds: Set<String>
    ): JourneyUiState {
        // A null manifest yields no courses, which sends the selection to DEFAULT_COURSE_ID, and a
        // null course yields no sections.
        val manifestCourses = journeyRepository.getManifest()?.courses.orEmpty()
        val courseUi = manifestCourses.map { it.toCourseUi() }

        // For example, a stored id of "ayt-x" that the manifest does not list is replaced by
        // "tyt-felsefe", and that replacement id is also what selectCourse compares against.
        val effectiveSelectedId = if (courseUi.any { it.id == selectedCourseId }) {
            selectedCourseId
        } else {
            DEFAULT_COURSE_ID
        }

        val courseContent = journeyRepository.getCourse(effectiveSelectedId)
        val sectionsUi = courseContent?.let {
            it.toSectionsUi(completedStopIds, completedLessonIds, openedChests, claimedMedals)
        }.orEmpty()

        // Reading the date from the injected clock lets the streak be computed for a fixed day.
        val today = LocalDate.now(clock)
        val completedDates = streakDays.map { it.date }.toSet()
        // A streak that has not been extended today still counts if it ran through yesterday.
        val streak = StreakCalculator.calculateStreak(completedDates, today)
            .takeIf { it > 0 }
            ?: StreakCalculator.calculateStreak(completedDates, today.minusDays(1))

        // completedStops and totalStops count every node, so chest and medal nodes are included.
        // For example, a section with 3 stops, one chest and a medal contributes 5 to totalStops.
        return JourneyUiState(
            courses = courseUi,
            selectedCourseId = effectiveSelectedId,
            selectedCourse = courseUi.find { it.id == effectiveSelectedId },
            sections = sectionsUi,
            completedStops = sectionsUi.sumOf { it.completedCount },
            totalStops = sectionsUi.sumOf { it.totalCount },
            streak = streak,
            hearts = heartState.hearts,
            unlimitedHearts = unlimitedHearts,
            isLoading = false,
            error = null,
            hasSeenTutorial = hasSeenTutorial
        )
    }

    data class CourseStyle(val colorHex: Long, val icon: JourneyCourseIcon)

    /**
     * Branches are tried in order on substrings, so the first match wins, and an id containing
     * none of them gets the last style.
     */
    private fun courseStyle(courseId: String): CourseStyle = when {
        courseId.contains("felsefe") -> CourseStyle(0xFF58CC02, JourneyCourseIcon.BRAIN)
        courseId.contains("din") -> CourseStyle(0xFFFF6B6B, JourneyCourseIcon.BOOK)
        courseId.contains("cografya") -> CourseStyle(0xFF4A90D9, JourneyCourseIcon.GLOBE)
        courseId.contains("tarih") -> CourseStyle(0xFFFFB347, JourneyCourseIcon.LANDMARK)
        courseId.contains("fizik") -> CourseStyle(0xFF6366F1, JourneyCourseIcon.ATOM)
        courseId.contains("kimya") -> CourseStyle(0xFF07845F, JourneyCourseIcon.FLASK)
        else -> CourseStyle(0xFF10B981, JourneyCourseIcon.LEAF)
    }

    private fun CourseSummary.toCourseUi(): JourneyCourseUi {
        val style = courseStyle(id)
        // Only ids starting with "ayt-" are grouped as AYT, and every other id is grouped as TYT.
        // For a name like "TYT Felsefe", shortName becomes "Felsefe".
        return JourneyCourseUi(
            id = id,
            examGroup = if (id.startsWith("ayt-")) "AYT" else "TYT",
            name = name,
            shortName = name.removePrefix("TYT ").removePrefix("AYT "),
            colorHex = style.colorHex,
            icon = style.icon,
            sectionCount = sectionCount,
            stopCount = stopCount
        )
    }

    private fun CourseContent.toSectionsUi(
        completedStops: Set<String>,
        completedLessons: Set<String>,
        openedChests: Set<String>,
        claimedMedals: Set<String>
    ): List<JourneySectionUi> {
        // Within each section, node order is each stop, then a chest directly after its placement
        // stop, then one medal at the end.
        return sections.map { section ->
            val sectionStopIds = section.stops.map { it.id }
            val nodes = mutableListOf<JourneyNodeUi>()

            section.stops.forEachIndexed { stopIndex, stop ->
                val lessons = stop.lessons
                val totalLessonCount = lessons.size
                val completedCount = lessons.count { it.id in completedLessons }
                // A stop with no lessons shows 0 progress instead of dividing by zero, and 2 of 4
                // completed lessons gives 0.5.
                val progress = if (totalLessonCount == 0) 0f
                    else completedCount.toFloat() / totalLessonCount
                val kinds = lessons.map { it.kind }.toSet()
                val state = LessonUnlocker.stopState(stop, section, completedStops)
                // A stop is QUIZ or REVIEW only when every lesson has that single kind. Mixed
                // kinds, or no lessons at all, give LESSON, while hasQuiz is true if any lesson is
                // a quiz.
                val type = when {
                    kinds.size == 1 && kinds.contains("quiz") -> JourneyNodeType.QUIZ
                    kinds.size == 1 && kinds.contains("review") -> JourneyNodeType.REVIEW
                    else -> JourneyNodeType.LESSON
                }
                nodes.add(
                    JourneyNodeUi(
                        id = stop.id,
                        sectionId = section.id,
                        title = stop.title,
                        durationText = "~5 dk",
                        type = type,
                        state = state,
                        progress = progress,
                        hasQuiz = lessons.any { it.kind == "quiz" }
                    )
                )

                // A chest node follows the stop chosen for this section, if any.
                val placement = ChestPlacement.placementInfo(id, section.id, sectionStopIds)
                // placement.first is matched against the stop index, and placement.second only
                // feeds the chest id. The chest becomes CURRENT once the stop before it is
                // completed, and COMPLETED once its id is in openedChests.
                if (placement != null && stopIndex == placement.first) {
                    val chestId = ChestPlacement.eggId(id, section.id, placement.second)
                    val isOpened = chestId in openedChests
                    val chestNodeState = when {
                        isOpened -> LessonUnlocker.NodeState.COMPLETED
                        state == LessonUnlocker.NodeState.COMPLETED -> LessonUnlocker.NodeState.CURRENT
                        else -> LessonUnlocker.NodeState.LOCKED
                    }
                    nodes.add(
                        JourneyNodeUi(
                            id = chestId,
                            sectionId = section.id,
                            title = if (isOpened) "Sandık Açıldı ✓" else "Sürpriz Sandık!",
                            durationText = "",
                            type = JourneyNodeType.CHEST,
                            state = chestNodeState,
                            isChestOpened = isOpened
                        )
                    )
                }
            }

            // The medal id combines the course id and the section id, and claimedMedals is checked
            // against this exact string.
            val medalId = "medal-${id}-${section.id}"
            // A section with no stops is eligible at once, because all() is true on an empty list.
            val medalEligible = sectionStopIds.all { it in completedStops }
            val medalClaimed = medalId in claimedMedals
            val medalNodeState = when {
                medalClaimed -> LessonUnlocker.NodeState.COMPLETED
                medalEligible -> LessonUnlocker.NodeState.CURRENT
                else -> LessonUnlocker.NodeState.LOCKED
            }
            nodes.add(
                JourneyNodeUi(
                    id = medalId,
                    sectionId = section.id,
                    title = if (medalClaimed) "Madalya Kazanıldı 🏅" else "Bölüm Madalyası!",
                    durationText = "",
                    type = JourneyNodeType.MEDAL,
                    state = medalNodeState,
                    isMedalClaimed = medalClaimed
                )
            )

            // completedCount counts COMPLETED nodes of every type, so an opened chest and a
            // claimed medal also raise it.
            JourneySectionUi(
                id = section.id,
                title = section.title,
                completedCount = nodes.count { it.state == LessonUnlocker.NodeState.COMPLETED },
                totalCount = nodes.size,
                nodes = nodes
            )
        }
    }
}
