package com.elvalio.boboyks.core.data

import X.b_2

import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys

/**
 * clearXpBoost() — XP artırıcının bitiş tarihi ve çarpan anahtarlarını siler.
 */
internal suspend fun b_2.clearXpBoostEdit() {
    // These are the same two keys activateXpBoostEdit passes, so the pair is removed together.
    this.d(Keys.xpBoostEndDate)
    this.d(Keys.xpBoostMultiplier)
}
