/*
 * Sets the map tutorial flag to true; it takes no arguments, so it can never unset the flag.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.MutablePreferences

import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys

/**
 * setMapTutorialSeen() — harita öğreticisinin görüldüğünü kaydeder.
 */
internal suspend fun MutablePreferences.setMapTutorialSeenEdit() {
    this.set(Keys.hasSeenMapTutorial, true)
}
