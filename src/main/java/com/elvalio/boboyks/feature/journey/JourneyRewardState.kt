package com.elvalio.boboyks.feature.journey

/** Reward overlay holati. */
data class JourneyRewardState(
    val showChestReward: Boolean = false,
    val chestRewardType: String = "",
    val chestEggId: String = "",
    val showMedalReward: Boolean = false,
    val medalSectionId: String = "",
    val medalCourseId: String = "",
)
