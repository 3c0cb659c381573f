/*
 * Carries the startup result: status, open flag, home routing and optional block content.
 */
package com.elvalio.boboyks.feature.splash

data class SplashDecision(
    val appStatus: String,
    val isAppOpen: Boolean,
    val shouldShowHome: Boolean,
    val block: SplashBlock?,
)
