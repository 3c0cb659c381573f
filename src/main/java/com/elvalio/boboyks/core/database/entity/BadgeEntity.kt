/*
 * Holds a badge id and earn time, defaulting to epoch milliseconds at construction.
 */
package com.elvalio.boboyks.core.database.entity

data class BadgeEntity(
    val badgeId: String,
    val earnedAt: Long = System.currentTimeMillis(),
)
