/*
 * Holds one day's label with flags for completed, today and future.
 */
package com.elvalio.boboyks.feature.home

data class HomeCycleDay(
    val label        : String,
    val completed    : Boolean,
    val isToday      : Boolean,
    val isFuture     : Boolean
)
