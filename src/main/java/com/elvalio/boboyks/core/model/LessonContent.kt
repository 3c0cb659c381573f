/*
 * Serializable lesson that holds an id, a kind string and a list of ContentItem.
 */
package com.elvalio.boboyks.core.model

import kotlinx.serialization.Serializable

@Serializable
data class LessonContent(
    val id: String,
    val kind: String,
    val items: List<ContentItem>,
)
