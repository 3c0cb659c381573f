/*
 * Builds SpellingGameViewModel instances for Dagger from six providers: a Context, the game,
 * gamification and user preference repositories, a ContentLoader and a SoundManager. create wraps
 * the providers in a factory. get pulls one value from each provider and passes them to
 * newInstance, which calls the view model constructor directly. Because get constructs with new on
 * each call, every call yields a distinct view model.
 */
package com.elvalio.boboyks.feature.games;

import android.content.Context;

import com.elvalio.boboyks.core.content.ContentLoader;
import com.elvalio.boboyks.core.data.GameRepository;
import com.elvalio.boboyks.core.data.GamificationRepository;
import com.elvalio.boboyks.core.data.UserPreferencesRepository;
import com.elvalio.boboyks.core.sound.SoundManager;

public final class SpellingGameViewModel_Factory implements dagger.internal.Factory<SpellingGameViewModel> {
  /**
   * The providers are raw, so the casts in get are the only type check. A provider bound to the
   * wrong type fails with ClassCastException when get runs, not when the factory is constructed.
   */
  private final dagger.internal.Provider contextProvider;

  private final dagger.internal.Provider gameRepositoryProvider;

  private final dagger.internal.Provider gamificationRepositoryProvider;

  private final dagger.internal.Provider preferencesRepositoryProvider;

  private final dagger.internal.Provider contentLoaderProvider;

  private final dagger.internal.Provider soundManagerProvider;

  public SpellingGameViewModel_Factory(dagger.internal.Provider contextProvider,
      dagger.internal.Provider gameRepositoryProvider,
      dagger.internal.Provider gamificationRepositoryProvider,
      dagger.internal.Provider preferencesRepositoryProvider,
      dagger.internal.Provider contentLoaderProvider,
      dagger.internal.Provider soundManagerProvider) {
    this.contextProvider = contextProvider;
    this.gameRepositoryProvider = gameRepositoryProvider;
    this.gamificationRepositoryProvider = gamificationRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.contentLoaderProvider = contentLoaderProvider;
    this.soundManagerProvider = soundManagerProvider;
  }

  @Override
  public SpellingGameViewModel get() {
    // The six providers are read in constructor parameter order, context first and sound manager
    // last. Reordering newInstance's parameters requires reordering these casts to match.
    return newInstance((Context) contextProvider.get(), (GameRepository) gameRepositoryProvider.get(), (GamificationRepository) gamificationRepositoryProvider.get(), (UserPreferencesRepository) preferencesRepositoryProvider.get(), (ContentLoader) contentLoaderProvider.get(), (SoundManager) soundManagerProvider.get());
  }

  public static SpellingGameViewModel_Factory create(
      dagger.internal.Provider contextProvider,
      dagger.internal.Provider gameRepositoryProvider,
      dagger.internal.Provider gamificationRepositoryProvider,
      dagger.internal.Provider preferencesRepositoryProvider,
      dagger.internal.Provider contentLoaderProvider,
      dagger.internal.Provider soundManagerProvider) {
    return new SpellingGameViewModel_Factory(contextProvider, gameRepositoryProvider, gamificationRepositoryProvider, preferencesRepositoryProvider, contentLoaderProvider, soundManagerProvider);
  }

  /**
   * Lets callers build a view model from ready instances without going through any provider.
   */
  public static SpellingGameViewModel newInstance(Context context, GameRepository gameRepository,
      GamificationRepository gamificationRepository, UserPreferencesRepository preferencesRepository,
      ContentLoader contentLoader, SoundManager soundManager) {
    return new SpellingGameViewModel(context, gameRepository, gamificationRepository, preferencesRepository, contentLoader, soundManager);
  }
}
