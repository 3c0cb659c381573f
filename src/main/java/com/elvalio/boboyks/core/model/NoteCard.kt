package com.elvalio.boboyks.core.model

import kotlinx.serialization.Serializable

@Serializable
data class NoteCard(
    val icon: String = "",
    val text: String = "",
    val chipIcon: String = "",
    val chipLabel: String = "",
)
