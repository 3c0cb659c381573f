/*
 * Writes the sound on/off choice as a single boolean preference, replacing the previous value.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.MutablePreferences

import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys

/**
 * setSoundEnabled() — ses tercihini kaydeder.
 */
internal suspend fun MutablePreferences.setSoundEnabledEdit(enabled: Boolean) {
    this.set(Keys.soundEnabled, enabled)
}
