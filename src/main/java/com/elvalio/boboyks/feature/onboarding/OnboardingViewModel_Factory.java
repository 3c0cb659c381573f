/*
 * Builds OnboardingViewModel instances for Dagger. get() pulls a UserPreferencesRepository from
 * the stored provider and passes it to newInstance, so every call yields a new view model.
 */
package com.elvalio.boboyks.feature.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.elvalio.boboyks.core.data.UserPreferencesRepository;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<UserPreferencesRepository> preferencesRepositoryProvider;

  public OnboardingViewModel_Factory(
      Provider<UserPreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // The provider is asked again on every get(), so whether the repository is shared between view
    // models depends on how that provider is scoped.
    return newInstance((UserPreferencesRepository) preferencesRepositoryProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<UserPreferencesRepository> preferencesRepositoryProvider) {
    return new OnboardingViewModel_Factory(preferencesRepositoryProvider);
  }

  public static OnboardingViewModel newInstance(
      UserPreferencesRepository preferencesRepository) {
    return new OnboardingViewModel(preferencesRepository);
  }
}
