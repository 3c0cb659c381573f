/*
 * Serializable value type holding a section's id, title and its list of stops.
 */
package com.elvalio.boboyks.core.model

import kotlinx.serialization.Serializable

@Serializable
data class SectionContent(
    val id: String,
    val title: String,
    val stops: List<StopContent>
)
