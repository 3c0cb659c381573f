/*
 * Immutable calendar cell: optional day and date, completion, today and current-month flags.
 */
package com.elvalio.boboyks.feature.streak

import java.time.LocalDate

data class CalDayItem(
    val day: Int?,
    val date: LocalDate?,
    val completed: Boolean,
    val isToday: Boolean,
    val isCurrentMonth: Boolean
)
