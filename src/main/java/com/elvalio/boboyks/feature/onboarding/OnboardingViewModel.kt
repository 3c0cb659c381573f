/*
 * Drives the onboarding flow: the current step and the survey profile live in state flows, are
 * loaded once from UserPreferencesRepository at creation, and every later change is queued back to
 * it. Navigation and completion are ignored, and profile edits go unsaved, until isRestored turns
 * true, so early input cannot overwrite the loaded values. All repository writes pass through one
 * channel drained by the init coroutine, so they run one at a time in send order. The PREPARING
 * step gets a timed ticker whose finish gates canAdvance.
 */
package com.elvalio.boboyks.feature.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvalio.boboyks.core.data.UserPreferencesRepository
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

// Adım + anketi `UserPreferencesRepository` üzerinden kaydeder; uygulama tekrar açıldığında kullanıcı
// kaldığı yerden devam eder.
@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val preferencesRepository: UserPreferencesRepository
) : ViewModel() {

    private val _step = MutableStateFlow(OnboardingStep.INTRO)
    val step: StateFlow<OnboardingStep> = _step.asStateFlow()

    private val _profile = MutableStateFlow(OnboardingProfile())
    val profile: StateFlow<OnboardingProfile> = _profile.asStateFlow()

    /**
     * Turns true once the stored progress is applied; most actions do nothing before then.
     */
    private val _isRestored = MutableStateFlow(false)
    val isRestored: StateFlow<Boolean> = _isRestored.asStateFlow()

    /**
     * Counts 0 to 4 as the preparing ticker runs; preparingDone follows half a second after it
     * reaches 4.
     */
    private val _preparingStep = MutableStateFlow(0)
    val preparingStep: StateFlow<Int> = _preparingStep.asStateFlow()

    private val _preparingDone = MutableStateFlow(false)
    val preparingDone: StateFlow<Boolean> = _preparingDone.asStateFlow()

    // Kayıt komutları init'teki coroutine içinde sırayla işlenir.
    private val persistenceCommands = Channel<PersistenceCommand>(Channel.UNLIMITED)

    init {
        viewModelScope.launch {
            val progress = preferencesRepository.loadOnboardingProgress()
            _profile.value = progress.profile
            _step.value = OnboardingStep.fromInt(progress.step)
            _isRestored.value = true
            // A user reopening the app on PREPARING sees the ticker restart from zero, since these
            // flows start fresh.
            if (_step.value == OnboardingStep.PREPARING) {
                startPreparing()
            }

            // Each command is handled fully before the next is taken, so a Save cannot interleave
            // with a later Save or with the Complete.
            for (command in persistenceCommands) {
                when (command) {
                    is PersistenceCommand.Save ->
                        preferencesRepository.saveOnboardingProgress(command.step, command.profile)
                    is PersistenceCommand.Complete -> {
                        preferencesRepository.completeOnboarding(command.profile)
                        command.onCompleted()
                    }
                }
            }
        }
    }

    /**
     * Commands carry the step and profile as they were when queued, not as they are when written.
     */
    sealed interface PersistenceCommand {
        data class Save(val step: Int, val profile: OnboardingProfile) : PersistenceCommand
        data class Complete(
            val profile: OnboardingProfile,
            val onCompleted: () -> Unit
        ) : PersistenceCommand
    }

    /**
     * trySend on an unlimited channel does not suspend; the write itself happens later in the init
     * coroutine.
     */
    private fun persistProgress() {
        if (!_isRestored.value) return
        persistenceCommands.trySend(
            PersistenceCommand.Save(_step.value.rawValue, _profile.value)
        )
    }

    private var preparingJob: Job? = null

    private fun startPreparing() {
        _preparingStep.value = 0
        _preparingDone.value = false
        // A ticker left from an earlier visit would move preparingStep on its own timing.
        preparingJob?.cancel()
        preparingJob = viewModelScope.launch {
            // Ticks land at 650, 1300, 1950 and 2600 ms, and preparingDone at 3100 ms after the
            // start.
            for (i in 1..4) {
                delay(650)
                _preparingStep.value = i
            }
            delay(500)
            _preparingDone.value = true
        }
    }

    fun next() {
        if (!_isRestored.value) return
        // From READY, 33 matches no step, so fromInt falls back to INTRO.
        var next = OnboardingStep.fromInt(_step.value.rawValue + 1)
        // Puanı 4+ olan kullanıcı LOW_RATING_FEEDBACK adımını atlar.
        if (next == OnboardingStep.LOW_RATING_FEEDBACK && _profile.value.rating >= 4) {
            // Example: on RATING (30) with rating 5, step 31 is skipped and the user lands on
            // READY (32).
            next = OnboardingStep.fromInt(next.rawValue + 1)
        }
        _step.value = next
        persistProgress()
        if (next == OnboardingStep.PREPARING) startPreparing()
    }

    fun back(): Boolean {
        if (!_isRestored.value) return false
        val value = _step.value.rawValue
        // Returning false at INTRO tells the caller no step was taken, so it can handle back
        // itself.
        if (value == 0) return false
        var previous = OnboardingStep.fromInt(value - 1)
        // Mirrors next: from READY with rating 4, step 31 is skipped and the user goes back to
        // RATING (30).
        if (previous == OnboardingStep.LOW_RATING_FEEDBACK && _profile.value.rating >= 4) {
            previous = OnboardingStep.fromInt(previous.rawValue - 1)
        }
        _step.value = previous
        persistProgress()
        // A finished preparing run is kept when stepping back onto it; only an unfinished one
        // restarts.
        if (previous == OnboardingStep.PREPARING && !_preparingDone.value) startPreparing()
        return true
    }

    fun updateProfile(transform: (OnboardingProfile) -> OnboardingProfile) {
        // The state changes even before restore, but nothing is queued for saving until then.
        _profile.update(transform)
        persistProgress()
    }

    fun completeOnboarding(onCompleted: () -> Unit) {
        if (!_isRestored.value) return
        // Queued behind any pending Saves; onCompleted runs in the init coroutine after the
        // repository call returns.
        persistenceCommands.trySend(
            PersistenceCommand.Complete(_profile.value, onCompleted)
        )
    }

    /**
     * True from EXAM (1) through TARGET_RANKING (23); all other steps hide the bar.
     */
    val showsProgress: Boolean
        get() = _step.value.rawValue in 1..23

    /**
     * Example: CURRENT_TYT (18) gives 18 / 23, about 0.78.
     */
    val progress: Float
        get() = if (!showsProgress) 0f else _step.value.rawValue.toFloat() / 23f

    val progressLabel: String
        get() {
            val value = _step.value.rawValue
            // The bands end at 5, 11 and 17, the raw values of the three intermission steps.
            return when {
                value <= 5 -> "Bobo seni tanıyor"
                value <= 11 -> "Durumunu anlıyor"
                value <= 17 -> "Planın şekilleniyor"
                else -> "Hedeflerini not alıyor"
            }
        }

    /**
     * Informational pages always pass. Question steps need a non-empty answer or a positive
     * number, and the current TYT and AYT steps also pass when marked unknown. PREPARING waits for
     * the ticker to finish.
     */
    fun canAdvance(p: OnboardingProfile = _profile.value): Boolean = when (_step.value) {
        OnboardingStep.INTRO, OnboardingStep.INTERMISSION1, OnboardingStep.INTERMISSION2,
        OnboardingStep.INTERMISSION3, OnboardingStep.TARGET_UNI, OnboardingStep.PLAN_INSIGHT,
        OnboardingStep.HABIT_PAGE, OnboardingStep.REFLECTION_LETTER, OnboardingStep.FREE_ACCESS,
        OnboardingStep.ACCESS_ACTIVATED, OnboardingStep.READY -> true
        OnboardingStep.EXAM -> p.exam.isNotEmpty()
        OnboardingStep.GRADE -> p.grade.isNotEmpty()
        OnboardingStep.FIELD -> p.field.isNotEmpty()
        OnboardingStep.NAME -> p.name.trim().isNotEmpty()
        OnboardingStep.STUDY_ROUTINE -> p.studyRoutine.isNotEmpty()
        OnboardingStep.MAIN_DIFFICULTY -> p.mainDifficulty.isNotEmpty()
        OnboardingStep.CONCERN -> p.concern.isNotEmpty()
        OnboardingStep.PRESSURE_FACTOR -> p.pressureFactor.isNotEmpty()
        OnboardingStep.CHANGE_WISH -> p.changeWish.isNotEmpty()
        OnboardingStep.DAILY_MINUTES -> p.dailyMinutes > 0
        OnboardingStep.STUDY_STYLE -> p.studyStyle.isNotEmpty()
        OnboardingStep.MOTIVATION -> p.motivationType.isNotEmpty()
        OnboardingStep.COMPANION_STYLE -> p.boboCompanionStyle.isNotEmpty()
        OnboardingStep.PREVIOUS_SUPPORT -> p.previousSupport.isNotEmpty()
        OnboardingStep.CURRENT_TYT -> p.currentTYT > 0 || p.currentTYTUnknown
        OnboardingStep.TARGET_TYT -> p.targetTYT > 0
        OnboardingStep.CURRENT_AYT -> p.currentAYT > 0 || p.currentAYTUnknown
        OnboardingStep.TARGET_AYT -> p.targetAYT > 0
        OnboardingStep.TARGET_RANKING -> p.targetRanking.isNotEmpty()
        OnboardingStep.PREPARING -> _preparingDone.value
        OnboardingStep.RATING -> p.rating > 0
        OnboardingStep.LOW_RATING_FEEDBACK -> p.lowRatingFeedback.isNotEmpty()
    }
}
