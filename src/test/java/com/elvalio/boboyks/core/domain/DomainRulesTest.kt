/*
 * Plain JUnit checks of the pure domain helpers with fixed clocks and dates: XP levels, heart
 * refills, streak counting and seven-day cycles, and chest placement along a section's stops.
 */
package com.elvalio.boboyks.core.domain

import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DomainRulesTest {
    @Test
    fun xpLevelsAndProgress() {
        // Negative XP still gives level 1, and 50 000 reaches the top level, 20, where progress is
        // full. 190 more XP from 260 puts level 4 at 450, and progress 0.05 then puts level 3's
        // start at 250: (260 − 250) / (450 − 250) = 0.05.
        assertEquals(1, XpCalculator.levelForXp(-5))
        assertEquals(3, XpCalculator.levelForXp(260))
        assertEquals(20, XpCalculator.levelForXp(50_000))
        assertEquals(0.05f, XpCalculator.levelProgress(260), 0.001f)
        assertEquals(1f, XpCalculator.levelProgress(50_000), 0f)
        assertEquals(12300, XpCalculator.xpForLevel(21))
        assertEquals(190, XpCalculator.INSTANCE.xpNeededForNextLevel(260))
    }

    @Test
    fun heartsRefillByWholeHoursUpToTheCap() {
        val start = Instant.parse("2026-03-04T10:00:00Z").toEpochMilli()
        val clock = Clock.fixed(Instant.ofEpochMilli(start + 150 * 60_000L), ZoneOffset.UTC)
        // After 150 minutes, two whole intervals have passed: 5 + 2 × 10 = 25, and the baseline
        // moves on by two intervals. Starting from 25 the result is capped at 30. The third
        // interval falls 30 minutes later, which makes the interval 60 minutes.
        assertEquals(25 to start + 2 * HeartManager.REFILL_INTERVAL_MS, HeartManager.calculateRefill(5, start, clock))
        assertEquals(30 to start + 2 * HeartManager.REFILL_INTERVAL_MS, HeartManager.calculateRefill(25, start, clock))
        assertEquals(30, HeartManager.minutesUntilRefill(5, start, clock))
        assertNull(HeartManager.consume(0, isPremium = false))
        assertEquals(0, HeartManager.consume(0, isPremium = true))
    }

    @Test
    fun streakCountsBackWithoutGapsAndTheCycleIsSevenDays() {
        val today = LocalDate.of(2026, 3, 10)
        val dates = setOf("2026-03-10", "2026-03-09", "2026-03-08", "2026-03-06")
        // The 7th is missing, so counting back from the 10th stops after 3; from the 11th, which
        // has no entry, the count is 0.
        assertEquals(3, StreakCalculator.calculateStreak(dates, today))
        assertEquals(0, StreakCalculator.calculateStreak(dates, today.plusDays(1)))
        assertEquals(2, StreakCalculator.missedDayCount(LocalDate.of(2026, 3, 1), LocalDate.of(2026, 3, 4)))
        // Cycles run seven days from the 1st, so the 10th falls in the cycle starting on the 8th.
        val start = StreakCalculator.currentWindowStart(LocalDate.of(2026, 3, 1), today)
        assertEquals(LocalDate.of(2026, 3, 8), start)
        val days = StreakCalculator.buildCycleDays(start, dates, today)
        assertEquals(listOf(true, true, true, false, false, false, false), days.map { it.completed })
        assertTrue(days[2].isToday && days[3].isFuture)
    }

    @Test
    fun chestsSitBetweenTheFirstAndLastStop() {
        // Two stops give no chest and three put it on the middle one; with eight, the index stays
        // in 1..3.
        assertNull(ChestPlacement.placementInfo("tyt-felsefe", "b1", listOf("a", "b")))
        assertEquals(1 to "b", ChestPlacement.placementInfo("tyt-felsefe", "b1", listOf("a", "b", "c")))
        val stops = (1..8).map { "s$it" }
        val (index, id) = ChestPlacement.placementInfo("tyt-felsefe", "b2", stops)!!
        assertTrue(index in 1..3 && id == stops[index])
    }
}
