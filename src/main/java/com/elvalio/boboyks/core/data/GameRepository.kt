/*
 * Stores per-game scores, answer mistakes and the IDs of spelling words already seen, all through
 * one DAO. Saving a score reads the stored row first, so the best score never drops while the
 * level is replaced by the latest one. A reset clears all three kinds of data.
 */
package com.elvalio.boboyks.core.data

import com.elvalio.boboyks.core.database.dao.GameScoreDao
import com.elvalio.boboyks.core.database.entity.GameScoreEntity
import com.elvalio.boboyks.core.database.entity.MistakeEntity
import com.elvalio.boboyks.core.database.entity.SpellingSeenEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GameRepository @Inject constructor(
    private val gameScoreDao: GameScoreDao
) {
    suspend fun getGameScore(gameId: String): GameScoreEntity? =
        gameScoreDao.getGameScore(gameId)

    fun observeAllGameScores() = gameScoreDao.observeAllGameScores()

    suspend fun saveGameScore(gameId: String, score: Int, level: Int) {
        val existing = gameScoreDao.getGameScore(gameId)
        // With a stored best of 40 and a new score of 25, the row keeps 40 but takes the new
        // level; with no stored row, the new score is saved as the best.
        val bestScore = if (existing != null) maxOf(existing.bestScore, score) else score
        gameScoreDao.upsertGameScore(
            GameScoreEntity(gameId, bestScore, level)
        )
    }

    // Mistakes
    suspend fun addMistake(question: String, correctAnswer: String, userAnswer: String) {
        gameScoreDao.insertMistake(
            MistakeEntity(question, correctAnswer, userAnswer)
        )
    }

    suspend fun getAllMistakes(): List<MistakeEntity> = gameScoreDao.getAllMistakes()

    fun observeMistakes() = gameScoreDao.observeAllMistakes()

    /**
     * Mistakes are removed by their question text alone.
     */
    suspend fun removeMistake(question: String) {
        gameScoreDao.deleteMistake(question)
    }

    // Spelling seen word IDs
    suspend fun getSpellingSeenIds(): Set<String> = gameScoreDao.getAllSpellingSeenIds().toSet()

    suspend fun markSpellingSeen(wordId: String) {
        gameScoreDao.markSpellingSeen(SpellingSeenEntity(wordId))
    }

    /**
     * The three deletes run one after another, so if one throws, the tables cleared before it stay
     * cleared.
     */
    suspend fun resetAllGameData() {
        gameScoreDao.deleteAllSpellingSeen()
        gameScoreDao.deleteAllMistakes()
        gameScoreDao.deleteAllGameScores()
    }
}
