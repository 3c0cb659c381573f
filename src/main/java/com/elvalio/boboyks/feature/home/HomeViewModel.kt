/*
 * Builds the home screen's single HomeUiState flow by merging user preferences, hearts/streak/XP
 * data and completed journey ids. It also exposes the screen's actions for the notification
 * prompt, the banner and the perfect-week celebration. Preference flows are grouped into
 * UserState, gamification flows into GamificationState and completed ids into ProgressState. A
 * final combine turns these into the streak, the weekly cycle, heart refill time, level and the
 * "continue" target. That combine also updates previousCycleProgress and the celebration flag as
 * side effects. The latest non-loading state is kept in a companion cache and becomes the starting
 * value of the next instance until resetCache clears it.
 */
package com.elvalio.boboyks.feature.home

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvalio.boboyks.core.data.GamificationRepository
import com.elvalio.boboyks.core.data.JourneyRepository
import com.elvalio.boboyks.core.data.UserPreferencesRepository
import com.elvalio.boboyks.core.database.entity.HeartStateEntity
import com.elvalio.boboyks.core.database.entity.StreakDayEntity
import com.elvalio.boboyks.core.domain.HeartManager
import com.elvalio.boboyks.core.domain.LessonUnlocker
import com.elvalio.boboyks.core.domain.StreakCalculator
import com.elvalio.boboyks.core.domain.XpCalculator
import com.elvalio.boboyks.core.model.CourseContent
import com.elvalio.boboyks.core.notifications.NotificationScheduler
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Clock
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferencesRepository: UserPreferencesRepository,
    private val gamificationRepository: GamificationRepository,
    private val journeyRepository: JourneyRepository,
    private val clock: Clock
) : ViewModel() {

    /**
     * Set to true only inside the uiState combine and back to false only by
     * dismissPerfectWeekCelebration, so once raised it stays up until the user dismisses it.
     */
    private val _showPerfectWeekCelebration = MutableStateFlow(false)
    val showPerfectWeekCelebration: StateFlow<Boolean> = _showPerfectWeekCelebration

    // Önceki cycle progress'ini takip et (Perfect Week animasyonu için)
    private var previousCycleProgress = 0

    data class UserState(
        val profile: OnboardingProfile,
        val freeAccess: Boolean,
        val selectedCourseId: String?,
        val hasCompletedOnboarding: Boolean,
        val hasAskedNotificationPermission: Boolean,
        val todayStudyMinutes: Int
    )

    /**
     * Six flows are combined through the array-based combine overload, so each value is read by
     * index in the order the flows are listed; reordering the flows without updating the indices
     * and casts makes the casts fail at runtime.
     */
    private val userState = combine(
        preferencesRepository.onboardingProfile,
        preferencesRepository.freeAccessActivated,
        preferencesRepository.selectedCourseId,
        preferencesRepository.hasCompletedOnboarding,
        preferencesRepository.hasAskedNotificationPermission,
        preferencesRepository.todayStudyMinutes
    ) { values ->
        UserState(
            profile = values[0] as OnboardingProfile,
            freeAccess = values[1] as Boolean,
            selectedCourseId = values[2] as String?,
            hasCompletedOnboarding = values[3] as Boolean,
            hasAskedNotificationPermission = values[4] as Boolean,
            todayStudyMinutes = values[5] as Int
        )
    }

    data class GamificationState(
        val heartState: HeartStateEntity,
        val streakDays: List<StreakDayEntity>,
        val totalXp: Int
    )

    /**
     * When no heart row exists yet the observed value is null, and a default HeartStateEntity
     * stands in so the rest of the state never sees null hearts.
     */
    private val gamificationState = combine(
        gamificationRepository.observeHeartState(),
        gamificationRepository.observeStreakDays(),
        gamificationRepository.observeTotalXp()
    ) { heartState, streakDays, totalXp ->
        GamificationState(heartState ?: HeartStateEntity(), streakDays, totalXp)
    }

    data class ProgressState(
        val completedStops: Set<String>,
        val completedLessons: Set<String>
    )

    private val progressState = combine(
        journeyRepository.observeAllCompletedStopIds(),
        journeyRepository.observeAllCompletedLessonIds()
    ) { completedStops, completedLessons ->
        ProgressState(completedStops, completedLessons)
    }

    /**
     * Any emission from the four sources recomputes the whole state; flowOn moves this block,
     * including the manifest and course lookups in resolveContinueState, onto the IO dispatcher.
     */
    val uiState = combine(
        userState,
        gamificationState,
        progressState,
        preferencesRepository.pendingSeriKoruyucuMessage
    ) { user, gamification, progress, showSeriKoruyucuBanner ->
        val today = LocalDate.now(clock) // DI üzerinden clock kullanıyoruz
        // The raw date strings are kept as a set for the streak and cycle calculators, while
        // completedDays below holds only the entries that parse as LocalDate.
        val completedDates = gamification.streakDays.map { it.date }.toSet()

        // Streak Hesaplama
        val streak = currentStreak(completedDates, today)

        // Haftalık takvim döngüsü
        val completedDays = completedDates.mapNotNull { date ->
            runCatching { LocalDate.parse(date) }.getOrNull()
        }
        // The cycle is anchored on the oldest date that parses. Dates that fail to parse are
        // skipped, and with no parsable date the cycle starts from today.
        val cycleAnchor = completedDays.minOrNull() ?: today
        // The weekly window is derived from the anchor and today by StreakCalculator, so the
        // cycle's starting weekday follows the user's first completed day rather than a fixed
        // calendar week.
        val windowStart = StreakCalculator.currentWindowStart(cycleAnchor, today)
        val cycleDays = StreakCalculator.buildCycleDays(windowStart, completedDates, today)
            .map { day ->
                HomeCycleDay(
                    label = day.dayLabel,
                    completed = day.completed,
                    isToday = day.isToday,
                    isFuture = day.isFuture
                )
            }

        val refillMinutes = HeartManager.minutesUntilRefill(
            hearts = gamification.heartState.hearts,
            lastRefillTimestampMs = gamification.heartState.lastRefillTime,
            clock = clock
        )

        // Perfect Week kontrolü - 7/7 tamamlandığında animasyon göster
        val cycleProgress = cycleDays.count { it.completed }
        // The celebration fires only on the step up to 7, for example 6 then 7. Later emissions
        // that stay at 7 do not re-trigger it. Because previousCycleProgress starts at 0, a fresh
        // instance whose first emission already has 7 completed days also raises the flag.
        if (cycleProgress == 7 && previousCycleProgress < 7) {
            _showPerfectWeekCelebration.value = true
        }
        previousCycleProgress = cycleProgress

        HomeUiState(
            userName = user.profile.name,
            hearts = gamification.heartState.hearts,
            freeAccessActivated = user.freeAccess,
            heartRefillMinutes = refillMinutes,
            todayStudyMinutes = user.todayStudyMinutes,
            totalXp = gamification.totalXp,
            level = XpCalculator.levelForXp(gamification.totalXp),
            levelProgress = XpCalculator.levelProgress(gamification.totalXp),
            dailyGoalMinutes = user.profile.dailyMinutes,
            unlimitedHearts = user.freeAccess,
            currentStreak = streak,
            cycleProgress = cycleProgress,
            cycleDays = cycleDays,
            completedDates = completedDays.toSet(),
            showSeriKoruyucuBanner = showSeriKoruyucuBanner,
            showNotificationPrompt = user.hasCompletedOnboarding && !user.hasAskedNotificationPermission,
            continueState = resolveContinueState(
                repository = journeyRepository,
                selectedCourseId = user.selectedCourseId,
                completedStops = progress.completedStops,
                completedLessons = progress.completedLessons
            ),
            isLoading = false
        )
    }.flowOn(Dispatchers.IO)
        .onEach { state ->
            if (!state.isLoading) {
                // Only non-loading states are cached. This state is the initial value of a later
                // instance's stateIn, so reopening the home screen shows the last known data
                // instead of an empty default.
                lastStateCache = state
            }
        }
        .stateIn(
            viewModelScope, 
            SharingStarted.WhileSubscribed(5_000), 
            lastStateCache ?: HomeUiState()
        )

    /**
     * The count is first taken ending at today. If that gives 0, it is counted again ending at
     * yesterday, so a streak that has not yet been extended today still shows until the day
     * passes.
     */
    private fun currentStreak(completedDates: Set<String>, today: LocalDate): Int {
        val currentStreak = StreakCalculator.calculateStreak(completedDates, today)
        // Bugün hiç giriş yoksa ama dün varsa streak korunur.
        return if (currentStreak > 0) {
            currentStreak
        } else {
            StreakCalculator.calculateStreak(completedDates, today.minusDays(1))
        }
    }

    /**
     * The prompt is marked as asked before anything else, which makes showNotificationPrompt turn
     * false on the next emission whatever the result. The stored choice then decides whether all
     * notifications are scheduled or cancelled.
     */
    fun applyNotificationPermissionResult(granted: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            preferencesRepository.setAskedNotificationPermission()
            preferencesRepository.setNotificationsEnabled(granted)
            if (granted) {
                NotificationScheduler.scheduleAll(context)
            } else {
                NotificationScheduler.cancelAll(context)
            }
        }
    }

    /**
     * Skipping is handled like a denial: the prompt is marked as asked, notifications are disabled
     * and any scheduled ones are cancelled.
     */
    fun skipNotificationPrompt() {
        viewModelScope.launch(Dispatchers.IO) {
            preferencesRepository.setAskedNotificationPermission()
            preferencesRepository.setNotificationsEnabled(false)
            NotificationScheduler.cancelAll(context)
        }
    }

    /**
     * The streak passed for badge checks is read from uiState.value. If the flow has not emitted
     * yet, this is the cached or default initial state.
     */
    fun dismissPerfectWeekCelebration() {
        _showPerfectWeekCelebration.value = false
        // Perfect Week rozeti kazanıldı mı kontrol et
        viewModelScope.launch {
            gamificationRepository.checkAndAwardBadgesForStreak(
                uiState.value.currentStreak
            )
        }
    }

    /**
     * Clearing the stored flag makes pendingSeriKoruyucuMessage emit false, which hides the banner
     * through the uiState combine.
     */
    fun dismissSeriKoruyucuBanner() {
        // Kullanıcı banner'ı kapattı, bir daha gösterme
        viewModelScope.launch(Dispatchers.IO) {
            preferencesRepository.setPendingSeriKoruyucuMessage(false)
        }
    }

    fun onHomeAppeared() {
        // Ana ekrana gelindiğinde Seri Koruyucu kontrolü yap
        viewModelScope.launch(Dispatchers.IO) {
            gamificationRepository.checkAndApplySeriKoruyucu()
        }
    }

    companion object {
        /**
         * Volatile because the cache is written from the IO dispatcher in onEach and read when a
         * new instance builds its initial state.
         */
        @Volatile
        private var lastStateCache: HomeUiState? = null

        /**
         * After this call the next HomeViewModel starts from a default HomeUiState until its own
         * flow emits.
         */
        fun resetCache() {
            lastStateCache = null
        }
    }

    /**
     * With no manifest, an empty default state is returned. Otherwise the selected course (or
     * "tyt-felsefe" when none is selected) is tried first, followed by the manifest's courses with
     * duplicates removed. For example, selected "b" with manifest [a, b, c] gives the order [b, a,
     * c]. Courses that cannot be loaded are skipped.
     */
    private fun resolveContinueState(
        repository: JourneyRepository,
        selectedCourseId: String?,
        completedStops: Set<String>,
        completedLessons: Set<String>
    ): HomeContinueState {
        val manifest = repository.getManifest() ?: return HomeContinueState()

        val defaultCourseId = selectedCourseId ?: "tyt-felsefe"
        val courseOrder = (listOf(defaultCourseId) + manifest.courses.map { it.id }).distinct()

        for (courseId in courseOrder) {
            val course = repository.getCourse(courseId) ?: continue
            firstActionableStop(
                course = course,
                completedStops = completedStops,
                completedLessons = completedLessons
            )?.let { return it }
        }

        // Reached only when no course in the order has an actionable stop. The result is then
        // marked allComplete with full progress.
        return HomeContinueState(
            courseId = defaultCourseId,
            courseName = "Bugünlük harika gidiyorsun!",
            stopTitle = "Harika gidiyorsun! 🎉",
            stepLabel = "Yeni içerikler eklendiğinde devam edebilirsin.",
            allComplete = true,
            progress = 1f
        )
    }

    /**
     * Sections and stops are scanned in their listed order, and the first stop that is neither
     * LOCKED nor COMPLETED becomes the continue target.
     */
    private fun firstActionableStop(
        course: CourseContent,
        completedStops: Set<String>,
        completedLessons: Set<String>
    ): HomeContinueState? {
        for (section in course.sections) {
            for (stop in section.stops) {
                val state = LessonUnlocker.stopState(stop, section, completedStops)
                if (state != LessonUnlocker.NodeState.LOCKED && state != LessonUnlocker.NodeState.COMPLETED) {
                    val totalLessons = stop.lessons.size
                    val completedCount = stop.lessons.count { it.id in completedLessons }
                    // Progress is the share of the stop's lessons already completed: 2 of 4 gives
                    // 0.5, and a stop with no lessons gives 0 instead of dividing by zero.
                    val percent = if (totalLessons == 0) 0f else completedCount / totalLessons.toFloat()
                    
                    // The hint follows the kind of the first uncompleted lesson. If every lesson
                    // is done, or the kind is neither "flashcard" nor "quiz", the else text is
                    // used.
                    val nextLesson = stop.lessons.firstOrNull { it.id !in completedLessons }
                    val hint = when (nextLesson?.kind) {
                        "flashcard" -> "Devam et — Kartlar seni bekliyor"
                        "quiz"      -> "Devam et — Kendini Dene!"
                        else        -> "Başla — Not okumak için hazır"
                    }

                    return HomeContinueState(
                        courseId = course.id,
                        courseName = course.name,
                        sectionId = section.id,
                        stopId = stop.id,
                        stopTitle = stop.title,
                        progress = percent,
                        stepLabel = hint
                    )
                }
            }
        }
        // Returning null lets resolveContinueState move on to the next course in its order.
        return null
    }
}
