/*
 * Default settings state: sound and vibration on, notification permission not yet asked,
 * notifications off.
 */
package com.elvalio.boboyks.feature.settings

data class SettingsUiState(
    val soundEnabled: Boolean = true,
    val vibrationEnabled: Boolean = true,
    val hasAskedNotificationPermission: Boolean = false,
    val notificationsEnabled: Boolean = false,
)
