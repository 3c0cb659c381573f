package com.elvalio.boboyks.feature.games

import com.elvalio.boboyks.core.database.entity.MistakeEntity

/** A mistake together with its correct option and the answer options to choose from. */
data class MistakeQuestion(
    val entity: MistakeEntity,
    val correctOption: String,
    val options: List<String>,
)
