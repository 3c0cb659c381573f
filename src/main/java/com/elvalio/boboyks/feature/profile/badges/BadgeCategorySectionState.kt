/*
 * Pairs one category's badge item states with how many are earned.
 */
package com.elvalio.boboyks.feature.profile.badges

data class BadgeCategorySectionState(
    val category: BadgeCategory,
    val badges: List<BadgeItemState>,
    val earnedCount: Int
)
