package com.elvalio.boboyks.core.data

import X.b_2

import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys

/**
 * setSoundEnabled() — ses tercihini kaydeder.
 */
internal suspend fun b_2.setSoundEnabledEdit(enabled: Boolean) {
    // It takes both true and false, unlike the true-only setters in this package.
    this.e(Keys.soundEnabled, enabled)
}
