package com.elvalio.boboyks.core.data

import X.b_2

import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys

/**
 * setNotificationsEnabled() — bildirim anahtarı.
 * Bu yalnızca tercihi saklar.
 */
internal suspend fun b_2.setNotificationsEnabledEdit(enabled: Boolean) {
    // The value is passed unchanged, without comparing it to any stored value.
    this.e(Keys.notificationsEnabled, enabled)
}
