/*
 * Serializable record describing one author's work with its period, genre, integer importance,
 * source type and note.
 */
package com.elvalio.boboyks.core.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthorWorkItem(
    val id: String,
    val author: String,
    val work: String,
    val period: String,
    val genre: String,
    val importance: Int,
    val sourceType: String,
    val note: String,
)
