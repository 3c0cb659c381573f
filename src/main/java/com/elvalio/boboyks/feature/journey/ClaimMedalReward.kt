package com.elvalio.boboyks.feature.journey

/** Claims the medal reward of the given course section. */
internal suspend fun claimMedalRewardFor(
    model: JourneyViewModel,
    courseId: String,
    sectionId: String,
) {
    // Example: course "math", section "s1" gives the id "medal-math-s1".
    model.claimMedalReward("medal-$courseId-$sectionId")
}
