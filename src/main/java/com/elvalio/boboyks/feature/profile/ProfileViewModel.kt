/*
 * Builds the profile screen's state and runs its settings and account actions. Twelve preference
 * and gamification flows are merged into one ProfileUiState, and level figures are derived from
 * total XP along the way. The setters launch writes to the repositories on the IO dispatcher and
 * never touch uiState themselves, so the screen changes only when an observed flow emits. Logout
 * and account deletion run non-cancellably so they complete after the screen is left.
 */
package com.elvalio.boboyks.feature.profile

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvalio.boboyks.core.data.GamificationRepository
import com.elvalio.boboyks.core.data.UserPreferencesRepository
import com.elvalio.boboyks.core.database.BoboDatabase
import com.elvalio.boboyks.core.database.entity.HeartStateEntity
import com.elvalio.boboyks.core.database.entity.InventoryEntity
import com.elvalio.boboyks.core.domain.XpCalculator
import com.elvalio.boboyks.core.notifications.NotificationScheduler
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile
import com.elvalio.boboyks.feature.profile.badges.BadgeDefinitions
import com.elvalio.boboyks.feature.profile.badges.orderedEarnedBadgeIds
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferencesRepository: UserPreferencesRepository,
    private val gamificationRepository: GamificationRepository,
    private val database: BoboDatabase,
) : ViewModel() {

    /**
     * Combining more than five flows hands the latest values over as one array, so each is cast by
     * position, and the order of flows here must match indices 0 to 11 below. Until the first
     * combination, collectors see the default ProfileUiState(). Upstream collection stops five
     * seconds after the last subscriber leaves.
     */
    val uiState: StateFlow<ProfileUiState> = combine(
        preferencesRepository.onboardingProfile,
        gamificationRepository.observeTotalXp(),
        gamificationRepository.observeEarnedBadges(),
        gamificationRepository.observeHeartState(),
        preferencesRepository.freeAccessActivated,
        gamificationRepository.observeInventory(),
        preferencesRepository.soundEnabled,
        preferencesRepository.vibrationEnabled,
        preferencesRepository.soundVolume,
        preferencesRepository.notificationsEnabled,
        preferencesRepository.xpBoostEndDate,
        preferencesRepository.xpBoostMultiplier,
    ) { args ->
        val profileData = args[0] as OnboardingProfile
        val totalXp = args[1] as Int
        // These casts are unchecked, so a reordered flow list only fails at runtime with a
        // ClassCastException.
        val earnedBadges = args[2] as Set<String>
        val heartState = args[3] as HeartStateEntity
        val freeAccess = args[4] as Boolean
        val inventory = args[5] as List<InventoryEntity>
        val soundEnabled = args[6] as Boolean
        val vibrationEnabled = args[7] as Boolean
        val soundVolume = args[8] as Int
        val notificationsEnabled = args[9] as Boolean
        val xpBoostEndDate = args[10] as Long
        val xpBoostMultiplier = args[11] as Float

        val level = XpCalculator.levelForXp(totalXp)
        val progress = XpCalculator.levelProgress(totalXp)
        // Level 20 is the cap here: at or above it xpSpan is 0, while xpInLevel is still computed.
        val isMaxLevel = level >= 20
        val currentLevelXp = XpCalculator.xpForLevel(level)
        val nextLevelXp = XpCalculator.xpForLevel(level + 1)
        val xpForNextLevel = if (isMaxLevel) 0 else nextLevelXp - currentLevelXp
        // If xpForLevel(level) returns 100 and totalXp is 130, xpInLevel is 30.
        val xpInCurrentLevel = totalXp - currentLevelXp
        // The streak is computed on each emission rather than observed, so it refreshes only when
        // one of the twelve flows emits. flowOn(IO) runs this call and the whole transform on the
        // IO dispatcher.
        val streak = gamificationRepository.calculateCurrentStreak()
        // Both the badge count and the badge list come from this ordered result, not from the raw
        // set.
        val orderedBadgeIds = orderedEarnedBadgeIds(earnedBadges)

        ProfileUiState(
            profile = profileData,
            totalXp = totalXp,
            level = level,
            levelProgress = progress,
            xpInLevel = xpInCurrentLevel,
            xpSpan = xpForNextLevel,
            isMaxLevel = isMaxLevel,
            currentStreak = streak,
            hearts = heartState.hearts,
            isUnlimitedHearts = freeAccess,
            inventory = inventory,
            xpBoostEndDate = xpBoostEndDate,
            xpBoostMultiplier = xpBoostMultiplier,
            soundEnabled = soundEnabled,
            vibrationEnabled = vibrationEnabled,
            soundVolume = soundVolume,
            notificationsEnabled = notificationsEnabled,
            earnedBadgeCount = orderedBadgeIds.size,
            totalBadgeCount = BadgeDefinitions.size,
            earnedBadgeIds = orderedBadgeIds,
        )
    }.flowOn(Dispatchers.IO).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = ProfileUiState(),
    )

    fun setSoundEnabled(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { preferencesRepository.setSoundEnabled(enabled) }
    }

    fun setVibrationEnabled(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { preferencesRepository.setVibrationEnabled(enabled) }
    }

    /**
     * The volume is clamped to 0..3 before storing, so 5 is saved as 3 and -1 as 0.
     */
    fun setSoundVolume(volume: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            preferencesRepository.setSoundVolume(volume.coerceIn(0, 3))
        }
    }

    fun setNotificationsEnabled(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The permission-asked flag is recorded whether notifications are being turned on or
            // off. The scheduler is then switched to match the new setting.
            preferencesRepository.setAskedNotificationPermission()
            preferencesRepository.setNotificationsEnabled(enabled)
            if (enabled) NotificationScheduler.scheduleAll(context)
            else NotificationScheduler.cancelAll(context)
        }
    }

    fun consumeAndActivateXpBoost() {
        viewModelScope.launch(Dispatchers.IO) {
            // The boost is activated only when an item was actually taken from the inventory. The
            // current time is passed to activateXpBoost along with a 2.0 multiplier and 15.
            val consumed = gamificationRepository.consumeFromInventory("xp_boost")
            if (consumed) {
                val now = System.currentTimeMillis()
                preferencesRepository.activateXpBoost(2.0f, 15, now)
            }
        }
    }

    fun logout() {
        // NonCancellable: the caller navigates away at once, which clears this view model.
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            preferencesRepository.logout()
        }
    }

    fun deleteAccount() {
        // NonCancellable: the caller navigates away at once, which clears this view model.
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            // Tables are cleared before preferences, one after the other in this coroutine.
            database.clearAllTables()
            preferencesRepository.clearAll()
        }
    }
}
