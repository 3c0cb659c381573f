package com.elvalio.boboyks.feature.games;

import android.content.Context;

import com.elvalio.boboyks.core.content.ContentLoader;
import com.elvalio.boboyks.core.data.GameRepository;
import com.elvalio.boboyks.core.data.GamificationRepository;
import com.elvalio.boboyks.core.sound.SoundManager;

/**
 * Builds an AuthorMatchingViewModel from five injected sources held as fields.
 */
public final class AuthorMatchingViewModel_Factory implements K2.c_2 {
  private final K2.c_2 contextProvider;

  private final K2.c_2 gameRepositoryProvider;

  private final K2.c_2 gamificationRepositoryProvider;

  private final K2.c_2 contentLoaderProvider;

  private final K2.c_2 soundManagerProvider;

  public AuthorMatchingViewModel_Factory(K2.c_2 contextProvider,
      K2.c_2 gameRepositoryProvider,
      K2.c_2 gamificationRepositoryProvider,
      K2.c_2 contentLoaderProvider, K2.c_2 soundManagerProvider) {
    this.contextProvider = contextProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.gamificationRepositoryProvider = gamificationRepositoryProvider;
    this.contentLoaderProvider = contentLoaderProvider;
    this.soundManagerProvider = soundManagerProvider;
  }

  /**
   * Every get() call reads each source again and builds a new view model, because nothing is
   * cached here.
   */
  @Override
  public AuthorMatchingViewModel get() {
    // The casts follow the constructor's parameter order. A source that returns the wrong type
    // fails here with ClassCastException.
    return newInstance((Context) contextProvider.get(), (GameRepository) gameRepositoryProvider.get(), (GamificationRepository) gamificationRepositoryProvider.get(), (ContentLoader) contentLoaderProvider.get(), (SoundManager) soundManagerProvider.get());
  }

  public static AuthorMatchingViewModel_Factory create(K2.c_2 contextProvider,
      K2.c_2 gameRepositoryProvider,
      K2.c_2 gamificationRepositoryProvider,
      K2.c_2 contentLoaderProvider, K2.c_2 soundManagerProvider) {
    return new AuthorMatchingViewModel_Factory(contextProvider, gameRepositoryProvider, gamificationRepositoryProvider, contentLoaderProvider, soundManagerProvider);
  }

  /**
   * Takes already resolved dependencies, so a caller can build the view model without the sources.
   */
  public static AuthorMatchingViewModel newInstance(Context context, GameRepository gameRepository,
      GamificationRepository gamificationRepository, ContentLoader contentLoader,
      SoundManager soundManager) {
    return new AuthorMatchingViewModel(context, gameRepository, gamificationRepository, contentLoader, soundManager);
  }
}
