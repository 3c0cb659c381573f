package com.elvalio.boboyks.core.domain

import kotlin.random.Random

/** Hazine parçasının bölümdeki konumu ve ödül seçimi. */
object ChestPlacement {

    enum class ChestReward {
        SERI_KORUYUCU,
        XP_TAKVIYESI,
        YARI_YARIYA,
        CIFT_CEVAP,
        BOBOYA_SOR,
    }

    /**
     * Hazinenin yerleşeceği durak: indeks, bölüme göre sabit hash ile 1..3 arasından seçilir.
     * @return (indeks, durak kimliği); null = 3'ten az durak.
     */
    fun placementInfo(
        courseId: String,
        sectionId: String,
        stopIds: List<String>,
    ): Pair<Int, String>? {
        // With fewer than three stops there is no inner stop to hold the chest.
        if (stopIds.size < 3) return null
        val h = stableHash("$courseId|$sectionId")
        val minIdx = 1
        // Keeps the index in 1..size-2, so the chest never lands on the first or last stop. Three
        // stops allow only 1, four allow 1..2, and five or more allow 1..3.
        val maxIdx = maxOf(
            minIdx,
            minOf(3, stopIds.size - 2),
        )
        val span = maxIdx - minIdx + 1
        // h is never negative, so the remainder is always in 0 until span.
        val afterIdx = minIdx + (h % span).toInt()
        val id = stopIds.getOrNull(afterIdx) ?: stopIds.last()
        return Pair(afterIdx, id)
    }

    fun eggId(courseId: String, sectionId: String, previousStopId: String): String =
        "egg-$courseId-$sectionId-after-$previousStopId"

    /**
     * nextFloat is in [0, 1), which gives shares of 20%, 25%, 20%, 20% and 15%.
     */
    fun randomReward(random: Random = Random.Default): ChestReward {
        val r = random.nextFloat()
        return when {
            r < 0.20f -> ChestReward.SERI_KORUYUCU
            r < 0.45f -> ChestReward.XP_TAKVIYESI
            r < 0.65f -> ChestReward.YARI_YARIYA
            r < 0.85f -> ChestReward.CIFT_CEVAP
            else -> ChestReward.BOBOYA_SOR
        }
    }

    /** FNV-1a (64 bit); işaret biti temizlenir, sonuç negatif olmaz. */
    fun stableHash(string: String): Long {
        // Multiplication wraps on overflow. The result must not change between runs because chest
        // placement depends on it.
        var hash = -3750763034362895579L
        string.toByteArray(Charsets.UTF_8).forEach { b ->
            hash = (hash xor b.toLong()) * 1099511628211L
        }
        return hash and Long.MAX_VALUE
    }
}
