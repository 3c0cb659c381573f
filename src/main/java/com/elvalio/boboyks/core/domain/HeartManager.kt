package com.elvalio.boboyks.core.domain

import java.time.Clock

/**
 * Can (Lives) Yönetim Sistemi — saf mantık, test edilebilir.
 *
 * THE RULES:
 * 1. MAX HEARTS:       30 can tavan.
 * 2. REFILL RATE:      Her 1 saatte 10 can geri dolar.
 * 3. CAP:              Dolum 30'u aşmaz.
 *
 * Can durumu count + last_refill_timestamp ikilisiyle hesaplanır;
 * GERÇEK ZAMANA (Clock) dayanır.
 */
object HeartManager {

    const val MAX_HEARTS = 30
    const val REFILL_AMOUNT = 10
    const val REFILL_INTERVAL_MS = 60L * 60L * 1000L  // 1 saat (60*60*1000)

    /** Canlar dolu mu? Premium kullanıcı her zaman dolu sayılır. */
    fun isFull(hearts: Int, isPremium: Boolean): Boolean = isPremium || hearts >= MAX_HEARTS

    /**
     * Son yenilenmeden bu yana kaç can geldiğini hesapla + güncellenmiş
     * değerleri döndür.
     *
     * @param lastRefillTimestampMs Son can yenilemenin epoch ms'i (persistence).
     * @return (yeni can sayısı, yeni son-yenilenme timestamp'i)
     */
    fun calculateRefill(
        hearts: Int,
        lastRefillTimestampMs: Long,
        clock: Clock = Clock.systemDefaultZone(),
    ): Pair<Int, Long> {
        // At or above the cap the timestamp comes back unchanged, so hours spent full count once
        // hearts drop below the cap.
        if (hearts >= MAX_HEARTS) return Pair(hearts, lastRefillTimestampMs)

        val elapsedMs = clock.millis() - lastRefillTimestampMs
        // This is truncating division. A negative elapsed time, with the clock behind the stored
        // value, gives no cycles.
        var cycleCount = (elapsedMs / REFILL_INTERVAL_MS).toInt()
        if (cycleCount <= 0) return Pair(hearts, lastRefillTimestampMs)

        val newHearts = (hearts + cycleCount * REFILL_AMOUNT)
        // The timestamp advances only by whole intervals so a partial hour carries over. For
        // example, 5 hearts after 2.5 h become 25, the timestamp moves 2 h and 30 min remain.
        val newLastRefillTime = lastRefillTimestampMs + cycleCount * REFILL_INTERVAL_MS
        // The cap applies after counting, while the timestamp still advances by every cycle.
        return Pair(newHearts.coerceAtMost(MAX_HEARTS), newLastRefillTime)
    }

    /**
     * Can ekler; MAX_HEARTS'ı aşmaz.
     */
    fun add(hearts: Int, amount: Int): Int = (hearts + amount).coerceAtMost(MAX_HEARTS)

    /**
     * Bir can harcar. Premium'da can değişmez; can yoksa null döner.
     */
    fun consume(hearts: Int, isPremium: Boolean): Int? =
        if (isPremium) hearts else {
            // Null means there is no heart to spend, and the count never goes below 0.
            if (hearts <= 0) null else hearts - 1
        }

    /** Sıradaki yenileme için kalan dakika sayısını hesapla (yukarı yuvarlanır). */
    fun minutesUntilRefill(hearts: Int, lastRefillTimestampMs: Long, clock: Clock = Clock.systemDefaultZone()): Int {
        if (hearts >= MAX_HEARTS) return 0
        val msIn = clock.millis() - lastRefillTimestampMs
        // Remaining time is in (0, interval]: 90 minutes elapsed leaves 30, and an exact hour
        // leaves a full 60.
        val remaining = REFILL_INTERVAL_MS - msIn % REFILL_INTERVAL_MS
        // Rounds up, so 60,001 ms shows as 2 minutes.
        return ((remaining + 59_999) / 60_000).toInt()
    }
}
