/*
 * Pairs an item type string with a quantity that starts at zero.
 */
package com.elvalio.boboyks.core.database.entity

data class InventoryEntity(
    val itemType: String,
    val quantity: Int = 0,
)
