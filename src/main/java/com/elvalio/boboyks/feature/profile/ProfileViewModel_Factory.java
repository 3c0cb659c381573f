/*
 * Builds ProfileViewModel instances for Dagger from four providers. get pulls a context, a
 * preferences repository, a gamification repository and the database, casts each one, and hands
 * them to newInstance, which calls the constructor. Values are requested afresh on every get, so
 * each provider decides whether they are shared.
 */
package com.elvalio.boboyks.feature.profile;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.elvalio.boboyks.core.data.GamificationRepository;
import com.elvalio.boboyks.core.data.UserPreferencesRepository;
import com.elvalio.boboyks.core.database.BoboDatabase;

public final class ProfileViewModel_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider preferencesRepositoryProvider;

  private final Provider gamificationRepositoryProvider;

  private final Provider databaseProvider;

  public ProfileViewModel_Factory(Provider contextProvider,
      Provider preferencesRepositoryProvider,
      Provider gamificationRepositoryProvider,
      Provider databaseProvider) {
    this.contextProvider = contextProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.gamificationRepositoryProvider = gamificationRepositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The providers are raw, so each cast throws ClassCastException if a provider yields the wrong
    // type; the argument order must match newInstance.
    return newInstance((Context) contextProvider.get(),
        (UserPreferencesRepository) preferencesRepositoryProvider.get(),
        (GamificationRepository) gamificationRepositoryProvider.get(),
        (BoboDatabase) databaseProvider.get());
  }

  /**
   * create and the constructor take the four providers in the same order; swapping two still
   * compiles and fails only at a cast in get.
   */
  public static ProfileViewModel_Factory create(Provider contextProvider,
      Provider preferencesRepositoryProvider,
      Provider gamificationRepositoryProvider,
      Provider databaseProvider) {
    return new ProfileViewModel_Factory(contextProvider, preferencesRepositoryProvider, gamificationRepositoryProvider, databaseProvider);
  }

  public static ProfileViewModel newInstance(Context context,
      UserPreferencesRepository preferencesRepository,
      GamificationRepository gamificationRepository, BoboDatabase database) {
    return new ProfileViewModel(context, preferencesRepository, gamificationRepository, database);
  }
}
