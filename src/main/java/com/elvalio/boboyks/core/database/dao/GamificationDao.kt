/*
 * Declares the Room data-access interface for gamification state: XP events, streak days, a single
 * heart-state row, inventory counts, opened chests, claimed medals, badges and badge counters.
 * Most groups pair Flow observers with suspend one-shot reads, writes and a delete-all. Room
 * supplies the bodies from the query annotations. The SQL itself enforces rules such as a zero
 * default for XP sums, a heart row fixed at id 0, and inventory counts that stop at zero.
 */
package com.elvalio.boboyks.core.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.elvalio.boboyks.core.database.entity.BadgeCounterEntity
import com.elvalio.boboyks.core.database.entity.BadgeEntity
import com.elvalio.boboyks.core.database.entity.ChestOpenedEntity
import com.elvalio.boboyks.core.database.entity.HeartStateEntity
import com.elvalio.boboyks.core.database.entity.InventoryEntity
import com.elvalio.boboyks.core.database.entity.MedalClaimedEntity
import com.elvalio.boboyks.core.database.entity.StreakDayEntity
import com.elvalio.boboyks.core.database.entity.XpEventEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface GamificationDao {

    // ── XP ──
    @Query("SELECT COALESCE(SUM(amount), 0) FROM xp_events")
    fun observeTotalXp(): Flow<Int>

    /**
     * SUM over an empty table yields NULL. COALESCE turns that into 0 so the Int result always has
     * a value, and observeTotalXp above does the same.
     */
    @Query("SELECT COALESCE(SUM(amount), 0) FROM xp_events")
    suspend fun getTotalXp(): Int

    /**
     * ABORT makes the insert throw, writing nothing, when the row breaks a constraint such as a
     * repeated key. isEventAwarded can be checked first.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertXpEvent(event: XpEventEntity)

    /**
     * EXISTS yields 1 or 0, which maps to true or false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM xp_events WHERE eventId = :eventId)")
    suspend fun isEventAwarded(eventId: String): Boolean

    @Query("SELECT COUNT(*) FROM xp_events")
    suspend fun getAwardedEventCount(): Int

    @Query("DELETE FROM xp_events")
    suspend fun deleteAllXpEvents()

    // ── Streaks ──
    @Query("SELECT * FROM streak_days ORDER BY date DESC")
    fun observeStreakDays(): Flow<List<StreakDayEntity>>

    /**
     * Returns the latest date first, compared as the stored date text.
     */
    @Query("SELECT * FROM streak_days ORDER BY date DESC")
    suspend fun getAllStreakDays(): List<StreakDayEntity>

    @Query("SELECT EXISTS(SELECT 1 FROM streak_days WHERE date = :date)")
    suspend fun hasStreakDay(date: String): Boolean

    /**
     * REPLACE makes recording the same date twice leave one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStreakDay(day: StreakDayEntity)

    @Query("DELETE FROM streak_days")
    suspend fun deleteAllStreakDays()

    // ── Hearts ──
    @Query("SELECT * FROM heart_state WHERE id = 0")
    fun observeHeartState(): Flow<HeartStateEntity?>

    /**
     * Heart state lives in one row with id 0. The result is null until upsertHeartState has
     * created that row.
     */
    @Query("SELECT * FROM heart_state WHERE id = 0")
    suspend fun getHeartState(): HeartStateEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertHeartState(state: HeartStateEntity)

    /**
     * If the id 0 row does not exist yet, this UPDATE changes nothing.
     */
    @Query("UPDATE heart_state SET hearts = :amount WHERE id = 0")
    suspend fun updateHearts(amount: Int)

    @Query("UPDATE heart_state SET hearts = :amount, refill_at = :refillAt WHERE id = 0")
    suspend fun updateHeartsAndRefill(amount: Int, refillAt: Long)

    @Query("DELETE FROM heart_state")
    suspend fun deleteHeartState()

    // ── Inventory ──
    @Query("SELECT * FROM inventory")
    fun observeAllInventory(): Flow<List<InventoryEntity>>

    /**
     * Returns null when no row has this item_id.
     */
    @Query("SELECT * FROM inventory WHERE item_id = :itemId")
    suspend fun getInventoryItem(itemId: String): InventoryEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertInventoryItem(item: InventoryEntity)

    /**
     * Only updates an existing row, so quantity is never added for an item that was not first
     * stored with upsertInventoryItem.
     */
    @Query("UPDATE inventory SET count = count + :quantity WHERE item_id = :itemId")
    suspend fun addToInventory(itemId: String, quantity: Int)

    /**
     * Returns the number of rows changed: 1 when one item was used, 0 when the item is missing or
     * its count is already 0. For example, a count of 1 becomes 0 and returns 1, and a second call
     * then returns 0.
     */
    @Query("UPDATE inventory SET count = MAX(0, count - 1) WHERE item_id = :itemId AND count > 0")
    suspend fun consumeInventoryItem(itemId: String): Int

    @Query("DELETE FROM inventory")
    suspend fun deleteAllInventory()

    // ── Chests ──
    @Query("SELECT EXISTS(SELECT 1 FROM chests_opened WHERE chestId = :chestId)")
    suspend fun isChestOpened(chestId: String): Boolean

    @Query("SELECT chestId FROM chests_opened")
    suspend fun getAllOpenedChestIds(): List<String>

    @Query("SELECT chestId FROM chests_opened")
    fun observeOpenedChestIds(): Flow<List<String>>

    /**
     * REPLACE lets marking the same chest opened again succeed without error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun markChestOpened(entry: ChestOpenedEntity)

    @Query("DELETE FROM chests_opened")
    suspend fun deleteAllChests()

    // ── Medals ──
    @Query("SELECT EXISTS(SELECT 1 FROM medals_claimed WHERE medalId = :medalId)")
    suspend fun isMedalClaimed(medalId: String): Boolean

    @Query("SELECT medalId FROM medals_claimed")
    suspend fun getAllClaimedMedalIds(): List<String>

    @Query("SELECT medalId FROM medals_claimed")
    fun observeClaimedMedalIds(): Flow<List<String>>

    /**
     * REPLACE lets claiming the same medal again succeed without error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun markMedalClaimed(entry: MedalClaimedEntity)

    @Query("DELETE FROM medals_claimed")
    suspend fun deleteAllMedals()

    // ── Badges ──
    @Query("SELECT * FROM badges ORDER BY earnedAtMillis ASC")
    fun observeAllBadges(): Flow<List<BadgeEntity>>

    @Query("SELECT EXISTS(SELECT 1 FROM badges WHERE badgeId = :badgeId)")
    suspend fun hasBadge(badgeId: String): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBadge(badge: BadgeEntity)

    @Query("DELETE FROM badges")
    suspend fun deleteAllBadges()

    /**
     * Returns null when this badge has no counter yet.
     */
    @Query("SELECT * FROM badge_counters WHERE badgeId = :badgeId")
    suspend fun getBadgeCounter(badgeId: String): BadgeCounterEntity?

    @Query("SELECT * FROM badge_counters")
    fun observeAllBadgeCounters(): Flow<List<BadgeCounterEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertBadgeCounter(counter: BadgeCounterEntity)

    /**
     * Reads the current count, treats a missing row as 0, and writes back one more. For example,
     * no row gives 1, and a stored 4 gives 5.
     */
    suspend fun incrementBadgeCounter(badgeId: String): Int {
        val existing = getBadgeCounter(badgeId)
        val newCount = (existing?.count ?: 0) + 1
        upsertBadgeCounter(BadgeCounterEntity(badgeId, newCount))
        return newCount
    }

    /**
     * Counters restart from 1 on the next incrementBadgeCounter after this runs.
     */
    @Query("DELETE FROM badge_counters")
    suspend fun deleteAllBadgeCounters()
}
