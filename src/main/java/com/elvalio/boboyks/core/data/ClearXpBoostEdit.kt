package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.MutablePreferences

import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys

/**
 * clearXpBoost() — XP artırıcının bitiş tarihi ve çarpan anahtarlarını siler.
 */
internal suspend fun MutablePreferences.clearXpBoostEdit() {
    // These are the same two keys activateXpBoostEdit passes, so the pair is removed together.
    this.remove(Keys.xpBoostEndDate)
    this.remove(Keys.xpBoostMultiplier)
}
