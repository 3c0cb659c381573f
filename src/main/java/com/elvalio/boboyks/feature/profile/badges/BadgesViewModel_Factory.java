package com.elvalio.boboyks.feature.profile.badges;

import inject.Provider2;

import com.elvalio.boboyks.core.data.GamificationRepository;

/**
 * Creates a new BadgesViewModel on every get(), reading the repository from its provider at that
 * moment.
 */
public final class BadgesViewModel_Factory implements Provider2 {
  private final Provider2 gamificationRepositoryProvider;

  public BadgesViewModel_Factory(
      Provider2 gamificationRepositoryProvider) {
    this.gamificationRepositoryProvider = gamificationRepositoryProvider;
  }

  @Override
  public BadgesViewModel get() {
    // Fails with ClassCastException if the provider is bound to another type.
    return newInstance((GamificationRepository) gamificationRepositoryProvider.get());
  }

  public static BadgesViewModel_Factory create(
      Provider2 gamificationRepositoryProvider) {
    return new BadgesViewModel_Factory(gamificationRepositoryProvider);
  }

  public static BadgesViewModel newInstance(GamificationRepository gamificationRepository) {
    return new BadgesViewModel(gamificationRepository);
  }
}
