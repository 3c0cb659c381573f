/*
 * Stores and reads rows in eight SQLite tables through Room: xp_events, a single heart_state row
 * with id 0, streak_days, inventory, badges, badge_counters, chests_opened and medals_claimed.
 * Inserts go through one EntityInsertAdapter per table, built once in init; updates and deletes
 * prepare their own statement per call. Each write runs in performSuspending on a writable
 * connection inside a transaction. One-shot reads run on a read-only connection without one. The
 * observe methods hand the same kind of query to createFlow, which re-runs it and emits again
 * whenever a named table changes, so writes made here reach those flows. Apart from the database
 * handle and the adapters, nothing is shared between calls, and every prepared statement is closed
 * in a finally block.
 */
package com.elvalio.boboyks.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.sqlite.SQLiteStatement
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.getTotalChangedRows
import com.elvalio.boboyks.core.database.entity.BadgeCounterEntity
import com.elvalio.boboyks.core.database.entity.BadgeEntity
import com.elvalio.boboyks.core.database.entity.ChestOpenedEntity
import com.elvalio.boboyks.core.database.entity.HeartStateEntity
import com.elvalio.boboyks.core.database.entity.InventoryEntity
import com.elvalio.boboyks.core.database.entity.MedalClaimedEntity
import com.elvalio.boboyks.core.database.entity.StreakDayEntity
import com.elvalio.boboyks.core.database.entity.XpEventEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class GamificationDao_Impl(
  __db: RoomDatabase,
) : GamificationDao {
  /**
   * Connection source for every method. performSuspending and createFlow both take it, and
   * createFlow also uses it to learn which tables a write has invalidated.
   */
  private val __db: RoomDatabase

  /**
   * Each adapter holds one INSERT for one table. insert(connection, entity) prepares that
   * statement, calls bind and steps it, so the placeholder order in createQuery must match the
   * bind calls column for column.
   */
  private val __insertAdapterOfXpEventEntity: EntityInsertAdapter<XpEventEntity>

  private val __insertAdapterOfHeartStateEntity: EntityInsertAdapter<HeartStateEntity>

  private val __insertAdapterOfStreakDayEntity: EntityInsertAdapter<StreakDayEntity>

  private val __insertAdapterOfInventoryEntity: EntityInsertAdapter<InventoryEntity>

  private val __insertAdapterOfBadgeEntity: EntityInsertAdapter<BadgeEntity>

  private val __insertAdapterOfBadgeCounterEntity: EntityInsertAdapter<BadgeCounterEntity>

  private val __insertAdapterOfChestOpenedEntity: EntityInsertAdapter<ChestOpenedEntity>

  private val __insertAdapterOfMedalClaimedEntity: EntityInsertAdapter<MedalClaimedEntity>

  init {
    this.__db = __db
    // OR IGNORE: when a new row conflicts with a stored one on a unique key, the insert is skipped
    // without error and the stored amount, source and timestamp stay as first written.
    this.__insertAdapterOfXpEventEntity = object : EntityInsertAdapter<XpEventEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `xp_events` (`eventId`,`amount`,`source`,`timestamp`) VALUES (?,?,?,?)"

      // Placeholders are 1-based. Int fields are widened to Long because SQLite binds every
      // integer as 64-bit.
      protected override fun bind(statement: SQLiteStatement, entity: XpEventEntity) {
        statement.bindText(1, entity.eventId)
        statement.bindLong(2, entity.amount.toLong())
        statement.bindText(3, entity.source)
        statement.bindLong(4, entity.timestamp)
      }
    }
    // OR REPLACE makes this an upsert: a stored row that clashes on a unique key is deleted and
    // the new row inserted, so hearts and lastRefillTime are both overwritten together.
    this.__insertAdapterOfHeartStateEntity = object : EntityInsertAdapter<HeartStateEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `heart_state` (`id`,`hearts`,`lastRefillTime`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: HeartStateEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.hearts.toLong())
        statement.bindLong(3, entity.lastRefillTime)
      }
    }
    // OR REPLACE: recording a day that clashes with a stored one replaces its isProtected flag and
    // recordedAt instead of failing.
    this.__insertAdapterOfStreakDayEntity = object : EntityInsertAdapter<StreakDayEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `streak_days` (`date`,`isProtected`,`recordedAt`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: StreakDayEntity) {
        statement.bindText(1, entity.date)
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The readers below turn any
        // nonzero value back into true.
        val _tmp: Int = if (entity.isProtected) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindLong(3, entity.recordedAt)
      }
    }
    // Writes quantity as an absolute value, replacing a clashing row. addToInventory, by contrast,
    // adds to the stored value.
    this.__insertAdapterOfInventoryEntity = object : EntityInsertAdapter<InventoryEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `inventory` (`itemType`,`quantity`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: InventoryEntity) {
        statement.bindText(1, entity.itemType)
        statement.bindLong(2, entity.quantity.toLong())
      }
    }
    // OR IGNORE keeps the first earnedAt when the same badge row is inserted again.
    this.__insertAdapterOfBadgeEntity = object : EntityInsertAdapter<BadgeEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `badges` (`badgeId`,`earnedAt`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BadgeEntity) {
        statement.bindText(1, entity.badgeId)
        statement.bindLong(2, entity.earnedAt)
      }
    }
    // OR REPLACE stores count exactly as given. Nothing here adds to the old value, so the caller
    // must pass the already computed total.
    this.__insertAdapterOfBadgeCounterEntity = object : EntityInsertAdapter<BadgeCounterEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `badge_counters` (`counterType`,`count`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BadgeCounterEntity) {
        statement.bindText(1, entity.counterType)
        statement.bindLong(2, entity.count.toLong())
      }
    }
    // OR IGNORE: marking a chest that already has a clashing row is a silent no-op and keeps the
    // first openedAt.
    this.__insertAdapterOfChestOpenedEntity = object : EntityInsertAdapter<ChestOpenedEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `chests_opened` (`chestId`,`openedAt`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ChestOpenedEntity) {
        statement.bindText(1, entity.chestId)
        statement.bindLong(2, entity.openedAt)
      }
    }
    // OR IGNORE: a repeated claim keeps the first claimedAt and raises no error.
    this.__insertAdapterOfMedalClaimedEntity = object : EntityInsertAdapter<MedalClaimedEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `medals_claimed` (`medalId`,`claimedAt`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MedalClaimedEntity) {
        statement.bindText(1, entity.medalId)
        statement.bindLong(2, entity.claimedAt)
      }
    }
  }

  /**
   * Single-entity writes pass isReadOnly false and inTransaction true. The insert therefore runs
   * on a writable connection inside its own transaction, and the caller resumes once it has
   * committed.
   */
  public override suspend fun insertXpEvent(entity: XpEventEntity): Unit = performSuspending(__db, false, true,
      { _connection ->
    __insertAdapterOfXpEventEntity.insert(_connection, entity)
  })

  /**
   * The UPDATE and SELECT queries on heart_state below only act on the row with id 0. Until a row
   * with that id is written, they find nothing.
   */
  public override suspend fun upsertHeartState(entity: HeartStateEntity): Unit =
      performSuspending(__db, false, true, { _connection ->
    __insertAdapterOfHeartStateEntity.insert(_connection, entity)
  })

  public override suspend fun insertStreakDay(entity: StreakDayEntity): Unit =
      performSuspending(__db, false, true, { _connection ->
    __insertAdapterOfStreakDayEntity.insert(_connection, entity)
  })

  public override suspend fun upsertInventoryItem(entity: InventoryEntity): Unit =
      performSuspending(__db, false, true, { _connection ->
    __insertAdapterOfInventoryEntity.insert(_connection, entity)
  })

  public override suspend fun insertBadge(entity: BadgeEntity): Unit = performSuspending(__db, false, true,
      { _connection ->
    __insertAdapterOfBadgeEntity.insert(_connection, entity)
  })

  public override suspend fun upsertBadgeCounter(entity: BadgeCounterEntity): Unit =
      performSuspending(__db, false, true, { _connection ->
    __insertAdapterOfBadgeCounterEntity.insert(_connection, entity)
  })

  public override suspend fun markChestOpened(entity: ChestOpenedEntity): Unit =
      performSuspending(__db, false, true, { _connection ->
    __insertAdapterOfChestOpenedEntity.insert(_connection, entity)
  })

  public override suspend fun markMedalClaimed(entity: MedalClaimedEntity): Unit =
      performSuspending(__db, false, true, { _connection ->
    __insertAdapterOfMedalClaimedEntity.insert(_connection, entity)
  })

  /**
   * Touches only the row with id 0. If that row does not exist, the statement matches nothing, no
   * row is created and the call still returns normally.
   */
  public override suspend fun updateHearts(hearts: Int): Unit = performSuspending(__db, false, true, { _connection ->
    val _sql: String = "UPDATE heart_state SET hearts = ? WHERE id = 0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, hearts.toLong())
      // step runs the UPDATE to completion. An UPDATE returns no rows, so its Boolean result is
      // not needed.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  /**
   * Both columns change in one statement, so an observer of heart_state never sees the new heart
   * count paired with the old refill time. It has the same id 0 rule as updateHearts.
   */
  public override suspend fun updateHeartsAndRefill(hearts: Int, lastRefillTime: Long): Unit =
      performSuspending(__db, false, true, { _connection ->
    val _sql: String = "UPDATE heart_state SET hearts = ?, lastRefillTime = ? WHERE id = 0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, hearts.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, lastRefillTime)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  /**
   * Decrements by one only while quantity is above zero, so this method never drives a stored
   * quantity below zero. For example, quantity 3 becomes 2 and the call returns 1; quantity 0, or
   * no row for itemType, returns 0.
   */
  public override suspend fun consumeInventoryItem(itemType: String): Int = performSuspending(__db, false, true,
      { _connection ->
    val _sql: String = "UPDATE inventory SET quantity = quantity - 1 WHERE itemType = ? AND quantity > 0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, itemType)
      _stmt.step()
      // Read on the same connection right after step, inside the same transaction, so the count
      // reflects this UPDATE. It becomes the lambda's result and thus the method's Int return.
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  })

  /**
   * Adds to an existing row only: stored 2 plus quantity 4 becomes 6. If no row has this itemType,
   * nothing is inserted and the call returns normally. A negative quantity subtracts with no floor
   * at zero, unlike consumeInventoryItem.
   */
  public override suspend fun addToInventory(itemType: String, quantity: Int): Unit =
      performSuspending(__db, false, true, { _connection ->
    val _sql: String = "UPDATE inventory SET quantity = quantity + ? WHERE itemType = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, quantity.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, itemType)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  public override suspend fun incrementBadgeCounter(counterType: String): Int {
    // Runs the interface's default implementation inside one database transaction.
    return performInTransactionSuspending(__db) {
      // The super@GamificationDao_Impl qualifier selects the interface's body. A plain call to
      // incrementBadgeCounter here would re-enter this override and recurse.
      super@GamificationDao_Impl.incrementBadgeCounter(counterType)
    }
  }

  /**
   * COUNT(*) > 0 always yields exactly one row holding 1 or 0, so the else branch is only a
   * fallback. Reads pass isReadOnly true and inTransaction false, so they use a read-only
   * connection and open no transaction.
   */
  public override suspend fun hasStreakDay(date: String): Boolean {
    val _sql: String = "SELECT COUNT(*) > 0 FROM streak_days WHERE date = ?"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, date)
        val _result: Boolean
        // The comparison is evaluated by SQLite and comes back as an integer column at index 0,
        // which is converted here to a Kotlin Boolean.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Same existence pattern as hasStreakDay, on xp_events. It returns true whether one or several
   * rows share the eventId.
   */
  public override suspend fun isEventAwarded(eventId: String): Boolean {
    val _sql: String = "SELECT COUNT(*) > 0 FROM xp_events WHERE eventId = ?"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, eventId)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Existence check on medals_claimed. It is true after markMedalClaimed and false again after
   * deleteAllMedals.
   */
  public override suspend fun isMedalClaimed(medalId: String): Boolean {
    val _sql: String = "SELECT COUNT(*) > 0 FROM medals_claimed WHERE medalId = ?"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, medalId)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Existence check on chests_opened. After deleteAllChests it returns false, and markChestOpened
   * can insert a new row again.
   */
  public override suspend fun isChestOpened(chestId: String): Boolean {
    val _sql: String = "SELECT COUNT(*) > 0 FROM chests_opened WHERE chestId = ?"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, chestId)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Existence check on badges. It becomes true once insertBadge has stored a row with this
   * badgeId.
   */
  public override suspend fun hasBadge(badgeId: String): Boolean {
    val _sql: String = "SELECT COUNT(*) > 0 FROM badges WHERE badgeId = ?"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, badgeId)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Returns null when no row exists for counterType, so absence stays distinct from a stored count
   * of 0. Columns are located by name in the result, and getColumnIndexOrThrow throws if the
   * result lacks one. count is read as Long and narrowed with toInt.
   */
  public override suspend fun getBadgeCounter(counterType: String): BadgeCounterEntity? {
    val _sql: String = "SELECT * FROM badge_counters WHERE counterType = ?"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, counterType)
        val _columnIndexOfCounterType: Int = getColumnIndexOrThrow(_stmt, "counterType")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _result: BadgeCounterEntity?
        if (_stmt.step()) {
          val _tmpCounterType: String
          _tmpCounterType = _stmt.getText(_columnIndexOfCounterType)
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          _result = BadgeCounterEntity(_tmpCounterType, _tmpCount)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * With no WHERE clause every row is removed. Collectors of observeTotalXp then receive 0, and
   * getAwardedEventCount returns 0.
   */
  public override suspend fun deleteAllXpEvents(): Unit = performSuspending(__db, false, true, { _connection ->
    val _sql: String = "DELETE FROM xp_events"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  /**
   * After this runs, getHeartState and observeHeartState give null and the id 0 UPDATEs match
   * nothing, until upsertHeartState writes a row again.
   */
  public override suspend fun deleteHeartState(): Unit = performSuspending(__db, false, true, { _connection ->
    val _sql: String = "DELETE FROM heart_state"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  /**
   * Empties streak_days, so observeStreakDays emits an empty list and hasStreakDay returns false
   * for every date.
   */
  public override suspend fun deleteAllStreakDays(): Unit = performSuspending(__db, false, true, { _connection ->
    val _sql: String = "DELETE FROM streak_days"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  /**
   * With the table empty, consumeInventoryItem returns 0 and addToInventory has no row to add to,
   * until upsertInventoryItem recreates rows.
   */
  public override suspend fun deleteAllInventory(): Unit = performSuspending(__db, false, true, { _connection ->
    val _sql: String = "DELETE FROM inventory"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  /**
   * Removes every earned badge. hasBadge then returns false, and insertBadge can store new
   * earnedAt values.
   */
  public override suspend fun deleteAllBadges(): Unit = performSuspending(__db, false, true, { _connection ->
    val _sql: String = "DELETE FROM badges"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  /**
   * After this runs, getBadgeCounter returns null for every counterType and
   * observeAllBadgeCounters emits an empty list.
   */
  public override suspend fun deleteAllBadgeCounters(): Unit = performSuspending(__db, false, true,
      { _connection ->
    val _sql: String = "DELETE FROM badge_counters"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  /**
   * Clears all opened chests. observeOpenedChestIds emits an empty list.
   */
  public override suspend fun deleteAllChests(): Unit = performSuspending(__db, false, true, { _connection ->
    val _sql: String = "DELETE FROM chests_opened"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  /**
   * Clears all claimed medals. isMedalClaimed returns false, and observeClaimedMedalIds emits an
   * empty list.
   */
  public override suspend fun deleteAllMedals(): Unit = performSuspending(__db, false, true, { _connection ->
    val _sql: String = "DELETE FROM medals_claimed"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  /**
   * createFlow watches heart_state. It emits the current row once collection starts and re-runs
   * the block after each write to that table, emitting null when no id 0 row exists.
   */
  public override fun observeHeartState(): Flow<HeartStateEntity?> {
    val _sql: String = "SELECT * FROM heart_state WHERE id = 0"
    return createFlow(__db, false, arrayOf("heart_state"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfHearts: Int = getColumnIndexOrThrow(_stmt, "hearts")
        val _columnIndexOfLastRefillTime: Int = getColumnIndexOrThrow(_stmt, "lastRefillTime")
        val _result: HeartStateEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpHearts: Int
          _tmpHearts = _stmt.getLong(_columnIndexOfHearts).toInt()
          val _tmpLastRefillTime: Long
          _tmpLastRefillTime = _stmt.getLong(_columnIndexOfLastRefillTime)
          _result = HeartStateEntity(_tmpId, _tmpHearts, _tmpLastRefillTime)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Sorts on the date text in descending order. This is string comparison, so it matches time
   * order only if the stored strings sort that way. An empty table emits an empty list, not null.
   */
  public override fun observeStreakDays(): Flow<List<StreakDayEntity>> {
    val _sql: String = "SELECT * FROM streak_days ORDER BY date DESC"
    return createFlow(__db, false, arrayOf("streak_days"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfIsProtected: Int = getColumnIndexOrThrow(_stmt, "isProtected")
        val _columnIndexOfRecordedAt: Int = getColumnIndexOrThrow(_stmt, "recordedAt")
        val _result: MutableList<StreakDayEntity> = mutableListOf<StreakDayEntity>()
        // step returns false once the rows are exhausted. Each pass builds one entity from the
        // current row, turning isProtected back from an integer into a Boolean.
        while (_stmt.step()) {
          val _item: StreakDayEntity
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpIsProtected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsProtected).toInt()
          _tmpIsProtected = _tmp != 0
          val _tmpRecordedAt: Long
          _tmpRecordedAt = _stmt.getLong(_columnIndexOfRecordedAt)
          _item = StreakDayEntity(_tmpDate, _tmpIsProtected, _tmpRecordedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * One-shot read with the same query and order as observeStreakDays. The list is read once and
   * does not update.
   */
  public override suspend fun getAllStreakDays(): List<StreakDayEntity> {
    val _sql: String = "SELECT * FROM streak_days ORDER BY date DESC"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfIsProtected: Int = getColumnIndexOrThrow(_stmt, "isProtected")
        val _columnIndexOfRecordedAt: Int = getColumnIndexOrThrow(_stmt, "recordedAt")
        val _result: MutableList<StreakDayEntity> = mutableListOf<StreakDayEntity>()
        while (_stmt.step()) {
          val _item: StreakDayEntity
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpIsProtected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsProtected).toInt()
          _tmpIsProtected = _tmp != 0
          val _tmpRecordedAt: Long
          _tmpRecordedAt = _stmt.getLong(_columnIndexOfRecordedAt)
          _item = StreakDayEntity(_tmpDate, _tmpIsProtected, _tmpRecordedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Has no ORDER BY, so the list order is whatever SQLite returns. Callers should look items up by
   * itemType rather than by position.
   */
  public override fun observeAllInventory(): Flow<List<InventoryEntity>> {
    val _sql: String = "SELECT * FROM inventory"
    return createFlow(__db, false, arrayOf("inventory"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _result: MutableList<InventoryEntity> = mutableListOf<InventoryEntity>()
        while (_stmt.step()) {
          val _item: InventoryEntity
          val _tmpItemType: String
          _tmpItemType = _stmt.getText(_columnIndexOfItemType)
          val _tmpQuantity: Int
          _tmpQuantity = _stmt.getLong(_columnIndexOfQuantity).toInt()
          _item = InventoryEntity(_tmpItemType, _tmpQuantity)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Returns null when itemType has no row. A row holding quantity 0 is returned, not treated as
   * absent.
   */
  public override suspend fun getInventoryItem(itemType: String): InventoryEntity? {
    val _sql: String = "SELECT * FROM inventory WHERE itemType = ?"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, itemType)
        val _columnIndexOfItemType: Int = getColumnIndexOrThrow(_stmt, "itemType")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _result: InventoryEntity?
        if (_stmt.step()) {
          val _tmpItemType: String
          _tmpItemType = _stmt.getText(_columnIndexOfItemType)
          val _tmpQuantity: Int
          _tmpQuantity = _stmt.getLong(_columnIndexOfQuantity).toInt()
          _result = InventoryEntity(_tmpItemType, _tmpQuantity)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Emits every badge row, in no set order, each time the badges table changes.
   */
  public override fun observeAllBadges(): Flow<List<BadgeEntity>> {
    val _sql: String = "SELECT * FROM badges"
    return createFlow(__db, false, arrayOf("badges"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfBadgeId: Int = getColumnIndexOrThrow(_stmt, "badgeId")
        val _columnIndexOfEarnedAt: Int = getColumnIndexOrThrow(_stmt, "earnedAt")
        val _result: MutableList<BadgeEntity> = mutableListOf<BadgeEntity>()
        while (_stmt.step()) {
          val _item: BadgeEntity
          val _tmpBadgeId: String
          _tmpBadgeId = _stmt.getText(_columnIndexOfBadgeId)
          val _tmpEarnedAt: Long
          _tmpEarnedAt = _stmt.getLong(_columnIndexOfEarnedAt)
          _item = BadgeEntity(_tmpBadgeId, _tmpEarnedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Emits every counter row each time badge_counters changes. A counter never written does not
   * appear, rather than appearing with 0.
   */
  public override fun observeAllBadgeCounters(): Flow<List<BadgeCounterEntity>> {
    val _sql: String = "SELECT * FROM badge_counters"
    return createFlow(__db, false, arrayOf("badge_counters"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfCounterType: Int = getColumnIndexOrThrow(_stmt, "counterType")
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _result: MutableList<BadgeCounterEntity> = mutableListOf<BadgeCounterEntity>()
        while (_stmt.step()) {
          val _item: BadgeCounterEntity
          val _tmpCounterType: String
          _tmpCounterType = _stmt.getText(_columnIndexOfCounterType)
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          _item = BadgeCounterEntity(_tmpCounterType, _tmpCount)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * SUM over an empty table is NULL, and COALESCE turns that into 0. With amounts 10 and 25, the
   * flow emits 35. The Long sum is narrowed with toInt, which keeps only the low 32 bits of a
   * total beyond Int.MAX_VALUE.
   */
  public override fun observeTotalXp(): Flow<Int> {
    val _sql: String = "SELECT COALESCE(SUM(amount), 0) FROM xp_events"
    return createFlow(__db, false, arrayOf("xp_events"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * One-shot form of observeTotalXp: same query and the same empty-table result of 0.
   */
  public override suspend fun getTotalXp(): Int {
    val _sql: String = "SELECT COALESCE(SUM(amount), 0) FROM xp_events"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Counts stored event rows. An insert skipped by OR IGNORE adds no row, so it does not raise
   * this count.
   */
  public override suspend fun getAwardedEventCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM xp_events"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Selects a single column, so the id is read at index 0 without a name lookup. Row order is not
   * specified.
   */
  public override fun observeClaimedMedalIds(): Flow<List<String>> {
    val _sql: String = "SELECT medalId FROM medals_claimed"
    return createFlow(__db, false, arrayOf("medals_claimed"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf<String>()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * One-shot list of claimed medal ids, read the same way as observeClaimedMedalIds.
   */
  public override suspend fun getAllClaimedMedalIds(): List<String> {
    val _sql: String = "SELECT medalId FROM medals_claimed"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf<String>()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Emits the ids from chests_opened each time that table changes, read from column index 0.
   */
  public override fun observeOpenedChestIds(): Flow<List<String>> {
    val _sql: String = "SELECT chestId FROM chests_opened"
    return createFlow(__db, false, arrayOf("chests_opened"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf<String>()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * One-shot list of opened chest ids, in no set order.
   */
  public override suspend fun getAllOpenedChestIds(): List<String> {
    val _sql: String = "SELECT chestId FROM chests_opened"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf<String>()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Reads the id 0 heart row once. It returns null when that row is missing, for example after
   * deleteHeartState.
   */
  public override suspend fun getHeartState(): HeartStateEntity? {
    val _sql: String = "SELECT * FROM heart_state WHERE id = 0"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfHearts: Int = getColumnIndexOrThrow(_stmt, "hearts")
        val _columnIndexOfLastRefillTime: Int = getColumnIndexOrThrow(_stmt, "lastRefillTime")
        val _result: HeartStateEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpHearts: Int
          _tmpHearts = _stmt.getLong(_columnIndexOfHearts).toInt()
          val _tmpLastRefillTime: Long
          _tmpLastRefillTime = _stmt.getLong(_columnIndexOfLastRefillTime)
          _result = HeartStateEntity(_tmpId, _tmpHearts, _tmpLastRefillTime)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  public companion object {
    /**
     * Empty because every column binds directly as text or integer. The adapters and readers map
     * the single Boolean field to and from 1 or 0 themselves.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
