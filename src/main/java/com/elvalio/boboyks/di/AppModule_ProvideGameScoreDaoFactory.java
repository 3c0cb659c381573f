package com.elvalio.boboyks.di;

import provider.Provider2;

import checks.Preconditions;

import com.elvalio.boboyks.core.database.BoboDatabase;
import com.elvalio.boboyks.core.database.dao.GameScoreDao;

public final class AppModule_ProvideGameScoreDaoFactory implements Provider2 {
  private final Provider2 dbProvider;

  public AppModule_ProvideGameScoreDaoFactory(Provider2 dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public GameScoreDao get() {
    // The DAO comes from whatever database dbProvider returns at this call. A provider that builds
    // a new database each time also yields DAOs over separate databases.
    return provideGameScoreDao((BoboDatabase) dbProvider.get());
  }

  public static AppModule_ProvideGameScoreDaoFactory create(Provider2 dbProvider) {
    return new AppModule_ProvideGameScoreDaoFactory(dbProvider);
  }

  public static GameScoreDao provideGameScoreDao(BoboDatabase db) {
    GameScoreDao dao = AppModule.INSTANCE.provideGameScoreDao(db);
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
