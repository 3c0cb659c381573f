/*
 * Builds SubtractionViewModel instances for Dagger from providers of a game repository, a
 * gamification repository and a SoundManager. get reads each provider on every call and hands the
 * results to newInstance, which constructs with new, so every call yields a distinct view model.
 * newInstance also lets callers pass ready instances directly.
 */
package com.elvalio.boboyks.feature.games;

import com.elvalio.boboyks.core.data.GameRepository;
import com.elvalio.boboyks.core.data.GamificationRepository;
import com.elvalio.boboyks.core.sound.SoundManager;

public final class SubtractionViewModel_Factory implements dagger.internal.Factory<SubtractionViewModel> {
  private final dagger.internal.Provider gameRepositoryProvider;

  private final dagger.internal.Provider gamificationRepositoryProvider;

  private final dagger.internal.Provider soundManagerProvider;

  public SubtractionViewModel_Factory(dagger.internal.Provider gameRepositoryProvider,
      dagger.internal.Provider gamificationRepositoryProvider,
      dagger.internal.Provider soundManagerProvider) {
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.gamificationRepositoryProvider = gamificationRepositoryProvider;
    this.soundManagerProvider = soundManagerProvider;
  }

  @Override
  public SubtractionViewModel get() {
    // The providers are raw, so these casts are where a wrongly bound provider shows up, as
    // ClassCastException. Their order must match the constructor's parameter order.
    return newInstance((GameRepository) gameRepositoryProvider.get(), (GamificationRepository) gamificationRepositoryProvider.get(), (SoundManager) soundManagerProvider.get());
  }

  public static SubtractionViewModel_Factory create(
      dagger.internal.Provider gameRepositoryProvider,
      dagger.internal.Provider gamificationRepositoryProvider,
      dagger.internal.Provider soundManagerProvider) {
    return new SubtractionViewModel_Factory(gameRepositoryProvider, gamificationRepositoryProvider, soundManagerProvider);
  }

  public static SubtractionViewModel newInstance(GameRepository gameRepository,
      GamificationRepository gamificationRepository, SoundManager soundManager) {
    return new SubtractionViewModel(gameRepository, gamificationRepository, soundManager);
  }
}
