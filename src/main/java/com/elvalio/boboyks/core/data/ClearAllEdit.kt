package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.MutablePreferences

/**
 * clearAll(). Tüm tercihleri tamamen siler.
 */
internal suspend fun MutablePreferences.clearAllEdit() {
    this.clear()
}
