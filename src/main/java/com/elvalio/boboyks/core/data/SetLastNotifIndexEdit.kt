package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.MutablePreferences

import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys

/**
 * setLastNotifIndex(period, index) — son bildirim indeksini döneme göre yazar.
 * Sabah/öğle/akşam ayrı anahtarlarda tutulur; bilinmeyen dönemler yok sayılır.
 */
internal suspend fun MutablePreferences.setLastNotifIndexEdit(period: String, index: Int) {
    // Matching is exact and case-sensitive, so "Morning" falls to else and nothing is passed on.
    // The index is not range-checked.
    when (period) {
        "morning"   -> this.set(Keys.lastNotifIndexMorning, index)
        "afternoon" -> this.set(Keys.lastNotifIndexAfternoon, index)
        "evening"   -> this.set(Keys.lastNotifIndexEvening, index)
        else -> {}
    }
}
