/*
 * Sets the notification-permission flag; this function can only write true, and nothing shown here
 * resets it except clearAllEdit.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.MutablePreferences

import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys

/**
 * setAskedNotificationPermission() — bildirim izninin sorulduğunu kaydeder.
 */
internal suspend fun MutablePreferences.setAskedNotificationPermissionEdit() {
    // Calling it again just rewrites the same true value.
    this.set(Keys.hasAskedNotificationPermission, true)
}
