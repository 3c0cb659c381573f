package com.elvalio.boboyks.core.data

import X.b_2

/**
 * clearAll(). Tüm tercihleri tamamen siler.
 */
internal suspend fun b_2.clearAllEdit() {
    // Both calls run in this order and take no arguments or keys.
    this.b()
    this.a.clear()
}
