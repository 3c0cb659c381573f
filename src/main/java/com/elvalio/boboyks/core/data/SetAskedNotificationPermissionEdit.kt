package com.elvalio.boboyks.core.data

import X.b_2

import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys

/**
 * setAskedNotificationPermission() — bildirim izninin sorulduğunu kaydeder.
 */
internal suspend fun b_2.setAskedNotificationPermissionEdit() {
    // This function only ever passes true for this key.
    this.e(Keys.hasAskedNotificationPermission, true)
}
