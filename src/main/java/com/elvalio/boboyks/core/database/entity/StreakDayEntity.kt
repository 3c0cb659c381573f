package com.elvalio.boboyks.core.database.entity

/** День серии занятий */
data class StreakDayEntity(
    val date: String,
    val isProtected: Boolean = false,
    val recordedAt: Long = System.currentTimeMillis()
)
