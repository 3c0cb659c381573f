package com.elvalio.boboyks.feature.games;

import com.elvalio.boboyks.core.data.GameRepository;

public final class GamesViewModel_Factory implements K2.c_2 {
  private final K2.c_2 gameRepositoryProvider;

  public GamesViewModel_Factory(K2.c_2 gameRepositoryProvider) {
    this.gameRepositoryProvider = gameRepositoryProvider;
  }

  @Override
  public GamesViewModel get() {
    return newInstance((GameRepository) gameRepositoryProvider.get());
  }

  public static GamesViewModel_Factory create(K2.c_2 gameRepositoryProvider) {
    return new GamesViewModel_Factory(gameRepositoryProvider);
  }

  public static GamesViewModel newInstance(GameRepository gameRepository) {
    return new GamesViewModel(gameRepository);
  }
}
