/*
 * Immutable bundle of app status, latest and minimum version codes, update URL, and dialog texts.
 */
package com.elvalio.boboyks.feature.splash

internal data class StartupConfig(
    val appStatus: String,
    val latestVersionCode: Int,
    val minSupportedVersionCode: Int,
    val updateUrl: String,
    val updateTitle: String,
    val updateMessage: String,
    val unavailableTitle: String,
    val unavailableMessage: String
)
