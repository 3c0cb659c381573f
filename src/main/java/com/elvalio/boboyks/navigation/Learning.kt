/*
 * Serializable course, section and stop identifiers; mode defaults to "normal" when omitted.
 */
package com.elvalio.boboyks.navigation

import kotlinx.serialization.Serializable

@Serializable
data class Learning(val courseId: String, val sectionId: String, val stopId: String, val mode: String = "normal")
