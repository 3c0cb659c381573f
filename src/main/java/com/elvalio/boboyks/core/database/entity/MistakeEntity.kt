package com.elvalio.boboyks.core.database.entity

/** Ошибка в написании слова: правильный и неверный варианты */
data class MistakeEntity(
    val wordId: String,
    val correct: String,
    val wrong: String,
    val addedAt: Long = System.currentTimeMillis()
)
