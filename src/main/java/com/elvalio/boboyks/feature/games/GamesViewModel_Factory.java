/*
 * Creates GamesViewModel from a single GameRepository provider. get resolves the provider, casts
 * its value and hands it to newInstance, which calls the constructor. create builds the factory
 * statically and resolves nothing itself.
 */
package com.elvalio.boboyks.feature.games;

import com.elvalio.boboyks.core.data.GameRepository;

public final class GamesViewModel_Factory implements dagger.internal.Factory<GamesViewModel> {
  private final dagger.internal.Provider gameRepositoryProvider;

  public GamesViewModel_Factory(dagger.internal.Provider gameRepositoryProvider) {
    this.gameRepositoryProvider = gameRepositoryProvider;
  }

  @Override
  public GamesViewModel get() {
    return newInstance((GameRepository) gameRepositoryProvider.get());
  }

  public static GamesViewModel_Factory create(dagger.internal.Provider gameRepositoryProvider) {
    return new GamesViewModel_Factory(gameRepositoryProvider);
  }

  /**
   * Direct construction for callers that already have a repository.
   */
  public static GamesViewModel newInstance(GameRepository gameRepository) {
    return new GamesViewModel(gameRepository);
  }
}
