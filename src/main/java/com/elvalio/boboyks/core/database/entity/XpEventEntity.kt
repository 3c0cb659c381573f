package com.elvalio.boboyks.core.database.entity

/** Запись о начислении XP */
data class XpEventEntity(
    val eventId: String,
    val amount: Int,                       // количество XP
    val source: String,                    // источник начисления
    val timestamp: Long = System.currentTimeMillis()
)
