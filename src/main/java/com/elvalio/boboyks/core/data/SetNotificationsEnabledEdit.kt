/*
 * Stores the notification on/off choice as one boolean preference, overwriting any earlier value
 * with true or false.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.MutablePreferences

import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys

/**
 * setNotificationsEnabled() — bildirim anahtarı.
 * Bu yalnızca tercihi saklar.
 */
internal suspend fun MutablePreferences.setNotificationsEnabledEdit(enabled: Boolean) {
    this.set(Keys.notificationsEnabled, enabled)
}
