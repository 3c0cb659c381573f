/*
 * Pairs a counter type string with a count that starts at zero.
 */
package com.elvalio.boboyks.core.database.entity

data class BadgeCounterEntity(
    val counterType: String,
    val count: Int = 0,
)
