package com.elvalio.boboyks.core.database.dao;

import coroutines.SuspendContinuation;

import com.elvalio.boboyks.core.database.entity.GameScoreEntity;
import com.elvalio.boboyks.core.database.entity.MistakeEntity;
import com.elvalio.boboyks.core.database.entity.SpellingSeenEntity;

import flow.ObservableFlow;

/**
 * Calls that take a continuation are suspend-style and return Object. The observe methods take
 * none and return a flow instead.
 */
public interface GameScoreDao {

    public abstract Object getGameScore(String gameId, SuspendContinuation continuation);

    public abstract ObservableFlow observeAllGameScores();

    public abstract Object upsertGameScore(GameScoreEntity gameScoreEntity, SuspendContinuation continuation);

    public abstract Object getAllMistakes(SuspendContinuation continuation);

    public abstract ObservableFlow observeAllMistakes();

    public abstract Object insertMistake(MistakeEntity mistakeEntity, SuspendContinuation continuation);

    /**
     * Removes a single mistake by its id. The deleteAll methods below each clear one table, so
     * resetting game data needs all three.
     */
    public abstract Object deleteMistake(String id, SuspendContinuation continuation);

    public abstract Object markSpellingSeen(SpellingSeenEntity spellingSeenEntity, SuspendContinuation continuation);

    public abstract Object getAllSpellingSeenIds(SuspendContinuation continuation);

    public abstract Object deleteAllGameScores(SuspendContinuation continuation);

    public abstract Object deleteAllMistakes(SuspendContinuation continuation);

    public abstract Object deleteAllSpellingSeen(SuspendContinuation continuation);
}
