/*
 * Runs GamificationRepository against an in-memory Room database and a file-backed preference
 * DataStore that share one mutable test clock, so boost expiry, heart refills and streak days move
 * only when a test moves that clock. Each test calls the suspending API under runBlocking and
 * reads flows with first(), so every check sees the state left by the writes before it. tearDown
 * closes the database, cancels the DataStore scope and deletes the preference directory.
 */
package com.elvalio.boboyks.core.data

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.elvalio.boboyks.core.database.BoboDatabase
import com.elvalio.boboyks.core.database.entity.HeartStateEntity
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile
import java.io.File
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GamificationRepositoryTest {
    /**
     * Clock that returns whatever instant the test last set; withZone hands back the same object,
     * so no copy can miss a later advance.
     */
    private class TestClock(var now: Instant) : Clock() {
        override fun getZone(): ZoneId = ZoneOffset.UTC
        override fun withZone(zone: ZoneId?): Clock = this
        override fun instant(): Instant = now
        fun advance(duration: Duration) { now = now.plus(duration) }
    }

    private val clock = TestClock(Instant.parse("2026-03-04T10:00:00Z"))
    /**
     * createTempFile reserves a unique name, and deleting it before mkdirs turns that name into an
     * empty directory for the DataStore file.
     */
    private val dir = File.createTempFile("prefs", "").apply { delete(); mkdirs() }
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), BoboDatabase::class.java).build()
    private val preferences = UserPreferencesRepository(
        PreferenceDataStoreFactory.create(scope = scope) { File(dir, "bobo_preferences.preferences_pb") },
        clock,
    )
    private val repository = GamificationRepository(db.gamificationDao(), preferences, clock)

    @After fun tearDown() {
        db.close()
        scope.cancel()
        dir.deleteRecursively()
    }

    /**
     * An event id earns XP once, so the second quiz-1 award returns false. With a 1.5 boost for 30
     * minutes, 10 XP counts as 15 (20 + 15 = 35). 31 minutes later the next 10 XP is unboosted
     * (45), and the boost end date reads back as 0.
     */
    @Test
    fun xpIsAwardedOncePerEventAndBoostedUntilTheBoostEnds() = runBlocking {
        assertEquals(0, repository.observeTotalXp().first())
        assertTrue(repository.awardXp(20, "quiz", "quiz-1"))
        assertFalse(repository.awardXp(20, "quiz", "quiz-1"))

        preferences.activateXpBoost(1.5f, 30, clock.millis())
        repository.awardXp(10, "note", "note-1")
        assertEquals(35, repository.getTotalXp())

        clock.advance(Duration.ofMinutes(31))
        repository.awardXp(10, "note", "note-2")
        assertEquals(45, repository.observeTotalXp().first())
        assertEquals(0L, preferences.xpBoostEndDate.first())
    }

    /**
     * Recording the 4th after the 1st leaves the 2nd and 3rd missed. Two shields cover both, so
     * the streak counts four days and only those two days are marked protected. The stock also
     * falls to 0 and a pending shield message is set. Recording the 4th again returns false.
     */
    @Test
    fun streakShieldsFillMissedDaysOnlyWhenTheyCoverEveryDay() = runBlocking {
        repository.recordStreakDay("2026-03-01")
        repository.addToInventory("streakProtection", 2)
        assertTrue(repository.recordStreakDay("2026-03-04"))
        assertFalse(repository.recordStreakDay("2026-03-04"))
        assertEquals(4, repository.calculateCurrentStreak())
        assertEquals(listOf(false, true, true, false), repository.observeStreakDays().first().sortedBy { it.date }.map { it.isProtected })
        assertEquals(0, repository.getInventoryQuantity("streakProtection"))
        assertTrue(preferences.pendingSeriKoruyucuMessage.first())

        // one shield for three missed days: none is spent, the streak starts again
        repository.addToInventory("streakProtection", 1)
        clock.now = Instant.parse("2026-03-08T10:00:00Z")
        repository.recordStreakDay("2026-03-08")
        assertEquals(1, repository.calculateCurrentStreak())
        assertEquals(1, repository.getInventoryQuantity("streakProtection"))

        // the day after a missed day, Home spends the shield before today is recorded
        clock.now = Instant.parse("2026-03-10T10:00:00Z")
        // Only the 8th is recorded and the 9th was missed; the single shield fills it, so the
        // streak counts the 8th and 9th.
        assertTrue(repository.checkAndApplySeriKoruyucu())
        assertEquals(2, repository.calculateCurrentStreak())
        assertEquals(0, repository.getInventoryQuantity("streakProtection"))
    }

    /**
     * Hearts start at 30 and each consume takes one. A seeded row of 1 shows the floor: the second
     * consume returns false and hearts stay 0. After 90 minutes one whole refill interval has
     * passed, which adds 10. Completing onboarding turns on free access, and then consumeHeart
     * succeeds without lowering the count.
     */
    @Test
    fun heartsAreSpentRefilledAndFreeWithFreeAccess() = runBlocking {
        assertEquals(30, repository.observeHeartState().first().hearts)
        assertTrue(repository.consumeHeart())
        assertEquals(29, repository.observeHeartState().first().hearts)

        db.gamificationDao().upsertHeartState(HeartStateEntity(hearts = 1, lastRefillTime = clock.millis()))
        assertTrue(repository.consumeHeart())
        assertFalse(repository.consumeHeart())
        assertEquals(0, repository.observeHeartState().first().hearts)

        clock.advance(Duration.ofMinutes(90))
        assertEquals(10, repository.observeHeartState().first().hearts)
        assertTrue(repository.consumeHeart())
        assertEquals(9, repository.observeHeartState().first().hearts)

        preferences.completeOnboarding(OnboardingProfile())
        assertTrue(repository.consumeHeart())
        assertEquals(9, repository.observeHeartState().first().hearts)
    }

    /**
     * Claiming egg-1 twice and the medal twice still totals 30 XP and one item, so repeat claims
     * add nothing. The first chest also earns chest_first. The chest's item can be consumed, while
     * a type never stocked returns false.
     */
    @Test
    fun chestAndMedalGiveXpOnceAndChestRewardsGoToTheInventory() = runBlocking {
        repository.claimChestReward("egg-1")
        assertEquals(1, repository.observeInventory().first().sumOf { it.quantity })
        repository.claimChestReward("egg-1")
        repository.claimMedalReward("medal-tyt-felsefe-b1")
        repository.claimMedalReward("medal-tyt-felsefe-b1")
        assertEquals(30, repository.getTotalXp())
        assertEquals(setOf("egg-1"), repository.observeOpenedChests().first())
        assertEquals(setOf("medal-tyt-felsefe-b1"), repository.observeClaimedMedals().first())
        assertTrue("chest_first" in repository.observeEarnedBadges().first())

        val item = repository.observeInventory().first().first().itemType
        assertTrue(repository.consumeFromInventory(item))
        assertFalse(repository.consumeFromInventory("joker_missing"))
    }

    /**
     * Each record call returns only the badges it newly earned, in a fixed order. The first
     * perfect quiz returns four and the second quiz none. The fourth different game returns
     * math_first and games_all, and a 7-day streak returns every streak badge up to 7.
     */
    @Test
    fun badgesFollowTheirCounters() = runBlocking {
        assertEquals(
            setOf("first_lesson", "first_stop", "quiz_first", "perfect_quiz"),
            repository.recordQuizComplete(isPerfect = true).toSet(),
        )
        assertEquals(emptyList<String>(), repository.recordQuizComplete(isPerfect = false))
        assertEquals(mapOf("quizCount" to 2, "perfectQuizCount" to 1), repository.observeBadgeCounters().first())

        listOf("spelling", "reading", "literature").forEach { repository.recordGameComplete(it) }
        assertEquals(listOf("math_first", "games_all"), repository.recordGameComplete("math"))
        assertEquals(listOf("streak_1", "streak_3", "streak_7"), repository.checkAndAwardBadgesForStreak(7))
        assertTrue(repository.recordMistakeCorrected(allCleared = true).contains("mistakes_clear"))
        assertTrue(repository.observeEarnedBadges().first().containsAll(listOf("games_all", "streak_7", "perfect_quiz")))
    }
}
