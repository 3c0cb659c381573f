/*
 * Builds the Room database behind BoboDatabase: it declares thirteen SQLite tables, checks an
 * existing file against that schema and hands out three DAOs. When Room opens the file it calls
 * createOpenDelegate, whose delegate creates or drops the tables, records the identity hash,
 * removes FTS sync triggers before a migration and validates every table on open. The same
 * thirteen table names appear in the create, drop, validate, invalidation-tracker and clear steps,
 * so a table added to one of them must be added to all five. The DAOs are built lazily, each
 * receiving this database instance.
 */
package com.elvalio.boboyks.core.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL
import com.elvalio.boboyks.core.database.dao.GameScoreDao
import com.elvalio.boboyks.core.database.dao.GameScoreDao_Impl
import com.elvalio.boboyks.core.database.dao.GamificationDao
import com.elvalio.boboyks.core.database.dao.GamificationDao_Impl
import com.elvalio.boboyks.core.database.dao.ProgressDao
import com.elvalio.boboyks.core.database.dao.ProgressDao_Impl

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class BoboDatabase_Impl : BoboDatabase() {
  /**
   * Kotlin's lazy uses synchronized initialisation by default, so concurrent first calls to
   * progressDao() still build only one ProgressDao_Impl, and later calls get that same object.
   */
  private val _progressDao: Lazy<ProgressDao> = lazy {
    ProgressDao_Impl(this)
  }

  /**
   * Same once-only construction as _progressDao, passing this database to GamificationDao_Impl.
   */
  private val _gamificationDao: Lazy<GamificationDao> = lazy {
    GamificationDao_Impl(this)
  }

  /**
   * Same once-only construction as _progressDao, passing this database to GameScoreDao_Impl.
   */
  private val _gameScoreDao: Lazy<GameScoreDao> = lazy {
    GameScoreDao_Impl(this)
  }

  /**
   * Returns the delegate Room drives while opening the file: createAllTables or migration first,
   * then schema validation and onOpen.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version, 1. The second string is the identity hash that
    // createAllTables stores in room_master_table, and Room compares the stored value with it on
    // open to decide whether the file matches this schema. The third string is a further hash Room
    // also accepts in that comparison.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "d9f3f6a66c8ad1cba8eac1c02ac607ee", "57b5c0d3759c9cd863fb9be8ae79f932") {
      // Runs when Room builds the schema from scratch. IF NOT EXISTS turns each statement into a
      // no-op for a table that is already present, so an existing table does not make creation
      // fail.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Composite key in the order courseId, sectionId, stopId, lessonId, so one lesson is
        // stored at most once per stop, and a second insert of the same four ids hits the primary
        // key. onValidateSchema expects this same order as key positions 1 to 4.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `completed_lessons` (`courseId` TEXT NOT NULL, `sectionId` TEXT NOT NULL, `stopId` TEXT NOT NULL, `lessonId` TEXT NOT NULL, `completedAt` INTEGER NOT NULL, PRIMARY KEY(`courseId`, `sectionId`, `stopId`, `lessonId`))")
        // One row per courseId, sectionId and stopId: the same leading key as completed_lessons
        // without lessonId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `completed_stops` (`courseId` TEXT NOT NULL, `sectionId` TEXT NOT NULL, `stopId` TEXT NOT NULL, `completedAt` INTEGER NOT NULL, PRIMARY KEY(`courseId`, `sectionId`, `stopId`))")
        // Keyed by the date text, so each distinct date string holds one row; two different
        // spellings of the same day would be stored as two rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `streak_days` (`date` TEXT NOT NULL, `isProtected` INTEGER NOT NULL, `recordedAt` INTEGER NOT NULL, PRIMARY KEY(`date`))")
        // eventId is the key, so writing the same event id again collides on the primary key
        // instead of adding a second amount.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `xp_events` (`eventId` TEXT NOT NULL, `amount` INTEGER NOT NULL, `source` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`eventId`))")
        // Keyed by an integer id; nothing in this schema limits the table to a single row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `heart_state` (`id` INTEGER NOT NULL, `hearts` INTEGER NOT NULL, `lastRefillTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // One quantity per itemType.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `inventory` (`itemType` TEXT NOT NULL, `quantity` INTEGER NOT NULL, PRIMARY KEY(`itemType`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `badges` (`badgeId` TEXT NOT NULL, `earnedAt` INTEGER NOT NULL, PRIMARY KEY(`badgeId`))")
        // One running count per counterType.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `badge_counters` (`counterType` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`counterType`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `chests_opened` (`chestId` TEXT NOT NULL, `openedAt` INTEGER NOT NULL, PRIMARY KEY(`chestId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `medals_claimed` (`medalId` TEXT NOT NULL, `claimedAt` INTEGER NOT NULL, PRIMARY KEY(`medalId`))")
        // The only column is the key, so a row's presence is the whole record for that word.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `spelling_seen` (`wordId` TEXT NOT NULL, PRIMARY KEY(`wordId`))")
        // Keyed by wordId, so each word keeps a single mistake row with one correct and one wrong
        // value.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `mistakes` (`wordId` TEXT NOT NULL, `correct` TEXT NOT NULL, `wrong` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`wordId`))")
        // One row per gameType, holding that game's best score and level.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `game_scores` (`gameType` TEXT NOT NULL, `bestScore` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`gameType`))")
        // Room's bookkeeping table is created together with the app tables so that the identity
        // hash can be stored the first time the schema is built.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id 42 keeps a single row and overwrites any earlier hash.
        // The value must equal the identity hash passed to the delegate above, or the next open
        // would report a schema mismatch.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd9f3f6a66c8ad1cba8eac1c02ac607ee')")
      }

      // Drops the thirteen app tables but leaves room_master_table in place. Room calls this when
      // it rebuilds the schema destructively, and createAllTables then rewrites the hash row. IF
      // EXISTS lets it run on a file where some tables were never created.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `completed_lessons`")
        connection.execSQL("DROP TABLE IF EXISTS `completed_stops`")
        connection.execSQL("DROP TABLE IF EXISTS `streak_days`")
        connection.execSQL("DROP TABLE IF EXISTS `xp_events`")
        connection.execSQL("DROP TABLE IF EXISTS `heart_state`")
        connection.execSQL("DROP TABLE IF EXISTS `inventory`")
        connection.execSQL("DROP TABLE IF EXISTS `badges`")
        connection.execSQL("DROP TABLE IF EXISTS `badge_counters`")
        connection.execSQL("DROP TABLE IF EXISTS `chests_opened`")
        connection.execSQL("DROP TABLE IF EXISTS `medals_claimed`")
        connection.execSQL("DROP TABLE IF EXISTS `spelling_seen`")
        connection.execSQL("DROP TABLE IF EXISTS `mistakes`")
        connection.execSQL("DROP TABLE IF EXISTS `game_scores`")
      }

      // No extra work follows first creation: no seed rows are inserted, so every table starts
      // empty.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on every open, after creation or migration. It attaches the tracker from
      // createInvalidationTracker to this connection so that writes to the thirteen tables can
      // notify queries that observe them.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Reads every trigger name first and lets use close the statement before any DROP runs, so
      // no trigger is dropped while the query over sqlite_master is still open.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Drops the FTS content sync triggers before migrating.
        val _triggerList: MutableList<String> = mutableListOf<String>()
        val _stmt: SQLiteStatement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'")
        _stmt.use {
          // step returns true once per result row and false at the end; a file with no triggers
          // leaves the list empty and the drop loop does nothing.
          while (_stmt.step()) {
            val _item: String = _stmt.getText(0)
            _triggerList.add(_item)
          }
        }
        for (_triggerName in _triggerList) {
          // Only names with this prefix are dropped, so any other trigger in the file survives the
          // migration.
          if (_triggerName.startsWith("room_fts_content_sync_")) {
            connection.execSQL("DROP TRIGGER IF EXISTS " + _triggerName)
          }
        }
      }

      // Nothing is restored after a migration. The triggers removed in onPreMigrate are not
      // recreated here, and this schema declares no FTS table, as the empty shadow-table map in
      // createInvalidationTracker shows.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the thirteen tables in the same order as createAllTables. For each one it builds
      // the expected TableInfo, reads the actual one from the file and compares the two. The first
      // mismatch returns failure with a message naming the table and its entity class, followed by
      // the Expected and Found infos, and no later table is checked. Success with a null message
      // is returned only when all thirteen tables match.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // None of the tables declares foreign keys or indices, so those sets stay empty.
        val _columnsCompletedLessons: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        // Column arguments are name, SQL type, not-null flag and primary-key position, then the
        // default value, which is null for every column here. Position 0 means the column is not
        // in the key, and 1 to 4 give the key order: courseId=1, sectionId=2, stopId=3,
        // lessonId=4, matching PRIMARY KEY(courseId, sectionId, stopId, lessonId). Reordering that
        // key needs these numbers changed as well.
        _columnsCompletedLessons.put("courseId", TableInfo.Column("courseId", "TEXT", true, 1, null, 1))
        _columnsCompletedLessons.put("sectionId", TableInfo.Column("sectionId", "TEXT", true, 2, null, 1))
        _columnsCompletedLessons.put("stopId", TableInfo.Column("stopId", "TEXT", true, 3, null, 1))
        _columnsCompletedLessons.put("lessonId", TableInfo.Column("lessonId", "TEXT", true, 4, null, 1))
        // completedAt has position 0: it is required but is not part of the key.
        _columnsCompletedLessons.put("completedAt", TableInfo.Column("completedAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysCompletedLessons: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesCompletedLessons: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoCompletedLessons: TableInfo = TableInfo("completed_lessons", _columnsCompletedLessons, _foreignKeysCompletedLessons, _indicesCompletedLessons)
        // read queries the table's columns, foreign keys and indices from this connection. If the
        // table is absent from the file, the result has no columns, so the comparison below fails.
        val _existingCompletedLessons: TableInfo = read(connection, "completed_lessons")
        // equals compares the name, columns, foreign keys and indices. A column whose affinity,
        // nullability or key position differs in the file is enough to fail.
        if (!_infoCompletedLessons.equals(_existingCompletedLessons)) {
          // trimMargin strips everything up to each leading bar so the message lines start flush.
          // The expected and found infos are appended through their string form.
          return RoomOpenDelegate.ValidationResult(false, """
              |completed_lessons(com.elvalio.boboyks.core.database.entity.CompletedLessonEntity).
              | Expected:
              |""".trimMargin() + _infoCompletedLessons + """
              |
              | Found:
              |""".trimMargin() + _existingCompletedLessons)
        }
        // Same check for completed_stops, with key positions 1 to 3 and completedAt at 0.
        val _columnsCompletedStops: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        _columnsCompletedStops.put("courseId", TableInfo.Column("courseId", "TEXT", true, 1, null, 1))
        _columnsCompletedStops.put("sectionId", TableInfo.Column("sectionId", "TEXT", true, 2, null, 1))
        _columnsCompletedStops.put("stopId", TableInfo.Column("stopId", "TEXT", true, 3, null, 1))
        _columnsCompletedStops.put("completedAt", TableInfo.Column("completedAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysCompletedStops: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesCompletedStops: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoCompletedStops: TableInfo = TableInfo("completed_stops", _columnsCompletedStops, _foreignKeysCompletedStops, _indicesCompletedStops)
        val _existingCompletedStops: TableInfo = read(connection, "completed_stops")
        if (!_infoCompletedStops.equals(_existingCompletedStops)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |completed_stops(com.elvalio.boboyks.core.database.entity.CompletedStopEntity).
              | Expected:
              |""".trimMargin() + _infoCompletedStops + """
              |
              | Found:
              |""".trimMargin() + _existingCompletedStops)
        }
        val _columnsStreakDays: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        // date is the only key column, at position 1; the other two columns have position 0.
        _columnsStreakDays.put("date", TableInfo.Column("date", "TEXT", true, 1, null, 1))
        _columnsStreakDays.put("isProtected", TableInfo.Column("isProtected", "INTEGER", true, 0, null, 1))
        _columnsStreakDays.put("recordedAt", TableInfo.Column("recordedAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysStreakDays: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesStreakDays: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoStreakDays: TableInfo = TableInfo("streak_days", _columnsStreakDays, _foreignKeysStreakDays, _indicesStreakDays)
        val _existingStreakDays: TableInfo = read(connection, "streak_days")
        if (!_infoStreakDays.equals(_existingStreakDays)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |streak_days(com.elvalio.boboyks.core.database.entity.StreakDayEntity).
              | Expected:
              |""".trimMargin() + _infoStreakDays + """
              |
              | Found:
              |""".trimMargin() + _existingStreakDays)
        }
        val _columnsXpEvents: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        // eventId is the only key column; amount, source and timestamp are required columns
        // outside the key.
        _columnsXpEvents.put("eventId", TableInfo.Column("eventId", "TEXT", true, 1, null, 1))
        _columnsXpEvents.put("amount", TableInfo.Column("amount", "INTEGER", true, 0, null, 1))
        _columnsXpEvents.put("source", TableInfo.Column("source", "TEXT", true, 0, null, 1))
        _columnsXpEvents.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1))
        val _foreignKeysXpEvents: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesXpEvents: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoXpEvents: TableInfo = TableInfo("xp_events", _columnsXpEvents, _foreignKeysXpEvents, _indicesXpEvents)
        val _existingXpEvents: TableInfo = read(connection, "xp_events")
        if (!_infoXpEvents.equals(_existingXpEvents)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |xp_events(com.elvalio.boboyks.core.database.entity.XpEventEntity).
              | Expected:
              |""".trimMargin() + _infoXpEvents + """
              |
              | Found:
              |""".trimMargin() + _existingXpEvents)
        }
        val _columnsHeartState: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        // id is checked as an INTEGER key at position 1; hearts and lastRefillTime are required
        // columns outside the key.
        _columnsHeartState.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsHeartState.put("hearts", TableInfo.Column("hearts", "INTEGER", true, 0, null, 1))
        _columnsHeartState.put("lastRefillTime", TableInfo.Column("lastRefillTime", "INTEGER", true, 0, null, 1))
        val _foreignKeysHeartState: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesHeartState: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoHeartState: TableInfo = TableInfo("heart_state", _columnsHeartState, _foreignKeysHeartState, _indicesHeartState)
        val _existingHeartState: TableInfo = read(connection, "heart_state")
        if (!_infoHeartState.equals(_existingHeartState)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |heart_state(com.elvalio.boboyks.core.database.entity.HeartStateEntity).
              | Expected:
              |""".trimMargin() + _infoHeartState + """
              |
              | Found:
              |""".trimMargin() + _existingHeartState)
        }
        val _columnsInventory: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        // itemType is the key; quantity is a required INTEGER.
        _columnsInventory.put("itemType", TableInfo.Column("itemType", "TEXT", true, 1, null, 1))
        _columnsInventory.put("quantity", TableInfo.Column("quantity", "INTEGER", true, 0, null, 1))
        val _foreignKeysInventory: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesInventory: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoInventory: TableInfo = TableInfo("inventory", _columnsInventory, _foreignKeysInventory, _indicesInventory)
        val _existingInventory: TableInfo = read(connection, "inventory")
        if (!_infoInventory.equals(_existingInventory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |inventory(com.elvalio.boboyks.core.database.entity.InventoryEntity).
              | Expected:
              |""".trimMargin() + _infoInventory + """
              |
              | Found:
              |""".trimMargin() + _existingInventory)
        }
        val _columnsBadges: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        // badgeId is the key; earnedAt is a required INTEGER.
        _columnsBadges.put("badgeId", TableInfo.Column("badgeId", "TEXT", true, 1, null, 1))
        _columnsBadges.put("earnedAt", TableInfo.Column("earnedAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysBadges: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesBadges: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoBadges: TableInfo = TableInfo("badges", _columnsBadges, _foreignKeysBadges, _indicesBadges)
        val _existingBadges: TableInfo = read(connection, "badges")
        if (!_infoBadges.equals(_existingBadges)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |badges(com.elvalio.boboyks.core.database.entity.BadgeEntity).
              | Expected:
              |""".trimMargin() + _infoBadges + """
              |
              | Found:
              |""".trimMargin() + _existingBadges)
        }
        val _columnsBadgeCounters: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        // counterType is the key; count is a required INTEGER.
        _columnsBadgeCounters.put("counterType", TableInfo.Column("counterType", "TEXT", true, 1, null, 1))
        _columnsBadgeCounters.put("count", TableInfo.Column("count", "INTEGER", true, 0, null, 1))
        val _foreignKeysBadgeCounters: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesBadgeCounters: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoBadgeCounters: TableInfo = TableInfo("badge_counters", _columnsBadgeCounters, _foreignKeysBadgeCounters, _indicesBadgeCounters)
        val _existingBadgeCounters: TableInfo = read(connection, "badge_counters")
        if (!_infoBadgeCounters.equals(_existingBadgeCounters)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |badge_counters(com.elvalio.boboyks.core.database.entity.BadgeCounterEntity).
              | Expected:
              |""".trimMargin() + _infoBadgeCounters + """
              |
              | Found:
              |""".trimMargin() + _existingBadgeCounters)
        }
        val _columnsChestsOpened: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        // chestId is the key; openedAt is a required INTEGER.
        _columnsChestsOpened.put("chestId", TableInfo.Column("chestId", "TEXT", true, 1, null, 1))
        _columnsChestsOpened.put("openedAt", TableInfo.Column("openedAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysChestsOpened: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesChestsOpened: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoChestsOpened: TableInfo = TableInfo("chests_opened", _columnsChestsOpened, _foreignKeysChestsOpened, _indicesChestsOpened)
        val _existingChestsOpened: TableInfo = read(connection, "chests_opened")
        if (!_infoChestsOpened.equals(_existingChestsOpened)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |chests_opened(com.elvalio.boboyks.core.database.entity.ChestOpenedEntity).
              | Expected:
              |""".trimMargin() + _infoChestsOpened + """
              |
              | Found:
              |""".trimMargin() + _existingChestsOpened)
        }
        val _columnsMedalsClaimed: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        // medalId is the key; claimedAt is a required INTEGER.
        _columnsMedalsClaimed.put("medalId", TableInfo.Column("medalId", "TEXT", true, 1, null, 1))
        _columnsMedalsClaimed.put("claimedAt", TableInfo.Column("claimedAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysMedalsClaimed: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesMedalsClaimed: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoMedalsClaimed: TableInfo = TableInfo("medals_claimed", _columnsMedalsClaimed, _foreignKeysMedalsClaimed, _indicesMedalsClaimed)
        val _existingMedalsClaimed: TableInfo = read(connection, "medals_claimed")
        if (!_infoMedalsClaimed.equals(_existingMedalsClaimed)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |medals_claimed(com.elvalio.boboyks.core.database.entity.MedalClaimedEntity).
              | Expected:
              |""".trimMargin() + _infoMedalsClaimed + """
              |
              | Found:
              |""".trimMargin() + _existingMedalsClaimed)
        }
        val _columnsSpellingSeen: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        // The single column is also the whole key, so the expected info holds just one entry.
        _columnsSpellingSeen.put("wordId", TableInfo.Column("wordId", "TEXT", true, 1, null, 1))
        val _foreignKeysSpellingSeen: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesSpellingSeen: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoSpellingSeen: TableInfo = TableInfo("spelling_seen", _columnsSpellingSeen, _foreignKeysSpellingSeen, _indicesSpellingSeen)
        val _existingSpellingSeen: TableInfo = read(connection, "spelling_seen")
        if (!_infoSpellingSeen.equals(_existingSpellingSeen)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |spelling_seen(com.elvalio.boboyks.core.database.entity.SpellingSeenEntity).
              | Expected:
              |""".trimMargin() + _infoSpellingSeen + """
              |
              | Found:
              |""".trimMargin() + _existingSpellingSeen)
        }
        val _columnsMistakes: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        // wordId is the key; correct, wrong and addedAt are required columns outside it.
        _columnsMistakes.put("wordId", TableInfo.Column("wordId", "TEXT", true, 1, null, 1))
        _columnsMistakes.put("correct", TableInfo.Column("correct", "TEXT", true, 0, null, 1))
        _columnsMistakes.put("wrong", TableInfo.Column("wrong", "TEXT", true, 0, null, 1))
        _columnsMistakes.put("addedAt", TableInfo.Column("addedAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysMistakes: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesMistakes: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoMistakes: TableInfo = TableInfo("mistakes", _columnsMistakes, _foreignKeysMistakes, _indicesMistakes)
        val _existingMistakes: TableInfo = read(connection, "mistakes")
        if (!_infoMistakes.equals(_existingMistakes)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |mistakes(com.elvalio.boboyks.core.database.entity.MistakeEntity).
              | Expected:
              |""".trimMargin() + _infoMistakes + """
              |
              | Found:
              |""".trimMargin() + _existingMistakes)
        }
        val _columnsGameScores: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        // Last table checked. Reaching the success return below means every earlier comparison
        // matched.
        _columnsGameScores.put("gameType", TableInfo.Column("gameType", "TEXT", true, 1, null, 1))
        _columnsGameScores.put("bestScore", TableInfo.Column("bestScore", "INTEGER", true, 0, null, 1))
        _columnsGameScores.put("level", TableInfo.Column("level", "INTEGER", true, 0, null, 1))
        val _foreignKeysGameScores: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesGameScores: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoGameScores: TableInfo = TableInfo("game_scores", _columnsGameScores, _foreignKeysGameScores, _indicesGameScores)
        val _existingGameScores: TableInfo = read(connection, "game_scores")
        if (!_infoGameScores.equals(_existingGameScores)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |game_scores(com.elvalio.boboyks.core.database.entity.GameScoreEntity).
              | Expected:
              |""".trimMargin() + _infoGameScores + """
              |
              | Found:
              |""".trimMargin() + _existingGameScores)
        }
        // A successful result carries no message.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * The shadow-table map is empty because no FTS table is declared, and the view map is empty
   * because no view is. The thirteen names are the tables whose changes the tracker reports, and a
   * table left out here would not notify its observers.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf<String, MutableSet<String>>()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "completed_lessons", "completed_stops", "streak_days", "xp_events", "heart_state", "inventory", "badges", "badge_counters", "chests_opened", "medals_claimed", "spelling_seen", "mistakes", "game_scores")
  }

  public override fun clearAllTables() {
    // Deletes the rows of all thirteen tables but keeps their definitions. false tells
    // performClear that there are no foreign keys, which matches the empty foreign-key sets in
    // onValidateSchema.
    performClear(false, "completed_lessons", "completed_stops", "streak_days", "xp_events", "heart_state", "inventory", "badges", "badge_counters", "chests_opened", "medals_claimed", "spelling_seen", "mistakes", "game_scores")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation requires. Room uses this
   * map to check that each required converter was supplied when the database is built.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    _typeConvertersMap.put(ProgressDao::class, ProgressDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(GamificationDao::class, GamificationDao_Impl.requiredConverters)
    _typeConvertersMap.put(GameScoreDao::class, GameScoreDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set: this database declares no auto-migration specs, so none have to be
   * supplied.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * No automatic migrations exist for this version-1 schema, so this always returns an empty list.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor reads its lazy field, so the first call constructs the DAO and every later call
   * returns that same object.
   */
  public override fun progressDao(): ProgressDao = _progressDao.value

  public override fun gamificationDao(): GamificationDao = _gamificationDao.value

  public override fun gameScoreDao(): GameScoreDao = _gameScoreDao.value
}
