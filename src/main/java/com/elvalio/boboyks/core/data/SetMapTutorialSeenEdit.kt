package com.elvalio.boboyks.core.data

import X.b_2

import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys

/**
 * setMapTutorialSeen() — harita öğreticisinin görüldüğünü kaydeder.
 */
internal suspend fun b_2.setMapTutorialSeenEdit() {
    // This function only ever passes true for this key.
    this.e(Keys.hasSeenMapTutorial, true)
}
