/*
 * Serializable value holding only a course ID string.
 */
package com.elvalio.boboyks.navigation

import kotlinx.serialization.Serializable

@Serializable
data class TopicList(val courseId: String)
