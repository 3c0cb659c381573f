/*
 * On each invoke(), returns a DAO built by one of BoboDatabase_Impl's static factories for the
 * stored database, with the index fixed at construction choosing which factory.
 */
package com.elvalio.boboyks.core.database;

import functions.NodeFactory;

public final class DatabaseDaoProvider implements NodeFactory
{
    public final int caseIndex;
    public final BoboDatabase_Impl database;

    public DatabaseDaoProvider(BoboDatabase_Impl impl, int i) {
        this.caseIndex = i;
        this.database = impl;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BoboDatabase_Impl.createProgressDao(this.database);
            case 1:
                return BoboDatabase_Impl.createGamificationDao(this.database);
            // Every index other than 0 or 1, including negatives, yields the game-score DAO.
            default:
                return BoboDatabase_Impl.createGameScoreDao(this.database);
        }
    }
}
