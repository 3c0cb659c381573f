/*
 * One badge's definition together with its earned flag and current progress count.
 */
package com.elvalio.boboyks.feature.profile.badges

data class BadgeItemState(
    val definition: BadgeDefinition,
    val isEarned: Boolean,
    val progressValue: Int,
)
