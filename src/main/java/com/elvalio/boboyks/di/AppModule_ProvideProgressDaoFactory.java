/*
 * Supplies ProgressDao: get() reads a BoboDatabase from dbProvider and hands it to
 * provideProgressDao, which asks AppModule for the DAO and throws if it gets null. The factory
 * keeps only the provider, so each get() makes a new database lookup and DAO request.
 */
package com.elvalio.boboyks.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Preconditions;

import com.elvalio.boboyks.core.database.BoboDatabase;
import com.elvalio.boboyks.core.database.dao.ProgressDao;

public final class AppModule_ProvideProgressDaoFactory implements Factory<ProgressDao> {
  private final Provider<BoboDatabase> dbProvider;

  public AppModule_ProvideProgressDaoFactory(Provider<BoboDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ProgressDao get() {
    return provideProgressDao((BoboDatabase) dbProvider.get());
  }

  public static AppModule_ProvideProgressDaoFactory create(Provider<BoboDatabase> dbProvider) {
    return new AppModule_ProvideProgressDaoFactory(dbProvider);
  }

  public static ProgressDao provideProgressDao(BoboDatabase db) {
    ProgressDao dao = AppModule.INSTANCE.provideProgressDao(db);
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
