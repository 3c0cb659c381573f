package com.elvalio.boboyks.core.model

import kotlinx.serialization.Serializable

/**
 * 单个内容项。
 */
@Serializable
data class ContentItem(
    val kind: String,
    val noteCard: NoteCard? = null,
    val flashCard: FlashCard? = null,
    val quizQuestion: QuizQuestion? = null,
)
