package com.elvalio.boboyks.feature.home

import java.time.LocalDate

// Aylık takvim hücresi
data class CalDayItem(
    val day          : Int?,
    val date         : LocalDate?,
    val completed    : Boolean,
    val isToday      : Boolean,
    val isCurrentMonth: Boolean
)
