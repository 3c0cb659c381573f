/*
 * Supplies GameScoreDao: get() pulls a BoboDatabase from dbProvider, and the static
 * provideGameScoreDao asks AppModule for that database's DAO, rejecting a null result. The
 * database is fetched on every get(), so the DAO comes from whatever database the provider returns
 * at that moment.
 */
package com.elvalio.boboyks.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Preconditions;

import com.elvalio.boboyks.core.database.BoboDatabase;
import com.elvalio.boboyks.core.database.dao.GameScoreDao;

public final class AppModule_ProvideGameScoreDaoFactory implements Factory<GameScoreDao> {
  private final Provider<BoboDatabase> dbProvider;

  public AppModule_ProvideGameScoreDaoFactory(Provider<BoboDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public GameScoreDao get() {
    return provideGameScoreDao((BoboDatabase) dbProvider.get());
  }

  public static AppModule_ProvideGameScoreDaoFactory create(Provider<BoboDatabase> dbProvider) {
    return new AppModule_ProvideGameScoreDaoFactory(dbProvider);
  }

  public static GameScoreDao provideGameScoreDao(BoboDatabase db) {
    GameScoreDao dao = AppModule.INSTANCE.provideGameScoreDao(db);
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
