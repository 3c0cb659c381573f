/*
 * Builds AuthorMatchingViewModel instances for dependency injection from five stored providers,
 * one per constructor dependency. Building the factory through the constructor or create resolves
 * nothing. Each get call reads every provider, casts the value to its expected type and hands all
 * five to newInstance, which calls the view model constructor. Because the providers are raw
 * types, a wrong binding shows up as a ClassCastException inside get rather than when the factory
 * is created.
 */
package com.elvalio.boboyks.feature.games;

import android.content.Context;

import com.elvalio.boboyks.core.content.ContentLoader;
import com.elvalio.boboyks.core.data.GameRepository;
import com.elvalio.boboyks.core.data.GamificationRepository;
import com.elvalio.boboyks.core.sound.SoundManager;

public final class AuthorMatchingViewModel_Factory implements dagger.internal.Factory<AuthorMatchingViewModel> {
  /**
   * Untyped provider fields; get reads them in the constructor's parameter order: context, game
   * repository, gamification repository, content loader, sound manager.
   */
  private final dagger.internal.Provider contextProvider;

  private final dagger.internal.Provider gameRepositoryProvider;

  private final dagger.internal.Provider gamificationRepositoryProvider;

  private final dagger.internal.Provider contentLoaderProvider;

  private final dagger.internal.Provider soundManagerProvider;

  public AuthorMatchingViewModel_Factory(dagger.internal.Provider contextProvider,
      dagger.internal.Provider gameRepositoryProvider,
      dagger.internal.Provider gamificationRepositoryProvider,
      dagger.internal.Provider contentLoaderProvider, dagger.internal.Provider soundManagerProvider) {
    this.contextProvider = contextProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.gamificationRepositoryProvider = gamificationRepositoryProvider;
    this.contentLoaderProvider = contentLoaderProvider;
    this.soundManagerProvider = soundManagerProvider;
  }

  @Override
  public AuthorMatchingViewModel get() {
    return newInstance((Context) contextProvider.get(), (GameRepository) gameRepositoryProvider.get(), (GamificationRepository) gamificationRepositoryProvider.get(), (ContentLoader) contentLoaderProvider.get(), (SoundManager) soundManagerProvider.get());
  }

  /**
   * Static alternative to the constructor; no provider's get is called here, so nothing is
   * resolved until the factory's get runs.
   */
  public static AuthorMatchingViewModel_Factory create(dagger.internal.Provider contextProvider,
      dagger.internal.Provider gameRepositoryProvider,
      dagger.internal.Provider gamificationRepositoryProvider,
      dagger.internal.Provider contentLoaderProvider, dagger.internal.Provider soundManagerProvider) {
    return new AuthorMatchingViewModel_Factory(contextProvider, gameRepositoryProvider, gamificationRepositoryProvider, contentLoaderProvider, soundManagerProvider);
  }

  /**
   * Direct construction without providers, for callers that already hold all five dependencies.
   */
  public static AuthorMatchingViewModel newInstance(Context context, GameRepository gameRepository,
      GamificationRepository gamificationRepository, ContentLoader contentLoader,
      SoundManager soundManager) {
    return new AuthorMatchingViewModel(context, gameRepository, gamificationRepository, contentLoader, soundManager);
  }
}
