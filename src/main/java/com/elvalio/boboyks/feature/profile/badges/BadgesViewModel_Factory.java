/*
 * Lets Dagger create BadgesViewModel: get asks the single provider for a GamificationRepository,
 * casts it and passes it to newInstance, which calls the constructor; create builds the same
 * factory statically.
 */
package com.elvalio.boboyks.feature.profile.badges;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.elvalio.boboyks.core.data.GamificationRepository;

public final class BadgesViewModel_Factory implements Factory {
  private final Provider gamificationRepositoryProvider;

  public BadgesViewModel_Factory(
      Provider gamificationRepositoryProvider) {
    this.gamificationRepositoryProvider = gamificationRepositoryProvider;
  }

  @Override
  public BadgesViewModel get() {
    // A repository is requested on each get; a wrong type from the raw provider throws
    // ClassCastException.
    return newInstance((GamificationRepository) gamificationRepositoryProvider.get());
  }

  public static BadgesViewModel_Factory create(
      Provider gamificationRepositoryProvider) {
    return new BadgesViewModel_Factory(gamificationRepositoryProvider);
  }

  public static BadgesViewModel newInstance(GamificationRepository gamificationRepository) {
    return new BadgesViewModel(gamificationRepository);
  }
}
