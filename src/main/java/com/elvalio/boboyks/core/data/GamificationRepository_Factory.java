/*
 * Builds a GamificationRepository from a DAO, the user preferences repository and a Clock. get
 * fetches one value from each provider in that order, because Java evaluates arguments left to
 * right, and returns a new repository on each call. newInstance is the plain constructor call for
 * code that already holds the three values. The Clock comes from its own binding, so the
 * repository's current time is whatever that binding supplies.
 */
package com.elvalio.boboyks.core.data;

import dagger.internal.Provider;

import com.elvalio.boboyks.core.database.dao.GamificationDao;

import java.time.Clock;

public final class GamificationRepository_Factory implements Provider<GamificationRepository> {
  private final Provider<GamificationDao> gamificationDaoProvider;

  private final Provider<UserPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<Clock> clockProvider;

  public GamificationRepository_Factory(Provider<GamificationDao> gamificationDaoProvider,
      Provider<UserPreferencesRepository> preferencesRepositoryProvider,
      Provider<Clock> clockProvider) {
    this.gamificationDaoProvider = gamificationDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public GamificationRepository get() {
    return newInstance(gamificationDaoProvider.get(), preferencesRepositoryProvider.get(), clockProvider.get());
  }

  public static GamificationRepository_Factory create(
      Provider<GamificationDao> gamificationDaoProvider,
      Provider<UserPreferencesRepository> preferencesRepositoryProvider,
      Provider<Clock> clockProvider) {
    return new GamificationRepository_Factory(gamificationDaoProvider, preferencesRepositoryProvider, clockProvider);
  }

  public static GamificationRepository newInstance(GamificationDao gamificationDao,
      UserPreferencesRepository preferencesRepository, Clock clock) {
    return new GamificationRepository(gamificationDao, preferencesRepository, clock);
  }
}
