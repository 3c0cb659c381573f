package com.elvalio.boboyks.core.data

import X.b_2

import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys

/**
 * setLastNotifIndex(period, index) — son bildirim indeksini döneme göre yazar.
 * Sabah/öğle/akşam ayrı anahtarlarda tutulur; bilinmeyen dönemler yok sayılır.
 */
internal suspend fun b_2.setLastNotifIndexEdit(period: String, index: Int) {
    // Matching is exact and case-sensitive, so "Morning" falls to else and nothing is passed on.
    // The index is not range-checked.
    when (period) {
        "morning"   -> this.e(Keys.lastNotifIndexMorning, index)
        "afternoon" -> this.e(Keys.lastNotifIndexAfternoon, index)
        "evening"   -> this.e(Keys.lastNotifIndexEvening, index)
        else -> {}
    }
}
