/*
 * Writes the pendingSeriKoruyucuMessage flag from the caller's value, so this one function both
 * raises and clears it.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.MutablePreferences

import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys

/**
 * setPendingSeriKoruyucuMessage(). Bekleyen seri koruyucu mesajı bayrağını yazar.
 */
internal suspend fun MutablePreferences.setPendingSeriKoruyucuMessageEdit(pending: Boolean) {
    this.set(Keys.pendingSeriKoruyucuMessage, pending)
}
