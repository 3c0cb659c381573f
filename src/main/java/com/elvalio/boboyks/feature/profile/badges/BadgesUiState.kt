/*
 * Badges screen state; its defaults show no sections, zero earned, and the full badge count.
 */
package com.elvalio.boboyks.feature.profile.badges

data class BadgesUiState(
    val categories: List<BadgeCategorySectionState> = emptyList(),
    val earnedCount: Int = 0,
    val totalBadges: Int = BadgeDefinitions.size,
)
