package com.elvalio.boboyks.feature.profile

import com.elvalio.boboyks.core.database.entity.InventoryEntity
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile
import com.elvalio.boboyks.feature.profile.badges.BadgeDefinitions

/**
 * totalBadgeCount's default reads BadgeDefinitions each time a ProfileUiState is built
 * without that argument. copy() passes the existing count through, so the definitions are not
 * recounted.
 */
data class ProfileUiState(
    val profile: OnboardingProfile = OnboardingProfile(),
    val totalXp: Int = 0,
    val level: Int = 1,
    val levelProgress: Float = 0f,
    val xpInLevel: Int = 0,
    val xpSpan: Int = 100,
    val isMaxLevel: Boolean = false,
    val currentStreak: Int = 0,
    val hearts: Int = 5,
    val isUnlimitedHearts: Boolean = false,
    val inventory: List<InventoryEntity> = emptyList(),
    val xpBoostEndDate: Long = 0L,
    val xpBoostMultiplier: Float = 1f,
    val soundEnabled: Boolean = true,
    val vibrationEnabled: Boolean = true,
    val soundVolume: Int = 2,
    val notificationsEnabled: Boolean = false,
    val earnedBadgeCount: Int = 0,
    val totalBadgeCount: Int = BadgeDefinitions.size,
    val earnedBadgeIds: List<String> = emptyList()
)
