package com.elvalio.boboyks.di;

import provider.Provider2;

import checks.Preconditions;

import com.elvalio.boboyks.core.database.BoboDatabase;
import com.elvalio.boboyks.core.database.dao.ProgressDao;

public final class AppModule_ProvideProgressDaoFactory implements Provider2 {
  private final Provider2 dbProvider;

  public AppModule_ProvideProgressDaoFactory(Provider2 dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ProgressDao get() {
    // The DAO is taken from the database returned by dbProvider on this call. Nothing is cached,
    // so sharing follows dbProvider's scoping.
    return provideProgressDao((BoboDatabase) dbProvider.get());
  }

  public static AppModule_ProvideProgressDaoFactory create(Provider2 dbProvider) {
    return new AppModule_ProvideProgressDaoFactory(dbProvider);
  }

  public static ProgressDao provideProgressDao(BoboDatabase db) {
    ProgressDao dao = AppModule.INSTANCE.provideProgressDao(db);
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
