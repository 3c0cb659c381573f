/*
 * Holds the badge currently celebrated, or null when none is active.
 */
package com.elvalio.boboyks.feature.rewards

import com.elvalio.boboyks.feature.profile.badges.BadgeDefinition

data class BadgeCelebrationUiState(
    val currentBadge: BadgeDefinition? = null,
)
