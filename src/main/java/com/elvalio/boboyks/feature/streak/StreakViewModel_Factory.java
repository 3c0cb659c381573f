/*
 * Builds StreakViewModel instances for Dagger. get pulls a GamificationRepository from the stored
 * provider and hands it to newInstance, so each get call creates a new view model. create and
 * newInstance are static entry points for callers that hold a provider or a ready repository.
 */
package com.elvalio.boboyks.feature.streak;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.elvalio.boboyks.core.data.GamificationRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StreakViewModel_Factory implements Factory<StreakViewModel> {
  private final Provider<GamificationRepository> gamificationRepositoryProvider;

  public StreakViewModel_Factory(Provider<GamificationRepository> gamificationRepositoryProvider) {
    this.gamificationRepositoryProvider = gamificationRepositoryProvider;
  }

  @Override
  public StreakViewModel get() {
    // The repository is requested on every call, not when the factory is built.
    return newInstance(gamificationRepositoryProvider.get());
  }

  public static StreakViewModel_Factory create(
      Provider<GamificationRepository> gamificationRepositoryProvider) {
    return new StreakViewModel_Factory(gamificationRepositoryProvider);
  }

  public static StreakViewModel newInstance(GamificationRepository gamificationRepository) {
    return new StreakViewModel(gamificationRepository);
  }
}
