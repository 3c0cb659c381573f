/*
 * Holds a medal id and claim time, defaulting to epoch milliseconds at construction.
 */
package com.elvalio.boboyks.core.database.entity

data class MedalClaimedEntity(
    val medalId: String,
    val claimedAt: Long = System.currentTimeMillis(),
)
