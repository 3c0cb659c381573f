/*
 * Holds the title, message and link shown when startup is blocked.
 */
package com.elvalio.boboyks.feature.splash

data class SplashBlock(
    val title: String,
    val message: String,
    val url: String,
)
