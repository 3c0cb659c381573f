/*
 * Stores and derives the app's gamification state through the DAO: XP events, hearts, streak days,
 * inventory items, badges and their counters, opened chests and claimed medals. Every timestamp
 * and "today" comes from the injected clock. The preferences repository supplies free access, the
 * XP boost and the pending shield message flag. Observe methods wrap DAO flows, and the heart flow
 * recomputes refills on each emission. Suspend methods read a row, adjust it and upsert it. Reward
 * paths chain these steps: a chest claim marks the chest, awards XP, grants badges and adds an
 * inventory item, and the streak paths spend "streakProtection" items to fill missed days.
 */
package com.elvalio.boboyks.core.data

import com.elvalio.boboyks.core.database.dao.GamificationDao
import com.elvalio.boboyks.core.database.entity.BadgeEntity
import com.elvalio.boboyks.core.database.entity.ChestOpenedEntity
import com.elvalio.boboyks.core.database.entity.HeartStateEntity
import com.elvalio.boboyks.core.database.entity.InventoryEntity
import com.elvalio.boboyks.core.database.entity.MedalClaimedEntity
import com.elvalio.boboyks.core.database.entity.StreakDayEntity
import com.elvalio.boboyks.core.database.entity.XpEventEntity
import com.elvalio.boboyks.core.domain.ChestPlacement
import com.elvalio.boboyks.core.domain.ChestPlacement.ChestReward
import com.elvalio.boboyks.core.domain.HeartManager
import com.elvalio.boboyks.core.domain.StreakCalculator
import com.elvalio.boboyks.core.domain.XpValues
import java.time.Clock
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * One shared instance. The clock is the only time source, for both millisecond stamps and
 * LocalDate values.
 */
