package com.elvalio.boboyks.core.database

import androidx.room.H
import androidx.room.I_2
import androidx.room.k_2

import com.google.android.gms.internal.measurement.E1_2
import com.elvalio.boboyks.core.database.dao.GameScoreDao
import com.elvalio.boboyks.core.database.dao.GameScoreDao_Impl
import com.elvalio.boboyks.core.database.dao.GamificationDao
import com.elvalio.boboyks.core.database.dao.GamificationDao_Impl
import com.elvalio.boboyks.core.database.dao.ProgressDao
import com.elvalio.boboyks.core.database.dao.ProgressDao_Impl

import h3.c_2

import w0.i_2
import w0.l_2

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class BoboDatabase_Impl : BoboDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so each DAO is built once per database instance, on
   * first access, even if several threads ask at the same time.
   */
  private val _progressDao: Lazy<ProgressDao> = lazy {
    ProgressDao_Impl(this)
  }

  private val _gamificationDao: Lazy<GamificationDao> = lazy {
    GamificationDao_Impl(this)
  }

  private val _gameScoreDao: Lazy<GameScoreDao> = lazy {
    GameScoreDao_Impl(this)
  }

  public override fun createOpenDelegate(): I_2 {
    // The first hash literal is the same value that createAllTables writes into room_master_table.
    // Changing one without the other leaves them out of step.
    val _openDelegate: I_2 = object : I_2(1, "d9f3f6a66c8ad1cba8eac1c02ac607ee", "575fb53350e23754166ce8402f258860") {
      // Every statement uses IF NOT EXISTS, so running this against tables that already exist does
      // nothing. It also never alters an existing table whose columns differ.
      public override fun createAllTables(connection: C0.a_2) {
        // The key spans all four ids. The same lessonId may appear under another course, section
        // or stop as a separate row, but a second row with all four values equal breaks the key.
        E1_2.g("CREATE TABLE IF NOT EXISTS `completed_lessons` (`courseId` TEXT NOT NULL, `sectionId` TEXT NOT NULL, `stopId` TEXT NOT NULL, `lessonId` TEXT NOT NULL, `completedAt` INTEGER NOT NULL, PRIMARY KEY(`courseId`, `sectionId`, `stopId`, `lessonId`))", connection)
        E1_2.g("CREATE TABLE IF NOT EXISTS `completed_stops` (`courseId` TEXT NOT NULL, `sectionId` TEXT NOT NULL, `stopId` TEXT NOT NULL, `completedAt` INTEGER NOT NULL, PRIMARY KEY(`courseId`, `sectionId`, `stopId`))", connection)
        // One row per date string, and isProtected is stored as INTEGER because SQLite has no
        // boolean type. Two spellings of the same day would make two rows.
        E1_2.g("CREATE TABLE IF NOT EXISTS `streak_days` (`date` TEXT NOT NULL, `isProtected` INTEGER NOT NULL, `recordedAt` INTEGER NOT NULL, PRIMARY KEY(`date`))", connection)
        E1_2.g("CREATE TABLE IF NOT EXISTS `xp_events` (`eventId` TEXT NOT NULL, `amount` INTEGER NOT NULL, `source` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`eventId`))", connection)
        E1_2.g("CREATE TABLE IF NOT EXISTS `heart_state` (`id` INTEGER NOT NULL, `hearts` INTEGER NOT NULL, `lastRefillTime` INTEGER NOT NULL, PRIMARY KEY(`id`))", connection)
        E1_2.g("CREATE TABLE IF NOT EXISTS `inventory` (`itemType` TEXT NOT NULL, `quantity` INTEGER NOT NULL, PRIMARY KEY(`itemType`))", connection)
        E1_2.g("CREATE TABLE IF NOT EXISTS `badges` (`badgeId` TEXT NOT NULL, `earnedAt` INTEGER NOT NULL, PRIMARY KEY(`badgeId`))", connection)
        E1_2.g("CREATE TABLE IF NOT EXISTS `badge_counters` (`counterType` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`counterType`))", connection)
        E1_2.g("CREATE TABLE IF NOT EXISTS `chests_opened` (`chestId` TEXT NOT NULL, `openedAt` INTEGER NOT NULL, PRIMARY KEY(`chestId`))", connection)
        E1_2.g("CREATE TABLE IF NOT EXISTS `medals_claimed` (`medalId` TEXT NOT NULL, `claimedAt` INTEGER NOT NULL, PRIMARY KEY(`medalId`))", connection)
        // This table has only its key column, so the presence of a row is the whole record.
        E1_2.g("CREATE TABLE IF NOT EXISTS `spelling_seen` (`wordId` TEXT NOT NULL, PRIMARY KEY(`wordId`))", connection)
        E1_2.g("CREATE TABLE IF NOT EXISTS `mistakes` (`wordId` TEXT NOT NULL, `correct` TEXT NOT NULL, `wrong` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`wordId`))", connection)
        E1_2.g("CREATE TABLE IF NOT EXISTS `game_scores` (`gameType` TEXT NOT NULL, `bestScore` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`gameType`))", connection)
        // Created after the entity tables, and left out of dropAllTables, so the stored hash
        // survives a drop of the data tables.
        E1_2.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection)
        // INSERT OR REPLACE on the fixed id keeps this table at a single row, so running
        // createAllTables again overwrites the hash instead of failing.
        E1_2.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd9f3f6a66c8ad1cba8eac1c02ac607ee')", connection)
      }

      // With no foreign keys between tables, drop order does not matter. IF EXISTS keeps a missing
      // table from aborting the rest.
      public override fun dropAllTables(connection: C0.a_2) {
        E1_2.g("DROP TABLE IF EXISTS `completed_lessons`", connection)
        E1_2.g("DROP TABLE IF EXISTS `completed_stops`", connection)
        E1_2.g("DROP TABLE IF EXISTS `streak_days`", connection)
        E1_2.g("DROP TABLE IF EXISTS `xp_events`", connection)
        E1_2.g("DROP TABLE IF EXISTS `heart_state`", connection)
        E1_2.g("DROP TABLE IF EXISTS `inventory`", connection)
        E1_2.g("DROP TABLE IF EXISTS `badges`", connection)
        E1_2.g("DROP TABLE IF EXISTS `badge_counters`", connection)
        E1_2.g("DROP TABLE IF EXISTS `chests_opened`", connection)
        E1_2.g("DROP TABLE IF EXISTS `medals_claimed`", connection)
        E1_2.g("DROP TABLE IF EXISTS `spelling_seen`", connection)
        E1_2.g("DROP TABLE IF EXISTS `mistakes`", connection)
        E1_2.g("DROP TABLE IF EXISTS `game_scores`", connection)
      }

      // Nothing is seeded here, so every table starts with zero rows, including heart_state and
      // inventory.
      public override fun onCreate(connection: C0.a_2) {
      }

      public override fun onOpen(connection: C0.a_2) {
        // Runs on every open, not only on first creation.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: C0.a_2) {
        // Drops the FTS content sync triggers before migrating.
        val _triggerList: MutableList<String> = mutableListOf<String>()
        // All names are read into a list, and the statement is closed by use, before any DROP
        // runs. That way sqlite_master is not changed while it is still being read.
        val _stmt: C0.c_2 = connection.C("SELECT name FROM sqlite_master WHERE type = 'trigger'")
        _stmt.use {
          while (_stmt.A()) {
            val _item: String = _stmt.q(0)
            _triggerList.add(_item)
          }
        }
        for (_triggerName in _triggerList) {
          // Only triggers with this prefix are dropped; any other trigger in the file is kept.
          if (_triggerName.startsWith("room_fts_content_sync_")) {
            E1_2.g("DROP TRIGGER IF EXISTS " + _triggerName, connection)
          }
        }
      }

      public override fun onPostMigrate(connection: C0.a_2) {
      }

      // Tables are checked in the order below, and the first mismatch returns at once, so one
      // failed result reports only that table and later tables go unchecked. A false result
      // carries the table name, its entity class, the expected layout and the layout found on
      // disk.
      public override fun onValidateSchema(connection: C0.a_2): H {
        // None of the tables declares foreign keys or indices, so those sets stay empty.
        val _columnsCompletedLessons: MutableMap<String, i_2> = LinkedHashMap<String, i_2>()
        // Each entry repeats what createAllTables declares for the column: its type, true for NOT
        // NULL, and its position in the primary key. Here the positions 1 to 4 follow PRIMARY
        // KEY(courseId, sectionId, stopId, lessonId), and completedAt, which is outside the key,
        // has 0.
        _columnsCompletedLessons.put("courseId", i_2("courseId", "TEXT", true, 1, null, 1))
        _columnsCompletedLessons.put("sectionId", i_2("sectionId", "TEXT", true, 2, null, 1))
        _columnsCompletedLessons.put("stopId", i_2("stopId", "TEXT", true, 3, null, 1))
        _columnsCompletedLessons.put("lessonId", i_2("lessonId", "TEXT", true, 4, null, 1))
        _columnsCompletedLessons.put("completedAt", i_2("completedAt", "INTEGER", true, 0, null, 1))
        // No table declares foreign keys or indices, so these sets stay empty for every table.
        // Adding either in the CREATE statement needs a matching entry here, or the comparison
        // fails.
        val _foreignKeysCompletedLessons: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesCompletedLessons: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoCompletedLessons: l_2 = l_2("completed_lessons", _columnsCompletedLessons, _foreignKeysCompletedLessons, _indicesCompletedLessons)
        val _existingCompletedLessons: l_2 = q1.g_2.m("completed_lessons", connection)
        // The comparison takes the expected layout first and the on-disk layout as the argument.
        // Any difference in a column's name, type, nullability or key position is enough to fail.
        if (!_infoCompletedLessons.equals(_existingCompletedLessons)) {
          return H("""
              |completed_lessons(com.elvalio.boboyks.core.database.entity.CompletedLessonEntity).
              | Expected:
              |""".trimMargin() + _infoCompletedLessons + """
              |
              | Found:
              |""".trimMargin() + _existingCompletedLessons, false)
        }
        val _columnsCompletedStops: MutableMap<String, i_2> = LinkedHashMap<String, i_2>()
        _columnsCompletedStops.put("courseId", i_2("courseId", "TEXT", true, 1, null, 1))
        _columnsCompletedStops.put("sectionId", i_2("sectionId", "TEXT", true, 2, null, 1))
        _columnsCompletedStops.put("stopId", i_2("stopId", "TEXT", true, 3, null, 1))
        _columnsCompletedStops.put("completedAt", i_2("completedAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysCompletedStops: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesCompletedStops: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoCompletedStops: l_2 = l_2("completed_stops", _columnsCompletedStops, _foreignKeysCompletedStops, _indicesCompletedStops)
        val _existingCompletedStops: l_2 = q1.g_2.m("completed_stops", connection)
        if (!_infoCompletedStops.equals(_existingCompletedStops)) {
          return H("""
              |completed_stops(com.elvalio.boboyks.core.database.entity.CompletedStopEntity).
              | Expected:
              |""".trimMargin() + _infoCompletedStops + """
              |
              | Found:
              |""".trimMargin() + _existingCompletedStops, false)
        }
        val _columnsStreakDays: MutableMap<String, i_2> = LinkedHashMap<String, i_2>()
        _columnsStreakDays.put("date", i_2("date", "TEXT", true, 1, null, 1))
        _columnsStreakDays.put("isProtected", i_2("isProtected", "INTEGER", true, 0, null, 1))
        _columnsStreakDays.put("recordedAt", i_2("recordedAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysStreakDays: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesStreakDays: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoStreakDays: l_2 = l_2("streak_days", _columnsStreakDays, _foreignKeysStreakDays, _indicesStreakDays)
        val _existingStreakDays: l_2 = q1.g_2.m("streak_days", connection)
        if (!_infoStreakDays.equals(_existingStreakDays)) {
          return H("""
              |streak_days(com.elvalio.boboyks.core.database.entity.StreakDayEntity).
              | Expected:
              |""".trimMargin() + _infoStreakDays + """
              |
              | Found:
              |""".trimMargin() + _existingStreakDays, false)
        }
        val _columnsXpEvents: MutableMap<String, i_2> = LinkedHashMap<String, i_2>()
        _columnsXpEvents.put("eventId", i_2("eventId", "TEXT", true, 1, null, 1))
        _columnsXpEvents.put("amount", i_2("amount", "INTEGER", true, 0, null, 1))
        _columnsXpEvents.put("source", i_2("source", "TEXT", true, 0, null, 1))
        _columnsXpEvents.put("timestamp", i_2("timestamp", "INTEGER", true, 0, null, 1))
        val _foreignKeysXpEvents: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesXpEvents: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoXpEvents: l_2 = l_2("xp_events", _columnsXpEvents, _foreignKeysXpEvents, _indicesXpEvents)
        val _existingXpEvents: l_2 = q1.g_2.m("xp_events", connection)
        if (!_infoXpEvents.equals(_existingXpEvents)) {
          return H("""
              |xp_events(com.elvalio.boboyks.core.database.entity.XpEventEntity).
              | Expected:
              |""".trimMargin() + _infoXpEvents + """
              |
              | Found:
              |""".trimMargin() + _existingXpEvents, false)
        }
        val _columnsHeartState: MutableMap<String, i_2> = LinkedHashMap<String, i_2>()
        // The key column is INTEGER and the table holds no other key, so each distinct id value is
        // its own row.
        _columnsHeartState.put("id", i_2("id", "INTEGER", true, 1, null, 1))
        _columnsHeartState.put("hearts", i_2("hearts", "INTEGER", true, 0, null, 1))
        _columnsHeartState.put("lastRefillTime", i_2("lastRefillTime", "INTEGER", true, 0, null, 1))
        val _foreignKeysHeartState: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesHeartState: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoHeartState: l_2 = l_2("heart_state", _columnsHeartState, _foreignKeysHeartState, _indicesHeartState)
        val _existingHeartState: l_2 = q1.g_2.m("heart_state", connection)
        if (!_infoHeartState.equals(_existingHeartState)) {
          return H("""
              |heart_state(com.elvalio.boboyks.core.database.entity.HeartStateEntity).
              | Expected:
              |""".trimMargin() + _infoHeartState + """
              |
              | Found:
              |""".trimMargin() + _existingHeartState, false)
        }
        val _columnsInventory: MutableMap<String, i_2> = LinkedHashMap<String, i_2>()
        _columnsInventory.put("itemType", i_2("itemType", "TEXT", true, 1, null, 1))
        _columnsInventory.put("quantity", i_2("quantity", "INTEGER", true, 0, null, 1))
        val _foreignKeysInventory: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesInventory: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoInventory: l_2 = l_2("inventory", _columnsInventory, _foreignKeysInventory, _indicesInventory)
        val _existingInventory: l_2 = q1.g_2.m("inventory", connection)
        if (!_infoInventory.equals(_existingInventory)) {
          return H("""
              |inventory(com.elvalio.boboyks.core.database.entity.InventoryEntity).
              | Expected:
              |""".trimMargin() + _infoInventory + """
              |
              | Found:
              |""".trimMargin() + _existingInventory, false)
        }
        val _columnsBadges: MutableMap<String, i_2> = LinkedHashMap<String, i_2>()
        _columnsBadges.put("badgeId", i_2("badgeId", "TEXT", true, 1, null, 1))
        _columnsBadges.put("earnedAt", i_2("earnedAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysBadges: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesBadges: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoBadges: l_2 = l_2("badges", _columnsBadges, _foreignKeysBadges, _indicesBadges)
        val _existingBadges: l_2 = q1.g_2.m("badges", connection)
        if (!_infoBadges.equals(_existingBadges)) {
          return H("""
              |badges(com.elvalio.boboyks.core.database.entity.BadgeEntity).
              | Expected:
              |""".trimMargin() + _infoBadges + """
              |
              | Found:
              |""".trimMargin() + _existingBadges, false)
        }
        val _columnsBadgeCounters: MutableMap<String, i_2> = LinkedHashMap<String, i_2>()
        _columnsBadgeCounters.put("counterType", i_2("counterType", "TEXT", true, 1, null, 1))
        _columnsBadgeCounters.put("count", i_2("count", "INTEGER", true, 0, null, 1))
        val _foreignKeysBadgeCounters: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesBadgeCounters: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoBadgeCounters: l_2 = l_2("badge_counters", _columnsBadgeCounters, _foreignKeysBadgeCounters, _indicesBadgeCounters)
        val _existingBadgeCounters: l_2 = q1.g_2.m("badge_counters", connection)
        if (!_infoBadgeCounters.equals(_existingBadgeCounters)) {
          return H("""
              |badge_counters(com.elvalio.boboyks.core.database.entity.BadgeCounterEntity).
              | Expected:
              |""".trimMargin() + _infoBadgeCounters + """
              |
              | Found:
              |""".trimMargin() + _existingBadgeCounters, false)
        }
        val _columnsChestsOpened: MutableMap<String, i_2> = LinkedHashMap<String, i_2>()
        _columnsChestsOpened.put("chestId", i_2("chestId", "TEXT", true, 1, null, 1))
        _columnsChestsOpened.put("openedAt", i_2("openedAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysChestsOpened: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesChestsOpened: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoChestsOpened: l_2 = l_2("chests_opened", _columnsChestsOpened, _foreignKeysChestsOpened, _indicesChestsOpened)
        val _existingChestsOpened: l_2 = q1.g_2.m("chests_opened", connection)
        if (!_infoChestsOpened.equals(_existingChestsOpened)) {
          return H("""
              |chests_opened(com.elvalio.boboyks.core.database.entity.ChestOpenedEntity).
              | Expected:
              |""".trimMargin() + _infoChestsOpened + """
              |
              | Found:
              |""".trimMargin() + _existingChestsOpened, false)
        }
        val _columnsMedalsClaimed: MutableMap<String, i_2> = LinkedHashMap<String, i_2>()
        _columnsMedalsClaimed.put("medalId", i_2("medalId", "TEXT", true, 1, null, 1))
        _columnsMedalsClaimed.put("claimedAt", i_2("claimedAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysMedalsClaimed: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesMedalsClaimed: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoMedalsClaimed: l_2 = l_2("medals_claimed", _columnsMedalsClaimed, _foreignKeysMedalsClaimed, _indicesMedalsClaimed)
        val _existingMedalsClaimed: l_2 = q1.g_2.m("medals_claimed", connection)
        if (!_infoMedalsClaimed.equals(_existingMedalsClaimed)) {
          return H("""
              |medals_claimed(com.elvalio.boboyks.core.database.entity.MedalClaimedEntity).
              | Expected:
              |""".trimMargin() + _infoMedalsClaimed + """
              |
              | Found:
              |""".trimMargin() + _existingMedalsClaimed, false)
        }
        val _columnsSpellingSeen: MutableMap<String, i_2> = LinkedHashMap<String, i_2>()
        _columnsSpellingSeen.put("wordId", i_2("wordId", "TEXT", true, 1, null, 1))
        val _foreignKeysSpellingSeen: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesSpellingSeen: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoSpellingSeen: l_2 = l_2("spelling_seen", _columnsSpellingSeen, _foreignKeysSpellingSeen, _indicesSpellingSeen)
        val _existingSpellingSeen: l_2 = q1.g_2.m("spelling_seen", connection)
        if (!_infoSpellingSeen.equals(_existingSpellingSeen)) {
          return H("""
              |spelling_seen(com.elvalio.boboyks.core.database.entity.SpellingSeenEntity).
              | Expected:
              |""".trimMargin() + _infoSpellingSeen + """
              |
              | Found:
              |""".trimMargin() + _existingSpellingSeen, false)
        }
        val _columnsMistakes: MutableMap<String, i_2> = LinkedHashMap<String, i_2>()
        _columnsMistakes.put("wordId", i_2("wordId", "TEXT", true, 1, null, 1))
        _columnsMistakes.put("correct", i_2("correct", "TEXT", true, 0, null, 1))
        _columnsMistakes.put("wrong", i_2("wrong", "TEXT", true, 0, null, 1))
        _columnsMistakes.put("addedAt", i_2("addedAt", "INTEGER", true, 0, null, 1))
        val _foreignKeysMistakes: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesMistakes: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoMistakes: l_2 = l_2("mistakes", _columnsMistakes, _foreignKeysMistakes, _indicesMistakes)
        val _existingMistakes: l_2 = q1.g_2.m("mistakes", connection)
        if (!_infoMistakes.equals(_existingMistakes)) {
          return H("""
              |mistakes(com.elvalio.boboyks.core.database.entity.MistakeEntity).
              | Expected:
              |""".trimMargin() + _infoMistakes + """
              |
              | Found:
              |""".trimMargin() + _existingMistakes, false)
        }
        val _columnsGameScores: MutableMap<String, i_2> = LinkedHashMap<String, i_2>()
        _columnsGameScores.put("gameType", i_2("gameType", "TEXT", true, 1, null, 1))
        _columnsGameScores.put("bestScore", i_2("bestScore", "INTEGER", true, 0, null, 1))
        _columnsGameScores.put("level", i_2("level", "INTEGER", true, 0, null, 1))
        val _foreignKeysGameScores: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _indicesGameScores: MutableSet<Nothing> = mutableSetOf<Nothing>()
        val _infoGameScores: l_2 = l_2("game_scores", _columnsGameScores, _foreignKeysGameScores, _indicesGameScores)
        val _existingGameScores: l_2 = q1.g_2.m("game_scores", connection)
        if (!_infoGameScores.equals(_existingGameScores)) {
          return H("""
              |game_scores(com.elvalio.boboyks.core.database.entity.GameScoreEntity).
              | Expected:
              |""".trimMargin() + _infoGameScores + """
              |
              | Found:
              |""".trimMargin() + _existingGameScores, false)
        }
        // Reached only when all thirteen tables match.
        return H(null, true)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): k_2 {
    // No table has shadow tables and no views exist, so both maps stay empty.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf<String, MutableSet<String>>()
    // The table list matches createAllTables name for name. A table missing from this list is left
    // out of what is passed here.
    return k_2(this, _shadowTablesMap, _viewTables, "completed_lessons", "completed_stops", "streak_days", "xp_events", "heart_state", "inventory", "badges", "badge_counters", "chests_opened", "medals_claimed", "spelling_seen", "mistakes", "game_scores")
  }

  public override fun clearAllTables() {
    // Lists the same thirteen tables. room_master_table is not among them, so the stored hash is
    // kept.
    performClear(false, "completed_lessons", "completed_stops", "streak_days", "xp_events", "heart_state", "inventory", "badges", "badge_counters", "chests_opened", "medals_claimed", "spelling_seen", "mistakes", "game_scores")
  }

  public override fun getRequiredTypeConverterClasses(): Map<c_2, List<c_2>> {
    // Keyed by DAO interface, with each entry's list supplied by that DAO's implementation. The
    // LinkedHashMap keeps the order in which the DAOs are added.
    val _typeConvertersMap: MutableMap<c_2, List<c_2>> = LinkedHashMap<c_2, List<c_2>>()
    _typeConvertersMap.put(ProgressDao::class, ProgressDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(GamificationDao::class, GamificationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(GameScoreDao::class, GameScoreDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<c_2> {
    // No auto-migration specs are declared, so the set is always empty.
    val _autoMigrationSpecsSet: MutableSet<c_2> = mutableSetOf<c_2>()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<c_2, Any>): List<Any> {
    // No auto-migrations are declared, so this always returns an empty list.
    val _autoMigrations: MutableList<Any> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the same instance on every call, as do the two accessors below.
   */
  public override fun progressDao(): ProgressDao = _progressDao.value

  public override fun gamificationDao(): GamificationDao = _gamificationDao.value

  public override fun gameScoreDao(): GameScoreDao = _gameScoreDao.value
}
