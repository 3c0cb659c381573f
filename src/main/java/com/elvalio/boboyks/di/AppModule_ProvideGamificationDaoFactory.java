/*
 * Supplies GamificationDao from a BoboDatabase: get() reads the database from dbProvider,
 * AppModule.provideGamificationDao turns it into the DAO, and Preconditions rejects a null DAO.
 * The static provideGamificationDao can also be called directly with a database already in hand,
 * skipping the provider.
 */
package com.elvalio.boboyks.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.internal.Preconditions;

import com.elvalio.boboyks.core.database.BoboDatabase;
import com.elvalio.boboyks.core.database.dao.GamificationDao;

public final class AppModule_ProvideGamificationDaoFactory implements Factory<GamificationDao> {
  private final Provider<BoboDatabase> dbProvider;

  public AppModule_ProvideGamificationDaoFactory(Provider<BoboDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public GamificationDao get() {
    return provideGamificationDao((BoboDatabase) dbProvider.get());
  }

  public static AppModule_ProvideGamificationDaoFactory create(Provider<BoboDatabase> dbProvider) {
    return new AppModule_ProvideGamificationDaoFactory(dbProvider);
  }

  public static GamificationDao provideGamificationDao(BoboDatabase db) {
    GamificationDao dao = AppModule.INSTANCE.provideGamificationDao(db);
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
