package com.elvalio.boboyks.core.data

import X.b_2

import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys

/**
 * setPendingSeriKoruyucuMessage(). Bekleyen seri koruyucu mesajı bayrağını yazar.
 */
internal suspend fun b_2.setPendingSeriKoruyucuMessageEdit(pending: Boolean) {
    // It accepts false as well as true, so this setter can also clear the flag.
    this.e(Keys.pendingSeriKoruyucuMessage, pending)
}
