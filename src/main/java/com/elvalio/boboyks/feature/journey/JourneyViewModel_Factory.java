/*
 * Builds JourneyViewModel instances for Dagger from four providers: the user-preferences,
 * gamification and journey repositories, and a java.time.Clock. The constructor stores the
 * providers. Each get call pulls a value from every provider before calling the constructor, so
 * this class caches no repository or clock. newInstance builds the view model directly when the
 * dependencies are already at hand.
 */
package com.elvalio.boboyks.feature.journey;

import dagger.internal.Provider;

import com.elvalio.boboyks.core.data.GamificationRepository;
import com.elvalio.boboyks.core.data.JourneyRepository;
import com.elvalio.boboyks.core.data.UserPreferencesRepository;

import java.time.Clock;

public final class JourneyViewModel_Factory implements Provider<JourneyViewModel> {
  /**
   * The providers are untyped and get casts their results, so a provider that yields the wrong
   * type fails with ClassCastException when get runs, not at construction.
   */
  private final Provider preferencesRepositoryProvider;

  private final Provider gamificationRepositoryProvider;

  private final Provider journeyRepositoryProvider;

  private final Provider clockProvider;

  public JourneyViewModel_Factory(
      Provider preferencesRepositoryProvider,
      Provider gamificationRepositoryProvider,
      Provider journeyRepositoryProvider,
      Provider clockProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.gamificationRepositoryProvider = gamificationRepositoryProvider;
    this.journeyRepositoryProvider = journeyRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public JourneyViewModel get() {
    // Argument order must match the JourneyViewModel constructor: preferences, gamification,
    // journey, clock.
    return newInstance((UserPreferencesRepository) preferencesRepositoryProvider.get(), (GamificationRepository) gamificationRepositoryProvider.get(), (JourneyRepository) journeyRepositoryProvider.get(), (Clock) clockProvider.get());
  }

  /**
   * Static entry point that returns a new factory on every call rather than a shared one.
   */
  public static JourneyViewModel_Factory create(
      Provider preferencesRepositoryProvider,
      Provider gamificationRepositoryProvider,
      Provider journeyRepositoryProvider,
      Provider clockProvider) {
    return new JourneyViewModel_Factory(preferencesRepositoryProvider, gamificationRepositoryProvider, journeyRepositoryProvider, clockProvider);
  }

  public static JourneyViewModel newInstance(UserPreferencesRepository preferencesRepository,
      GamificationRepository gamificationRepository, JourneyRepository journeyRepository,
      Clock clock) {
    return new JourneyViewModel(preferencesRepository, gamificationRepository, journeyRepository, clock);
  }
}
