/*
 * Builds SpeedReadingViewModel instances for Dagger from five providers: an Android Context, the
 * game repository, the gamification repository, the content loader and the sound manager. create
 * wraps the providers in a new factory. get asks each provider for a value in that order and hands
 * the values to newInstance, which calls the view model constructor with the same five arguments.
 * The argument order must match in get, newInstance and the constructor.
 */
package com.elvalio.boboyks.feature.games;

import android.content.Context;

import com.elvalio.boboyks.core.content.ContentLoader;
import com.elvalio.boboyks.core.data.GameRepository;
import com.elvalio.boboyks.core.data.GamificationRepository;
import com.elvalio.boboyks.core.sound.SoundManager;

public final class SpeedReadingViewModel_Factory implements dagger.internal.Factory<SpeedReadingViewModel> {

   private final dagger.internal.Provider contextProvider;
   private final dagger.internal.Provider gameRepositoryProvider;
   private final dagger.internal.Provider gamificationRepositoryProvider;
   /**
    * Supplies the fourth constructor argument, which sits between the gamification repository and
    * the sound manager.
    */
   private final dagger.internal.Provider contentLoaderProvider;
   private final dagger.internal.Provider soundManagerProvider;

   public SpeedReadingViewModel_Factory(dagger.internal.Provider contextProvider, dagger.internal.Provider gameRepositoryProvider, dagger.internal.Provider gamificationRepositoryProvider, dagger.internal.Provider contentLoaderProvider, dagger.internal.Provider soundManagerProvider) {
      this.contextProvider = contextProvider;
      this.gameRepositoryProvider = gameRepositoryProvider;
      this.gamificationRepositoryProvider = gamificationRepositoryProvider;
      this.contentLoaderProvider = contentLoaderProvider;
      this.soundManagerProvider = soundManagerProvider;
   }

   public SpeedReadingViewModel get() {
      // Casts each raw provider result to its constructor type, so a provider bound to another
      // type fails here with ClassCastException before the view model is built.
      return newInstance((Context) contextProvider.get(), (GameRepository) gameRepositoryProvider.get(), (GamificationRepository) gamificationRepositoryProvider.get(), (ContentLoader) contentLoaderProvider.get(), (SoundManager) soundManagerProvider.get());
   }

   public static SpeedReadingViewModel_Factory create(dagger.internal.Provider contextProvider, dagger.internal.Provider gameRepositoryProvider, dagger.internal.Provider gamificationRepositoryProvider, dagger.internal.Provider contentLoaderProvider, dagger.internal.Provider soundManagerProvider) {
      return new SpeedReadingViewModel_Factory(contextProvider, gameRepositoryProvider, gamificationRepositoryProvider, contentLoaderProvider, soundManagerProvider);
   }

   /**
    * Despite the Provider parameter names, this takes resolved instances and calls no provider.
    */
   public static SpeedReadingViewModel newInstance(Context contextProvider, GameRepository gameRepositoryProvider, GamificationRepository gamificationRepositoryProvider, ContentLoader contentLoaderProvider, SoundManager soundManagerProvider) {
      return new SpeedReadingViewModel(contextProvider, gameRepositoryProvider, gamificationRepositoryProvider, contentLoaderProvider, soundManagerProvider);
   }

}
