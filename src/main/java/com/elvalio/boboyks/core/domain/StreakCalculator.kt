/*
 * Computes habit-streak data from a set of completed dates stored as yyyy-MM-dd strings.
 * currentWindowStart aligns today to a 7-day window counted from a cycle start date.
 * buildCycleDays expands that window into per-day records that flag completion, today and future
 * days. calculateStreak walks backward day by day while dates are present, and isConsecutive and
 * missedDayCount compare a last date with today. The milestone functions map a streak onto the 7,
 * 14, 30 and 50 thresholds for progress fractions and labels.
 */
package com.elvalio.boboyks.core.domain

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

object StreakCalculator {

    data class CycleDay(
        val index: Int,           // windowStart'tan itibaren gün sırası (0..6)
        val dayLabel: String,
        val date: LocalDate,
        val completed: Boolean,
        val isToday: Boolean,
        val isFuture: Boolean,
    )

    val TURKISH_DAY_LABELS = arrayOf(
        "Pzt", "Sal", "Çar", "Per", "Cum", "Cmt", "Paz"
    )

    private val DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale("tr", "TR"))

    fun formatDate(date: LocalDate): String = date.format(DATE_FORMAT)

    /**
     * Mevcut 7 günlük döngünün başlangıç tarihini hesapla.
     * cycleStartDate'ten bugüne kadar geçen döngü sayısına göre hizalar.
     */
    fun currentWindowStart(cycleStartDate: LocalDate, today: LocalDate): LocalDate {
        val daysElapsed = ChronoUnit.DAYS.between(cycleStartDate, today).toInt()
        /**
         * Before the cycle start, the window stays at cycleStartDate. For example, 15 elapsed days
         * give 2 full cycles, so the window begins 14 days after the start.
         */
        val daysElapsedClamped = if (daysElapsed < 0) 0 else daysElapsed
        val completedCycles = daysElapsedClamped / 7
        return cycleStartDate.plusDays((completedCycles * 7).toLong())
    }

    /** 7 günlük döngü listesini oluştur. */
    fun buildCycleDays(
        windowStart: LocalDate,
        completedDates: Set<String>,
        today: LocalDate,
    ): List<CycleDay> = (0 until 7).map { offset ->
        val date = windowStart.plusDays(offset.toLong())
        CycleDay(
            index = offset,
            dayLabel = TURKISH_DAY_LABELS[date.dayOfWeek.value - 1],
            date = date,
            completed = completedDates.contains(formatDate(date)),
            isToday = date == today,
            isFuture = date.isAfter(today),
        )
    }

    /** fromDate'ten geriye doğru kaç günlük boşluksuz seri var? */
    fun calculateStreak(completedDates: Set<String>, fromDate: LocalDate): Int {
        var streak = 0
        var date = fromDate
        // The loop stops at the first missing day, so if fromDate itself is absent the streak is
        // 0.
        while (completedDates.contains(formatDate(date))) {
            streak++
            date = date.minusDays(1)
        }
        return streak
    }

    fun isConsecutive(lastDate: LocalDate?, today: LocalDate): Boolean {
        if (lastDate == null) return false
        return ChronoUnit.DAYS.between(lastDate, today) == 1L
    }

    fun missedDayCount(lastDate: LocalDate, today: LocalDate): Int {
        val gap = ChronoUnit.DAYS.between(lastDate, today).toInt()
        // A gap of 1 or less counts no misses, while a gap of 4 means 3 days were skipped.
        return if (gap >= 2) gap - 1 else 0
    }

    val MILESTONES = intArrayOf(7, 14, 30, 50)

    fun milestoneProgress(streak: Int): Float {
        val prev = MILESTONES.lastOrNull { it <= streak } ?: 0
        val next = nextMilestone(streak)
        // Past the last milestone, next falls back to 50, which equals prev, so progress is full.
        // For example, a streak of 20 gives prev 14 and next 30, so progress is 6/16 = 0.375.
        if (next <= prev) return 1f
        return (streak - prev).toFloat() / (next - prev).toFloat()
    }

    fun nextMilestone(streak: Int): Int = MILESTONES.firstOrNull { it > streak } ?: 50

    fun milestoneLabel(streak: Int): String = when {
        streak >= 50 -> "50 Günlük Seri! 🏆"
        streak >= 30 -> "30 Günlük Seri! ⚡"
        streak >= 14 -> "14 Günlük Seri! 🔥"
        streak >= 7  -> "7 Günlük Seri! 🎉"
        else         -> "Harika Başlangıç"
    }
}
