/*
 * Implements GameScoreDao on a RoomDatabase by preparing SQLite statements directly on the
 * connections that performSuspending and createFlow supply. The init block builds three insert
 * adapters once; each holds its insert SQL and binds entity fields by position. Write methods pass
 * (false, true) to performSuspending, so they run on a writable connection inside a transaction.
 * One-shot reads pass (true, false), so they run read-only with no transaction. Observe methods
 * return Flows that query again when their table changes, and every method closes its statement in
 * a finally block so that a failing step or column lookup still releases it.
 */
package com.elvalio.boboyks.core.database.dao

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.elvalio.boboyks.core.database.entity.GameScoreEntity
import com.elvalio.boboyks.core.database.entity.MistakeEntity
import com.elvalio.boboyks.core.database.entity.SpellingSeenEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
@StabilityInferred(parameters = 0)
public class GameScoreDao_Impl(
  __db: RoomDatabase,
) : GameScoreDao {
  /**
   * Database shared by every method here, passed to each performSuspending and createFlow call.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfSpellingSeenEntity: EntityInsertAdapter<SpellingSeenEntity>

  private val __insertAdapterOfMistakeEntity: EntityInsertAdapter<MistakeEntity>

  private val __insertAdapterOfGameScoreEntity: EntityInsertAdapter<GameScoreEntity>
  init {
    this.__db = __db
    // INSERT OR IGNORE makes SQLite skip a row that would break a constraint, such as a repeated
    // wordId key, instead of failing, so marking a word seen twice is harmless.
    this.__insertAdapterOfSpellingSeenEntity = object : EntityInsertAdapter<SpellingSeenEntity>() {
      public override fun createQuery(): String = "INSERT OR IGNORE INTO `spelling_seen` (`wordId`) VALUES (?)"

      public override fun bind(statement: SQLiteStatement, entity: SpellingSeenEntity) {
        statement.bindText(1, entity.wordId)
      }
    }
    // With INSERT OR REPLACE, a conflicting row is deleted and this one written, so a repeated
    // wordId overwrites the earlier correct, wrong and addedAt values. Bind indexes are 1-based
    // and follow the column list order.
    this.__insertAdapterOfMistakeEntity = object : EntityInsertAdapter<MistakeEntity>() {
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `mistakes` (`wordId`,`correct`,`wrong`,`addedAt`) VALUES (?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: MistakeEntity) {
        statement.bindText(1, entity.wordId)
        statement.bindText(2, entity.correct)
        statement.bindText(3, entity.wrong)
        statement.bindLong(4, entity.addedAt)
      }
    }
    // This adapter gives upsertGameScore its upsert behaviour through REPLACE. bestScore and level
    // are Ints, widened to Long because SQLite integers bind as Long.
    this.__insertAdapterOfGameScoreEntity = object : EntityInsertAdapter<GameScoreEntity>() {
      public override fun createQuery(): String = "INSERT OR REPLACE INTO `game_scores` (`gameType`,`bestScore`,`level`) VALUES (?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: GameScoreEntity) {
        statement.bindText(1, entity.gameType)
        statement.bindLong(2, entity.bestScore.toLong())
        statement.bindLong(3, entity.level.toLong())
      }
    }
  }

  /**
   * The (false, true) arguments ask for a writable connection and a transaction around the insert.
   */
  public override suspend fun markSpellingSeen(entity: SpellingSeenEntity): Unit = performSuspending(__db, false, true, { _connection ->
    __insertAdapterOfSpellingSeenEntity.insert(_connection, entity)
  })

  public override suspend fun getAllSpellingSeenIds(): List<String> {
    val _sql: String = "SELECT wordId FROM spelling_seen"
    // The (true, false) arguments ask for a read-only connection with no transaction. An empty
    // table yields an empty list.
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf<String>()
        while (_stmt.step()) {
          val _item: String
          // Index 0 is used because the query selects only the wordId column.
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
   * A single step runs the DELETE, which returns no rows to read.
   */
  public override suspend fun deleteAllSpellingSeen(): Unit = performSuspending(__db, false, true, { _connection ->
    val _sql: String = "DELETE FROM spelling_seen"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  public override suspend fun insertMistake(entity: MistakeEntity): Unit = performSuspending(__db, false, true, { _connection ->
    __insertAdapterOfMistakeEntity.insert(_connection, entity)
  })

  public override suspend fun getAllMistakes(): List<MistakeEntity> {
    val _sql: String = "SELECT * FROM mistakes"
    // Columns are looked up by name because SELECT * follows the table's column order. The lookup
    // throws if a column is missing, before any row is read.
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfWordId: Int = getColumnIndexOrThrow(_stmt, "wordId")
        val _columnIndexOfCorrect: Int = getColumnIndexOrThrow(_stmt, "correct")
        val _columnIndexOfWrong: Int = getColumnIndexOrThrow(_stmt, "wrong")
        val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
        val _result: MutableList<MistakeEntity> = mutableListOf<MistakeEntity>()
        while (_stmt.step()) {
          val _item: MistakeEntity
          val _tmpWordId: String
          _tmpWordId = _stmt.getText(_columnIndexOfWordId)
          val _tmpCorrect: String
          _tmpCorrect = _stmt.getText(_columnIndexOfCorrect)
          val _tmpWrong: String
          _tmpWrong = _stmt.getText(_columnIndexOfWrong)
          val _tmpAddedAt: Long
          _tmpAddedAt = _stmt.getLong(_columnIndexOfAddedAt)
          _item = MistakeEntity(_tmpWordId,_tmpCorrect,_tmpWrong,_tmpAddedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  public override fun observeAllMistakes(): Flow<List<MistakeEntity>> {
    val _sql: String = "SELECT * FROM mistakes"
    // The Flow emits when collected, and again each time the mistakes table is invalidated by a
    // write. Rows are mapped the same way as in getAllMistakes.
    return createFlow(__db, false, arrayOf("mistakes"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfWordId: Int = getColumnIndexOrThrow(_stmt, "wordId")
        val _columnIndexOfCorrect: Int = getColumnIndexOrThrow(_stmt, "correct")
        val _columnIndexOfWrong: Int = getColumnIndexOrThrow(_stmt, "wrong")
        val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
        val _result: MutableList<MistakeEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MistakeEntity
          val _tmpWordId: String
          _tmpWordId = _stmt.getText(_columnIndexOfWordId)
          val _tmpCorrect: String
          _tmpCorrect = _stmt.getText(_columnIndexOfCorrect)
          val _tmpWrong: String
          _tmpWrong = _stmt.getText(_columnIndexOfWrong)
          val _tmpAddedAt: Long
          _tmpAddedAt = _stmt.getLong(_columnIndexOfAddedAt)
          _item = MistakeEntity(_tmpWordId,_tmpCorrect,_tmpWrong,_tmpAddedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Deleting a wordId that is not present changes no rows and raises no error.
   */
  public override suspend fun deleteMistake(wordId: String): Unit = performSuspending(__db, false, true, { _connection ->
    val _sql: String = "DELETE FROM mistakes WHERE wordId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // The only placeholder is ?, at index 1.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, wordId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  public override suspend fun deleteAllMistakes(): Unit = performSuspending(__db, false, true, { _connection ->
    val _sql: String = "DELETE FROM mistakes"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  /**
   * Because its adapter uses REPLACE, a second call for the same gameType overwrites the stored
   * bestScore and level.
   */
  public override suspend fun upsertGameScore(entity: GameScoreEntity): Unit = performSuspending(__db, false, true, { _connection ->
    __insertAdapterOfGameScoreEntity.insert(_connection, entity)
  })

  public override fun observeAllGameScores(): Flow<List<GameScoreEntity>> {
    val _sql: String = "SELECT * FROM game_scores"
    // Re-emits when game_scores changes. Scores are read back as Long and narrowed with toInt.
    return createFlow(__db, false, arrayOf("game_scores"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfGameType: Int = getColumnIndexOrThrow(_stmt, "gameType")
        val _columnIndexOfBestScore: Int = getColumnIndexOrThrow(_stmt, "bestScore")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _result: MutableList<GameScoreEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: GameScoreEntity
          val _tmpGameType: String
          _tmpGameType = _stmt.getText(_columnIndexOfGameType)
          val _tmpBestScore: Int
          // toInt keeps only the low 32 bits. A stored 2147483648 therefore comes back as
          // -2147483648.
          _tmpBestScore = _stmt.getLong(_columnIndexOfBestScore).toInt()
          val _tmpLevel: Int
          _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
          _item = GameScoreEntity(_tmpGameType,_tmpBestScore,_tmpLevel)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Returns null when no row matches gameType. If more than one row matched, only the first would
   * be read.
   */
  public override suspend fun getGameScore(gameType: String): GameScoreEntity? {
    val _sql: String = "SELECT * FROM game_scores WHERE gameType = ?"
    return performSuspending(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, gameType)
        val _columnIndexOfGameType: Int = getColumnIndexOrThrow(_stmt, "gameType")
        val _columnIndexOfBestScore: Int = getColumnIndexOrThrow(_stmt, "bestScore")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _result: GameScoreEntity?
        if (_stmt.step()) {
          val _tmpGameType: String
          _tmpGameType = _stmt.getText(_columnIndexOfGameType)
          val _tmpBestScore: Int
          _tmpBestScore = _stmt.getLong(_columnIndexOfBestScore).toInt()
          val _tmpLevel: Int
          _tmpLevel = _stmt.getLong(_columnIndexOfLevel).toInt()
          _result = GameScoreEntity(_tmpGameType,_tmpBestScore,_tmpLevel)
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
   * Clears every stored score. A later getGameScore then returns null for any gameType.
   */
  public override suspend fun deleteAllGameScores(): Unit = performSuspending(__db, false, true, { _connection ->
    val _sql: String = "DELETE FROM game_scores"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  })

  public companion object {
    // The list is empty because every column maps to String, Int or Long, so no type converters
    // are needed.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
