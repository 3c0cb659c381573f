/*
 * Holds a chest id and open time, defaulting to epoch milliseconds at construction.
 */
package com.elvalio.boboyks.core.database.entity

data class ChestOpenedEntity(
    val chestId: String,
    val openedAt: Long = System.currentTimeMillis(),
)
