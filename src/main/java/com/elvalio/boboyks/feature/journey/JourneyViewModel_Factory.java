package com.elvalio.boboyks.feature.journey;

import com.elvalio.boboyks.core.data.GamificationRepository;
import com.elvalio.boboyks.core.data.JourneyRepository;
import com.elvalio.boboyks.core.data.UserPreferencesRepository;

import java.time.Clock;

/**
 * Builds a new JourneyViewModel on every get() call from four providers and caches no instance
 * itself.
 */
public final class JourneyViewModel_Factory implements K2.c_2 {
  private final K2.c_2 preferencesRepositoryProvider;

  private final K2.c_2 gamificationRepositoryProvider;

  private final K2.c_2 journeyRepositoryProvider;

  private final K2.c_2 clockProvider;

  public JourneyViewModel_Factory(
      K2.c_2 preferencesRepositoryProvider,
      K2.c_2 gamificationRepositoryProvider,
      K2.c_2 journeyRepositoryProvider,
      K2.c_2 clockProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.gamificationRepositoryProvider = gamificationRepositoryProvider;
    this.journeyRepositoryProvider = journeyRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public JourneyViewModel get() {
    // Each provider is read again on every call, and the casts follow the constructor's order:
    // preferences, gamification, journey, clock.
    return newInstance((UserPreferencesRepository) preferencesRepositoryProvider.get(), (GamificationRepository) gamificationRepositoryProvider.get(), (JourneyRepository) journeyRepositoryProvider.get(), (Clock) clockProvider.get());
  }

  public static JourneyViewModel_Factory create(
      K2.c_2 preferencesRepositoryProvider,
      K2.c_2 gamificationRepositoryProvider,
      K2.c_2 journeyRepositoryProvider,
      K2.c_2 clockProvider) {
    return new JourneyViewModel_Factory(preferencesRepositoryProvider, gamificationRepositoryProvider, journeyRepositoryProvider, clockProvider);
  }

  /**
   * Constructs directly from dependencies that are already resolved, bypassing the providers.
   */
  public static JourneyViewModel newInstance(UserPreferencesRepository preferencesRepository,
      GamificationRepository gamificationRepository, JourneyRepository journeyRepository,
      Clock clock) {
    return new JourneyViewModel(preferencesRepository, gamificationRepository, journeyRepository, clock);
  }
}
