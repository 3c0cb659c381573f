package com.elvalio.boboyks.core.data

import X.b_2

import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys

/**
 * logout() — oturum ve ücretsiz erişim bayraklarını false yapar.
 */
internal suspend fun b_2.logoutEdit() {
    // Only these two keys are passed here; other stored keys are not named.
    this.e(Keys.isLoggedIn, false)
    this.e(Keys.freeAccessActivated, false)
}
