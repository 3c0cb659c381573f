package com.elvalio.boboyks.feature.rewards;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.elvalio.boboyks.core.data.GamificationRepository;
import com.elvalio.boboyks.core.sound.SoundManager;

/**
 * Factory for creating BadgeCelebrationViewModel instances.
 * Provides GamificationRepository and SoundManager to the view model.
 */
public final class BadgeCelebrationViewModel_Factory implements Factory<BadgeCelebrationViewModel> {
  /**
   * Provider for GamificationRepository dependency.
   */
  private final Provider<GamificationRepository> gamificationRepositoryProvider;

  /**
   * Provider for SoundManager dependency.
   */
  private final Provider<SoundManager> soundManagerProvider;

  /**
   * Constructor initializing dependency providers.
   *
   * @param gamificationRepositoryProvider Provider for the gamification repository
   * @param soundManagerProvider Provider for the sound manager
   */
  public BadgeCelebrationViewModel_Factory(
      Provider<GamificationRepository> gamificationRepositoryProvider,
      Provider<SoundManager> soundManagerProvider) {
    // Only the providers are stored here. Neither dependency is resolved until get() runs, so
    // building the factory touches no repository or sound code.
    this.gamificationRepositoryProvider = gamificationRepositoryProvider;
    this.soundManagerProvider = soundManagerProvider;
  }

  /**
   * Gets instance of BadgeCelebrationViewModel with dependencies injected.
   *
   * @return BadgeCelebrationViewModel instance built from the provided dependencies
   */
  @Override
  public BadgeCelebrationViewModel get() {
    // Each call asks both providers again and builds a new view model, resolving the repository
    // before the sound manager. Whether the two dependencies are shared across view models depends
    // on the providers.
    return newInstance(gamificationRepositoryProvider.get(), soundManagerProvider.get());
  }

  /**
   * Static factory method to create provider instance.
   *
   * @param gamificationRepositoryProvider Provider for the gamification repository
   * @param soundManagerProvider Provider for the sound manager
   * @return Factory provider for BadgeCelebrationViewModel
   */
  public static BadgeCelebrationViewModel_Factory create(
      Provider<GamificationRepository> gamificationRepositoryProvider,
      Provider<SoundManager> soundManagerProvider) {
    // Returns a new factory on every call; nothing is cached here.
    return new BadgeCelebrationViewModel_Factory(gamificationRepositoryProvider, soundManagerProvider);
  }

  /**
   * Creates new instance of BadgeCelebrationViewModel.
   *
   * @param gamificationRepository Injected gamification repository
   * @param soundManager Injected sound manager
   * @return BadgeCelebrationViewModel instance with configured dependencies
   */
  public static BadgeCelebrationViewModel newInstance(
      GamificationRepository gamificationRepository, SoundManager soundManager) {
    // Passes the arguments to the constructor unchanged, with no null checks, and skips the
    // providers entirely.
    return new BadgeCelebrationViewModel(gamificationRepository, soundManager);
  }
}
