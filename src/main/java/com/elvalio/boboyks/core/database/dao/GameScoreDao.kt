package com.elvalio.boboyks.core.database.dao

import com.elvalio.boboyks.core.database.entity.GameScoreEntity
import com.elvalio.boboyks.core.database.entity.MistakeEntity
import com.elvalio.boboyks.core.database.entity.SpellingSeenEntity

import kotlinx.coroutines.flow.Flow

/**
 * Calls that suspend read or write once. The observe methods return a flow instead.
 */
interface GameScoreDao {

    suspend fun getGameScore(gameType: String): GameScoreEntity?

    fun observeAllGameScores(): Flow<List<GameScoreEntity>>

    suspend fun upsertGameScore(entity: GameScoreEntity)

    suspend fun getAllMistakes(): List<MistakeEntity>

    fun observeAllMistakes(): Flow<List<MistakeEntity>>

    suspend fun insertMistake(entity: MistakeEntity)

    /**
     * Removes a single mistake by its id. The deleteAll methods below each clear one table, so
     * resetting game data needs all three.
     */
    suspend fun deleteMistake(wordId: String)

    suspend fun markSpellingSeen(entity: SpellingSeenEntity)

    suspend fun getAllSpellingSeenIds(): List<String>

    suspend fun deleteAllGameScores()

    suspend fun deleteAllMistakes()

    suspend fun deleteAllSpellingSeen()
}
