package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.MutablePreferences

import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys

/**
 * logout() — oturum ve ücretsiz erişim bayraklarını false yapar.
 */
internal suspend fun MutablePreferences.logoutEdit() {
    // Only these two keys are passed here; other stored keys are not named.
    this.set(Keys.isLoggedIn, false)
    this.set(Keys.freeAccessActivated, false)
}