@Singleton
class GamificationRepository @Inject constructor(
    private val gamificationDao: GamificationDao,
    private val preferencesRepository: UserPreferencesRepository,
    internal val clock: Clock,
) {
    fun observeTotalXp(): Flow<Int> = gamificationDao.observeTotalXp()

    /**
     * A missing row is shown as full hearts refilled now. Each emission runs calculateRefill, so
     * hearts regained since lastRefillTime appear in the UI without a database write. Only
     * getUpdatedHeartState saves that recalculation.
     */
    fun observeHeartState(): Flow<HeartStateEntity> = gamificationDao.observeHeartState().map { state ->
        (state ?: HeartStateEntity(hearts = HeartManager.MAX_HEARTS, lastRefillTime = clock.millis())).let {
            val refill = HeartManager.calculateRefill(it.hearts, it.lastRefillTime, clock)
            it.copy(hearts = refill.first, lastRefillTime = refill.second)
        }
    }

    fun observeStreakDays(): Flow<List<StreakDayEntity>> = gamificationDao.observeStreakDays()

    fun observeInventory(): Flow<List<InventoryEntity>> = gamificationDao.observeAllInventory()

    fun observeEarnedBadges(): Flow<Set<String>> = gamificationDao.observeAllBadges().map { badges ->
        badges.map { it.badgeId }.toSet()
    }

    fun observeBadgeCounters(): Flow<Map<String, Int>> = gamificationDao.observeAllBadgeCounters().map { counters ->
        counters.associate { it.counterType to it.count }
    }

    fun observeOpenedChests(): Flow<Set<String>> = gamificationDao.observeOpenedChestIds().map { it.toSet() }

    fun observeClaimedMedals(): Flow<Set<String>> = gamificationDao.observeClaimedMedalIds().map { it.toSet() }

    suspend fun refillHearts() {
        // With no stored row, a fresh HeartStateEntity(0) is the base. Its hearts and
        // lastRefillTime are both overwritten before the upsert.
        val current = gamificationDao.getHeartState() ?: HeartStateEntity(0)
        gamificationDao.upsertHeartState(
            current.copy(
                hearts = HeartManager.MAX_HEARTS,
                lastRefillTime = clock.millis(),
            )
        )
    }

    /**
     * Returns true without touching hearts while free access is on. Otherwise the stored state is
     * brought up to date with any pending refill first. A null from HeartManager.consume means no
     * heart can be spent, so nothing is written and false is returned.
     */
    suspend fun consumeHeart(): Boolean {
        if (preferencesRepository.freeAccessActivated.first()) return true
        val state = getUpdatedHeartState()
        val nextHearts = HeartManager.consume(state.hearts, false) ?: return false
        // The refill timer restarts from now only when the count before consuming was 30 or more.
        // Below that, the running timer is kept, so time already counted toward the next heart is
        // not lost.
        val nextRefillTime = if (state.hearts >= 30) {
            clock.millis()
        } else {
            state.lastRefillTime
        }
        gamificationDao.upsertHeartState(
            state.copy(
                hearts = nextHearts,
                lastRefillTime = nextRefillTime,
            )
        )
        return true
    }

    /**
     * Applies any pending refill before adding. HeartManager.add decides the result, and
     * lastRefillTime is left as it was.
     */
    suspend fun addHearts(amount: Int) {
        val state = getUpdatedHeartState()
        val nextHearts = HeartManager.add(state.hearts, amount)
        gamificationDao.upsertHeartState(state.copy(hearts = nextHearts))
    }

    /**
     * A missing item starts from quantity 0. The amount is added as given, with no bound check, so
     * a negative amount lowers the stock.
     */
    suspend fun addToInventory(itemId: String, amount: Int) {
        val current = gamificationDao.getInventoryItem(itemId)
            ?: InventoryEntity(itemType = itemId, quantity = 0)
        gamificationDao.upsertInventoryItem(
            current.copy(quantity = current.quantity + amount)
        )
    }

    /**
     * Returns false, and writes nothing, when the item has no row or its quantity is zero or
     * below. Otherwise it removes exactly one unit.
     */
    suspend fun consumeFromInventory(itemId: String): Boolean {
        val current = gamificationDao.getInventoryItem(itemId) ?: return false
        if (current.quantity <= 0) return false
        gamificationDao.upsertInventoryItem(
            current.copy(quantity = current.quantity - 1)
        )
        return true
    }

    suspend fun getInventoryQuantity(itemId: String): Int {
        return gamificationDao.getInventoryItem(itemId)?.quantity ?: 0
    }

    /**
     * Returns false if this eventId was already recorded, so XP is counted once per event id. The
     * check and the insert are two separate DAO calls.
     */
    suspend fun awardXp(
        amount: Int,
        source: String,
        eventId: String,
    ): Boolean {
        val alreadyAwarded = gamificationDao.isEventAwarded(eventId)
        if (alreadyAwarded) return false

        // XP takviyesi suresi dolmadiysa XP carpani uygulanir
        val boostEnd = preferencesRepository.xpBoostEndDate.first()
        val boostMultiplier = preferencesRepository.xpBoostMultiplier.first()
        val now = clock.millis()
        
        // The boost applies only while now is strictly before boostEnd. The product is truncated
        // by toInt, so with a fractional multiplier 15 × 1.5 = 22.5 stores 22.
        val finalAmount = if (now < boostEnd) {
            (amount * boostMultiplier).toInt()
        } else {
            // Once the boost has ended, it is cleared from preferences. A boostEnd of 0 skips the
            // clear, so no preference write happens when no boost was ever set.
            if (boostEnd > 0L) preferencesRepository.clearXpBoost()
            amount
        }

        gamificationDao.insertXpEvent(
            XpEventEntity(
                eventId = eventId,
                amount = finalAmount,
                source = source,
                timestamp = now,
            )
        )
        return true
    }

    /**
     * Returns false for a date already recorded. The dateKey must be ISO-parseable, or
     * LocalDate.parse throws after the duplicate check.
     */
    suspend fun recordStreakDay(dateKey: String): Boolean {
        val alreadyRecorded = gamificationDao.hasStreakDay(dateKey)
        if (alreadyRecorded) return false

        val incomingDate = LocalDate.parse(dateKey)
        // Stored dates that fail to parse are dropped. The previous day is the latest stored date
        // strictly before the incoming one, so recording an older date looks back from that date,
        // not from today.
        val streakDays = gamificationDao.getAllStreakDays()
            .mapNotNull { day -> parseStreakDate(day.date)?.let { date -> day to date } }
        val previousStreakDay = streakDays
            .filter { (_, date) -> date.isBefore(incomingDate) }
            .maxByOrNull { (_, date) -> date }
            ?.first

        var wasProtected = false
        
        if (previousStreakDay != null) {
            val previousDate = LocalDate.parse(previousStreakDay.date)
            // With no earlier day there is no gap, and the new day is simply inserted.
            val missedDayCount = StreakCalculator.missedDayCount(previousDate, incomingDate)
            
            if (missedDayCount > 0) {
                val shieldItem = gamificationDao.getInventoryItem("streakProtection")
                val availableQty = shieldItem?.quantity ?: 0
                
                // Shields are spent only if enough exist to cover every missed day; otherwise none
                // are used and the gap remains. For example, 3 shields and 2 missed days leave 1
                // shield and two protected days, while 1 shield and 2 missed days spend nothing.
                if (availableQty >= missedDayCount) {
                    // Tüm kaçırılan günleri Seri Koruyucu ile doldur
                    gamificationDao.upsertInventoryItem(
                        InventoryEntity("streakProtection", availableQty - missedDayCount)
                    )
                    // Inserts the missedDayCount days directly after previousDate, each marked
                    // protected.
                    for (i in 1..missedDayCount) {
                        val missedDate = previousDate.plusDays(i.toLong())
                        gamificationDao.insertStreakDay(
                            StreakDayEntity(
                                date = StreakCalculator.formatDate(missedDate),
                                isProtected = true,
                                recordedAt = clock.millis(),
                            )
                        )
                    }
                    wasProtected = true
                }
            }
        }

        // The incoming day is always stored as unprotected, whether or not the gap was covered.
        gamificationDao.insertStreakDay(
            StreakDayEntity(
                date = dateKey,
                isProtected = false,
                recordedAt = clock.millis(),
            )
        )
        
        // Sets the preference flag only when shields were actually spent in this call.
        if (wasProtected) {
            preferencesRepository.setPendingSeriKoruyucuMessage(true)
        }
        return true
    }

    /**
     * The reward is drawn before any writes. The XP event id is derived from chestId, so XP for a
     * given chest is awarded once. This method does not call isChestOpened.
     */
    suspend fun claimChestReward(chestId: String): ChestReward {
        val reward = ChestPlacement.randomReward()
        markChestOpened(chestId)
        awardXp(
            amount = XpValues.CHEST_OPEN,
            source = "chest",
            eventId = "chest-xp-$chestId",
        )
        earnBadge("chest_first")
        // "jokerCount" goes up on every chest claim. The joker_5 badge is granted once the counter
        // reaches 5.
        val joker5Count = gamificationDao.incrementBadgeCounter("jokerCount")
        if (joker5Count >= 5) {
            earnBadge("joker_5")
        }
        // Ödülü envantere ekle
        when (reward) {
            // Each reward maps to an inventory key. SERI_KORUYUCU adds to the same
            // "streakProtection" item that the streak methods spend.
            ChestReward.XP_TAKVIYESI -> addToInventory("xp_boost", 1)
            ChestReward.YARI_YARIYA -> addToInventory("joker_5050", 1)
            ChestReward.CIFT_CEVAP -> addToInventory("joker_cift_cevap", 1)
            ChestReward.BOBOYA_SOR -> addToInventory("joker_bobo", 1)
            ChestReward.SERI_KORUYUCU -> addToInventory("streakProtection", 1)
        }
        return reward
    }

    suspend fun isChestOpened(chestId: String): Boolean {
        return gamificationDao.isChestOpened(chestId)
    }

    suspend fun markChestOpened(chestId: String) {
        gamificationDao.markChestOpened(
            ChestOpenedEntity(
                chestId = chestId,
                openedAt = clock.millis(),
            )
        )
    }

    /**
     * Marks the medal, then awards XP under an event id derived from medalId, so that XP counts
     * once per medal.
     */
    suspend fun claimMedalReward(medalId: String) {
        markMedalClaimed(medalId)
        awardXp(
            amount = XpValues.MEDAL_CLAIM,
            source = "medal",
            eventId = "medal-xp-$medalId",
        )
    }

    suspend fun isMedalClaimed(medalId: String): Boolean {
        return gamificationDao.isMedalClaimed(medalId)
    }

    suspend fun markMedalClaimed(medalId: String) {
        gamificationDao.markMedalClaimed(
            MedalClaimedEntity(
                medalId = medalId,
                claimedAt = clock.millis(),
            )
        )
    }

    /**
     * Thresholds are checked independently. A streak of 30 grants every missing badge from
     * streak_1 to streak_30 in one call, and the list holds only badges newly inserted now.
     */
    suspend fun checkAndAwardBadgesForStreak(streak: Int): List<String> {
        val earned = mutableListOf<String>()
        if (streak >= 1 && earnBadge("streak_1")) earned += "streak_1"
        if (streak >= 3 && earnBadge("streak_3")) earned += "streak_3"
        if (streak >= 7 && earnBadge("streak_7")) earned += "streak_7"
        if (streak >= 14 && earnBadge("streak_14")) earned += "streak_14"
        if (streak >= 30 && earnBadge("streak_30")) earned += "streak_30"
        if (streak >= 50 && earnBadge("streak_50")) earned += "streak_50"
        return earned
    }

    /**
     * Any positive value earns the badge; the exact amount plays no other role.
     */
    suspend fun checkAndAwardBadgesForSection(sectionXp: Int): List<String> {
        val earned = mutableListOf<String>()
        if (sectionXp >= 1) {
            if (earnBadge("unit_complete")) earned += "unit_complete"
        }
        return earned
    }

    /**
     * Same rule as the section check: any courseXp of 1 or more earns completed_course once.
     */
    suspend fun checkAndAwardBadgesForCourse(courseXp: Int): List<String> {
        val earned = mutableListOf<String>()
        if (courseXp >= 1) {
            if (earnBadge("completed_course")) earned += "completed_course"
        }
        return earned
    }

    suspend fun checkAndAwardBadgesForQuiz(): List<String> {
        return recordQuizComplete(isPerfect = false)
    }

    /**
     * Also grants first_lesson and first_stop. quizCount rises on every call, so the first call
     * already satisfies quiz_first.
     */
    suspend fun recordQuizComplete(isPerfect: Boolean): List<String> {
        val earned = mutableListOf<String>()
        if (earnBadge("first_lesson")) earned += "first_lesson"
        if (earnBadge("first_stop")) earned += "first_stop"
        val quizCount = gamificationDao.incrementBadgeCounter("quizCount")
        if (quizCount >= 1 && earnBadge("quiz_first")) earned += "quiz_first"
        if (quizCount >= 5 && earnBadge("quiz_5")) earned += "quiz_5"
        if (quizCount >= 25 && earnBadge("quiz_25")) earned += "quiz_25"
        if (quizCount >= 50 && earnBadge("quiz_50")) earned += "quiz_50"
        if (quizCount >= 100 && earnBadge("quiz_100")) earned += "quiz_100"
        // The perfect counter moves only for perfect quizzes. incrementPerfectQuizCounter bumps
        // the same counter, so calling both counts one quiz twice.
        if (isPerfect) {
            val perfectCount = gamificationDao.incrementBadgeCounter("perfectQuizCount")
            if (perfectCount >= 1 && earnBadge("perfect_quiz")) earned += "perfect_quiz"
            if (perfectCount >= 5 && earnBadge("perfect_5")) earned += "perfect_5"
        }
        return earned
    }

    /**
     * Mirrors the quiz path's first badges. stopCount starts counting at the first call, but the
     * count badges need 10 and 50.
     */
    suspend fun recordStopComplete(): List<String> {
        val earned = mutableListOf<String>()
        if (earnBadge("first_stop")) earned += "first_stop"
        if (earnBadge("first_lesson")) earned += "first_lesson"
        val stopCount = gamificationDao.incrementBadgeCounter("stopCount")
        if (stopCount >= 10 && earnBadge("stop_10")) earned += "stop_10"
        if (stopCount >= 50 && earnBadge("stop_50")) earned += "stop_50"
        return earned
    }

    /**
     * Counts every word, and spelling_50 is granted when the counter reaches 50.
     */
    suspend fun recordSpellingWord(): List<String> {
        val earned = mutableListOf<String>()
        val wordCount = gamificationDao.incrementBadgeCounter("spellingWordCount")
        if (wordCount >= 50 && earnBadge("spelling_50")) earned += "spelling_50"
        return earned
    }

    /**
     * An unknown gameId returns an empty list before any badge or counter is touched.
     */
    suspend fun recordGameComplete(gameId: String): List<String> {
        val earned = mutableListOf<String>()
        val badgeId = when (gameId) {
            "spelling" -> "spelling_first"
            "reading" -> "reading_first"
            "literature" -> "literature_first"
            "math" -> "math_first"
            else -> return emptyList()
        }
        if (earnBadge(badgeId)) earned += badgeId
        // games_all kontrolu
        val allFirstBadges = listOf("spelling_first", "reading_first", "literature_first", "math_first")
        // The current game's badge counts as held without a lookup. The others need hasBadge, and
        // all stops at the first missing one.
        if (allFirstBadges.all { it == badgeId || gamificationDao.hasBadge(it) }) {
            if (earnBadge("games_all")) earned += "games_all"
        }
        return earned
    }

    suspend fun recordBoboAskUsed(): List<String> {
        val earned = mutableListOf<String>()
        if (earnBadge("bobo_ask")) earned += "bobo_ask"
        return earned
    }

    suspend fun recordNoteComplete(): List<String> {
        val earned = mutableListOf<String>()
        if (earnBadge("note_first")) earned += "note_first"
        return earned
    }

    suspend fun recordMistakeAdded(): List<String> {
        val earned = mutableListOf<String>()
        if (earnBadge("mistake_first")) earned += "mistake_first"
        return earned
    }

    suspend fun recordMistakeCorrected(allCleared: Boolean): List<String> {
        val earned = mutableListOf<String>()
        if (earnBadge("mistake_correct")) earned += "mistake_correct"
        if (allCleared && earnBadge("mistakes_clear")) earned += "mistakes_clear"
        return earned
    }

    /**
     * Zero or negative counts change nothing. Since count is at least 1 past this point, the
     * initial read is always replaced by the last increment result.
     */
    suspend fun recordFlashcardViewed(count: Int = 1): List<String> {
        if (count <= 0) return emptyList()

        val earned = mutableListOf<String>()
        var currentCount = gamificationDao.getBadgeCounter("flashcardCount")?.count ?: 0
        repeat(count) {
            currentCount = gamificationDao.incrementBadgeCounter("flashcardCount")
        }
        // Despite its name, flashcard_first needs 25 viewed cards. For example, 20 stored plus
        // count 5 reaches 25.
        if (currentCount >= 25 && earnBadge("flashcard_first")) earned += "flashcard_first"
        return earned
    }

    suspend fun recordFlashcardComplete(): List<String> {
        return recordFlashcardViewed(count = 1)
    }

    /**
     * Returns false if today is already recorded, no day parses before today, there is no gap, or
     * shields are short. Unlike recordStreakDay, it never inserts today itself.
     */
    suspend fun checkAndApplySeriKoruyucu(): Boolean {
        val today = LocalDate.now(clock)
        val todayKey = StreakCalculator.formatDate(today)
        
        // Bugün zaten kayıtlı ise bir şey yapma
        if (gamificationDao.hasStreakDay(todayKey)) return false
        
        val streakDays = gamificationDao.getAllStreakDays()
        if (streakDays.isEmpty()) return false
        
        val latestStreakDay = streakDays
            .mapNotNull { parseStreakDate(it.date) }
            .filter { it.isBefore(today) }
            .maxOrNull() ?: return false
            
        // The gap is measured from the latest parseable day before today up to today.
        val missedDayCount = StreakCalculator.missedDayCount(latestStreakDay, today)
        
        if (missedDayCount > 0) {
            val shieldItem = gamificationDao.getInventoryItem("streakProtection")
            val availableQty = shieldItem?.quantity ?: 0
            
            if (availableQty >= missedDayCount) {
                // Seri Koruyucuyu kullan
                gamificationDao.upsertInventoryItem(
                    InventoryEntity("streakProtection", availableQty - missedDayCount)
                )
                
                // For example, a latest day three days ago with two missed days fills the two
                // dates after it and spends two shields.
                for (i in 1..missedDayCount) {
                    val missedDate = latestStreakDay.plusDays(i.toLong())
                    gamificationDao.insertStreakDay(
                        StreakDayEntity(
                            date = StreakCalculator.formatDate(missedDate),
                            isProtected = true,
                            recordedAt = clock.millis(),
                        )
                    )
                }
                preferencesRepository.setPendingSeriKoruyucuMessage(true)
                return true
            }
        }
        return false
    }

    /**
     * Returns true only when this call inserted the badge, which is what lets callers list newly
     * earned badges.
     */
    suspend fun earnBadge(badgeId: String): Boolean {
        if (gamificationDao.hasBadge(badgeId)) return false
        gamificationDao.insertBadge(BadgeEntity(badgeId, clock.millis()))
        return true
    }

    suspend fun incrementBadgeCounter(counterName: String): Int {
        return gamificationDao.incrementBadgeCounter(counterName)
    }

    suspend fun incrementPerfectQuizCounter(): Int {
        return gamificationDao.incrementBadgeCounter("perfectQuizCount")
    }

    /**
     * Missing state counts as full hearts refilled now. The state is written only when
     * calculateRefill changed the hearts or the time, so calls that change nothing cause no
     * database write.
     */
    private suspend fun getUpdatedHeartState(): HeartStateEntity {
        val current = gamificationDao.getHeartState() ?: HeartStateEntity(
            hearts = HeartManager.MAX_HEARTS,
            lastRefillTime = clock.millis(),
        )
        val refill = HeartManager.calculateRefill(current.hearts, current.lastRefillTime, clock)
        if (refill.first == current.hearts && refill.second == current.lastRefillTime) return current
        return current.copy(hearts = refill.first, lastRefillTime = refill.second).also {
            gamificationDao.upsertHeartState(it)
        }
    }

    /**
     * Turns a malformed stored date into null instead of an exception, so one bad row does not
     * break the streak scans.
     */
    private fun parseStreakDate(dateText: String): LocalDate? {
        return runCatching { LocalDate.parse(dateText) }.getOrNull()
    }

    suspend fun getTotalXp(): Int = gamificationDao.getTotalXp()

    /**
     * If today has no streak, the count is taken from yesterday. A run ending yesterday stays
     * visible until today is recorded or the day passes.
     */
    suspend fun calculateCurrentStreak(): Int {
        val datesGroup = gamificationDao.getAllStreakDays().map { it.date }.toSet()
        val today = LocalDate.now(clock)
        val todayStreak = StreakCalculator.calculateStreak(datesGroup, today)
        if (todayStreak > 0) return todayStreak
        val yesterday = today.minusDays(1)
        return StreakCalculator.calculateStreak(datesGroup, yesterday)
    }

    /**
     * Deletes the data of all eight DAO groups one after another. Preference values such as the
     * boost, free access and the message flag are left untouched.
     */
    suspend fun resetAllGamification() {
        gamificationDao.deleteAllXpEvents()
        gamificationDao.deleteHeartState()
        gamificationDao.deleteAllStreakDays()
        gamificationDao.deleteAllInventory()
        gamificationDao.deleteAllBadges()
        gamificationDao.deleteAllBadgeCounters()
        gamificationDao.deleteAllChests()
        gamificationDao.deleteAllMedals()
    }
}
