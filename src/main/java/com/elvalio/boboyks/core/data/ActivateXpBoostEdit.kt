/*
 * Stores an XP boost as two preference values, its end time and its multiplier, both written into
 * the same MutablePreferences.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.MutablePreferences

import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys

/**
 * activateXpBoost() — bitiş tarihi + çarpan tek atomik yazımla kaydedilir.
 */
internal suspend fun MutablePreferences.activateXpBoostEdit(endTime: Long, multiplier: Float) {
    // endTime is stored as given, with no comparison to the current time.
    this.set(Keys.xpBoostEndDate, endTime)
    this.set(Keys.xpBoostMultiplier, multiplier)
}
