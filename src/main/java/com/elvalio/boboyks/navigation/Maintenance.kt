/*
 * Serializable title, message and URL strings, all required with no defaults.
 */
package com.elvalio.boboyks.navigation

import kotlinx.serialization.Serializable

@Serializable
data class Maintenance(val title: String, val message: String, val url: String)
