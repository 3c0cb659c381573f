package com.elvalio.boboyks.core.domain

/**
 * Mini oyunların platformdan bağımsız saf mantığı.
 */
object GameScoring {

    /** Bir mini oyun kapatıldığında verilen XP. */
    const val GAME_CLOSE_XP: Int = 15

    /**
     * Fiyat Hesaplama (Bakkal).
     */
    object PriceCalc {
        /** Seviyeye göre XP: 0 · 10 · 25 · 50. */
        val LEVEL_XP = intArrayOf(0, 10, 25, 50)

        const val QUESTION_COUNT: Int = 8
        const val GAME_DURATION_SEC: Int = 90

        /**
         * The level stays in 0..3, matching the indices of LEVEL_XP.
         */
        fun nextLevel(current: Int, success: Boolean): Int =
            if (success) (current + 1).coerceAtMost(3) else (current - 1).coerceAtLeast(0)

        val YEARLY_MULTIPLIERS = intArrayOf(1, 12, 52, 365)

        /**
         * Out-of-range levels are clamped, so level 7 gives 50 and -1 gives 0.
         */
        fun xpForLevel(level: Int): Int = LEVEL_XP[level.coerceIn(0, LEVEL_XP.lastIndex)]
    }

    /**
     * Hızlı Okuma.
     * Başarı seviyeyi ilerletir; başarısızlıkta GERİLER.
     */
    object SpeedReading {
        /**
         * Three correct answers, or two with hizGuven 2, move up one level. At most one correct
         * with hizGuven at most 1 moves down, never below 1. A null hizGuven counts as 3, so it
         * never causes a drop.
         */
        fun nextLevel(current: Int, correctCount: Int, hizGuven: Int?): Int = when {
            correctCount == ROUNDS_PER_GAME -> current + 1                    // 3/3 başarı
            correctCount == 2 && hizGuven == 2 -> current + 1                 // 2/3 → ilerle
            correctCount <= 1 && (hizGuven ?: 3) <= 1 ->
                (current - 1).coerceAtLeast(1)                                 // geri
            else -> current                                                    // aynı kal
        }

        /** Seviye S'te TABAN okuma hızı (kelime/dk). L1 = 120, L2 = 130 … */
        const val BASE_WPM: Int = 120
        const val WPM_PER_LEVEL: Int = 10
        /**
         * The cap is reached at level 28: 120 + 27 × 10 = 390.
         */
        const val MAX_BASE_WPM: Int = 390

        /** Seviye S'te temel okuma hızı (120 + 10/seviye, en fazla MAX_BASE_WPM). */
        fun wpmForLevel(level: Int): Int =
            (BASE_WPM + (level - 1) * WPM_PER_LEVEL).coerceAtMost(MAX_BASE_WPM)

        /** Anlık hız artışı (kelime/dk). */
        const val INSTANT_BOOST_WPM: Int = 30

        /** Anlık hız tavanı (450 kelime/dk). */
        const val MAX_INSTANT_WPM: Int = 450

        /** Hazır veritabanı büyüklüğü. */
        const val DATABASE_SIZE: Int = 270

        /** Oyun başına tur sayısı. */
        const val ROUNDS_PER_GAME: Int = 3
    }

    /**
     * Yazım Uzmanı.
     */
    object Spelling {
        /** Günlük mikro-oturum süresi (sn). */
        const val GAME_DURATION_SEC: Int = 60

        const val MAX_COMBO: Int = 5
        /**
         * Combo 7 scores 5 × 10 = 50 points, the same as combo 5.
         */
        const val POINTS_PER_CORRECT: Int = 10
        const val TIME_PENALTY_SEC: Int = 3

        /** Doğru cevap puanı: seri (en fazla MAX_COMBO) × POINTS_PER_CORRECT. */
        fun scoreForCorrect(combo: Int): Int = combo.coerceAtMost(MAX_COMBO) * POINTS_PER_CORRECT

        /**
         * Integer division drops the remainder, so a score of 95 gives 9 XP.
         */
        fun xpFromScore(score: Int): Int = score / 10
    }

    /**
     * Çıkarma Ustası — Zihinsel matematik + geri sayım baskısı.
     */
    object Subtraction {
        const val GAME_LIVES: Int = 3

        const val LEVEL_COUNT: Int = 6

        const val QUESTION_COUNT: Int = 7

        /** En az 6 doğruda bir lig yukarı, 2 veya daha azında bir lig aşağı. */
        fun nextLevel(current: Int, correctCount: Int): Int = when {
            // Of 7 questions, 6–7 correct moves up, 3–5 stays and 0–2 moves down. The result stays
            // in 1..LEVEL_COUNT.
            correctCount >= 6 -> (current + 1).coerceAtMost(LEVEL_COUNT)
            correctCount <= 2 -> (current - 1).coerceAtLeast(1)
            else -> current
        }

        /**
         * Soru başı süre (sn): Lig 1-2: 12, Lig 3-4: 9, sonrası: 7.
         */
        fun timePerQuestion(level: Int): Int = when {
            // Levels 0 or below also get 12 seconds.
            level <= 2 -> 12
            level <= 4 -> 9
            else -> 7
        }
    }
}
