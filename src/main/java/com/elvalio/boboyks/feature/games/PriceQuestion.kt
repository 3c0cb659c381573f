package com.elvalio.boboyks.feature.games

/**
 * Only prompt and answer are required; other fields default to empty or zero.
 */
data class PriceQuestion(
    val prompt: String,
    val answer: Int,
    val emoji: String = "🛒",
    val name: String = "",
    val unitPrice: Int = 0,
    val frequency: String = "",
    val quantity: Int = 0,
    // Multiple choice options
    val options: List<Int> = emptyList()
)
