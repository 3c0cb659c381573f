/*
 * Holds a heart count defaulting to 30, id zero, and a refill time set at construction.
 */
package com.elvalio.boboyks.core.database.entity

data class HeartStateEntity(
    val id: Int = 0,
    val hearts: Int = 30,
    val lastRefillTime: Long = System.currentTimeMillis(),
)
