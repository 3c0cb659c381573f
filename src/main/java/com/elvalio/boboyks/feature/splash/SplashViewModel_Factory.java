package com.elvalio.boboyks.feature.splash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.internal.Factory;
import dagger.internal.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elvalio.boboyks.core.data.UserPreferencesRepository;

/**
 * Factory for creating SplashViewModel instances.
 * Injects UserPreferencesRepository, FirebaseAnalytics, FirebaseCrashlytics, and FirebaseRemoteConfig
 * dependencies.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Provider for UserPreferencesRepository dependency.
   */
  private final Provider<UserPreferencesRepository> preferencesRepositoryProvider;

  /**
   * Provider for FirebaseAnalytics dependency.
   */
  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * Provider for FirebaseCrashlytics dependency.
   */
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  /**
   * Provider for FirebaseRemoteConfig dependency.
   */
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  /**
   * Constructor initializing dependency providers.
   *
   * @param preferencesRepositoryProvider Provider for user preferences repository
   * @param analyticsProvider Provider for analytics tracking
   * @param crashlyticsProvider Provider for crash reporting
   * @param remoteConfigProvider Provider for remote configuration
   */
  public SplashViewModel_Factory(Provider<UserPreferencesRepository> preferencesRepositoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    // The four providers are kept unresolved. Analytics, crash reporting and remote config are not
    // touched while the factory is built.
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Gets instance of SplashViewModel with dependencies injected.
   *
   * @return SplashViewModel instance with required dependencies
   */
  @Override
  public SplashViewModel get() {
    // Resolves the four providers left to right on every call and returns a new SplashViewModel.
    // The order matches newInstance. If one provider throws, the ones after it are never asked.
    return newInstance(preferencesRepositoryProvider.get(), analyticsProvider.get(), crashlyticsProvider.get(), remoteConfigProvider.get());
  }

  /**
   * Static factory method to create provider instance.
   *
   * @param preferencesRepositoryProvider Provider for user preferences repository
   * @param analyticsProvider Provider for analytics tracking
   * @param crashlyticsProvider Provider for crash reporting
   * @param remoteConfigProvider Provider for remote configuration
   * @return Factory provider for SplashViewModel
   */
  public static SplashViewModel_Factory create(
      Provider<UserPreferencesRepository> preferencesRepositoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    // Returns a fresh factory each time, unlike the shared key-set factory.
    return new SplashViewModel_Factory(preferencesRepositoryProvider, analyticsProvider, crashlyticsProvider, remoteConfigProvider);
  }

  /**
   * Creates new instance of SplashViewModel.
   *
   * @param preferencesRepository User preferences repository
   * @param analytics Analytics tracking
   * @param crashlytics Crash reporting
   * @param remoteConfig Remote configuration
   * @return SplashViewModel instance with dependencies
   */
  public static SplashViewModel newInstance(UserPreferencesRepository preferencesRepository,
      FirebaseAnalytics analytics, FirebaseCrashlytics crashlytics, FirebaseRemoteConfig remoteConfig) {
    // The arguments pass to the constructor unchanged, with no null checks. The order must stay
    // preferences, analytics, crashlytics, remote config.
    return new SplashViewModel(preferencesRepository, analytics, crashlytics, remoteConfig);
  }
}
