package com.elvalio.boboyks.core.data

import X.b_2

import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys

/**
 * activateXpBoost() — bitiş tarihi + çarpan tek atomik yazımla kaydedilir.
 */
internal suspend fun b_2.activateXpBoostEdit(endTime: Long, multiplier: Float) {
    // Neither value is checked, so a past endTime or zero multiplier is passed on as given.
    this.e(Keys.xpBoostEndDate, endTime)
    this.e(Keys.xpBoostMultiplier, multiplier)
}
