/*
 * Declares the Room database as an abstract class with three abstract accessors, one each for the
 * progress, gamification and game-score DAOs; Room builds the concrete implementation that
 * supplies them.
 */
package com.elvalio.boboyks.core.database;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.RoomDatabase;

import com.elvalio.boboyks.core.database.dao.GameScoreDao;
import com.elvalio.boboyks.core.database.dao.GamificationDao;
import com.elvalio.boboyks.core.database.dao.ProgressDao;

/**
 * Offline taved bazasi (Room).
 *
 * Hozir 3 ta DAO: [ProgressDao], [GamificationDao], [GameScoreDao].
 */
@StabilityInferred(parameters = 0)
public abstract class BoboDatabase extends RoomDatabase {
    public abstract ProgressDao progressDao();

    public abstract GamificationDao gamificationDao();

    public abstract GameScoreDao gameScoreDao();
}
