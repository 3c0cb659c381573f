/*
 * Builds a GameRepository from a game score DAO provider. get asks the provider for a DAO each
 * time and passes it to newInstance, which calls the constructor directly. Nothing is cached, so
 * every call to get returns a new repository.
 */
package com.elvalio.boboyks.core.data;

import dagger.internal.Provider;

import com.elvalio.boboyks.core.database.dao.GameScoreDao;

public final class GameRepository_Factory implements Provider<GameRepository> {
  private final Provider<GameScoreDao> gameScoreDaoProvider;

  public GameRepository_Factory(Provider<GameScoreDao> gameScoreDaoProvider) {
    this.gameScoreDaoProvider = gameScoreDaoProvider;
  }

  @Override
  public GameRepository get() {
    return newInstance(gameScoreDaoProvider.get());
  }

  public static GameRepository_Factory create(
      Provider<GameScoreDao> gameScoreDaoProvider) {
    return new GameRepository_Factory(gameScoreDaoProvider);
  }

  public static GameRepository newInstance(GameScoreDao gameScoreDao) {
    return new GameRepository(gameScoreDao);
  }
}
