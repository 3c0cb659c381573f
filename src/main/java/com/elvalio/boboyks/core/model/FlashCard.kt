/*
 * Serializable two-sided card that holds its front text and back text.
 */
package com.elvalio.boboyks.core.model

import kotlinx.serialization.Serializable

@Serializable
data class FlashCard(
    val front: String,
    val back: String,
)
