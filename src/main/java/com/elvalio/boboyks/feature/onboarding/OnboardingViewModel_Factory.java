package com.elvalio.boboyks.feature.onboarding;

import providers.Provider2;

import com.elvalio.boboyks.core.data.UserPreferencesRepository;

/**
 * Supplies a new OnboardingViewModel on every get(); nothing is cached, so each call builds a
 * fresh instance.
 */
public final class OnboardingViewModel_Factory implements Provider2 {
  private final Provider2 preferencesRepositoryProvider;

  public OnboardingViewModel_Factory(
      Provider2 preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // The cast throws ClassCastException if the wrapped provider yields anything but a
    // UserPreferencesRepository.
    return newInstance((UserPreferencesRepository) preferencesRepositoryProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider2 preferencesRepositoryProvider) {
    return new OnboardingViewModel_Factory(preferencesRepositoryProvider);
  }

  public static OnboardingViewModel newInstance(
      UserPreferencesRepository preferencesRepository) {
    return new OnboardingViewModel(preferencesRepository);
  }
}
