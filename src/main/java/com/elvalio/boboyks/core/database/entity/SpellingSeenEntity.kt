package com.elvalio.boboyks.core.database.entity

/** Уже показанное слово */
data class SpellingSeenEntity(val wordId: String)
