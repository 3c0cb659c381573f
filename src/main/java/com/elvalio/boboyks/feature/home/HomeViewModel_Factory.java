/*
 * Builds HomeViewModel instances for Dagger from five providers: an Android Context, the user
 * preferences, gamification and journey repositories, and a java.time Clock. create wraps the
 * providers in a factory, and get reads each provider and passes the values to newInstance, which
 * calls the constructor. Because the providers are read again on every get, each call yields a new
 * view model. Whether the dependencies themselves are shared depends on the providers handed in.
 */
package com.elvalio.boboyks.feature.home;

import android.content.Context;

import com.elvalio.boboyks.core.data.GamificationRepository;
import com.elvalio.boboyks.core.data.JourneyRepository;
import com.elvalio.boboyks.core.data.UserPreferencesRepository;

import dagger.internal.Provider;

import java.time.Clock;

public final class HomeViewModel_Factory implements Provider<HomeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<GamificationRepository> gamificationRepositoryProvider;

  private final Provider<JourneyRepository> journeyRepositoryProvider;

  private final Provider<Clock> clockProvider;

  public HomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserPreferencesRepository> preferencesRepositoryProvider,
      Provider<GamificationRepository> gamificationRepositoryProvider,
      Provider<JourneyRepository> journeyRepositoryProvider, Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.gamificationRepositoryProvider = gamificationRepositoryProvider;
    this.journeyRepositoryProvider = journeyRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public HomeViewModel get() {
    // The providers are read in constructor parameter order, so a change to the HomeViewModel
    // constructor must be mirrored here, in create and in newInstance.
    return newInstance(contextProvider.get(), preferencesRepositoryProvider.get(), gamificationRepositoryProvider.get(), journeyRepositoryProvider.get(), clockProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserPreferencesRepository> preferencesRepositoryProvider,
      Provider<GamificationRepository> gamificationRepositoryProvider,
      Provider<JourneyRepository> journeyRepositoryProvider, Provider<Clock> clockProvider) {
    return new HomeViewModel_Factory(contextProvider, preferencesRepositoryProvider, gamificationRepositoryProvider, journeyRepositoryProvider, clockProvider);
  }

  /**
   * This is static so a caller that already holds the dependencies can build a view model without
   * going through providers.
   */
  public static HomeViewModel newInstance(Context context,
      UserPreferencesRepository preferencesRepository,
      GamificationRepository gamificationRepository, JourneyRepository journeyRepository,
      Clock clock) {
    return new HomeViewModel(context, preferencesRepository, gamificationRepository, journeyRepository, clock);
  }
}
