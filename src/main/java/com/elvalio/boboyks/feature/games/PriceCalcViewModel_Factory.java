/*
 * Builds PriceCalcViewModel instances for Dagger from four providers: an Android Context, the game
 * repository, the gamification repository and the sound manager. create wraps the providers in a
 * new factory. get asks each provider for a value in that order and hands the values to
 * newInstance, which calls the view model constructor with the same four arguments. The argument
 * order must match in get, newInstance and the constructor.
 */
package com.elvalio.boboyks.feature.games;

import android.content.Context;

import com.elvalio.boboyks.core.data.GameRepository;
import com.elvalio.boboyks.core.data.GamificationRepository;
import com.elvalio.boboyks.core.sound.SoundManager;

public final class PriceCalcViewModel_Factory implements dagger.internal.Factory<PriceCalcViewModel> {

   private final dagger.internal.Provider contextProvider;
   private final dagger.internal.Provider gameRepositoryProvider;
   private final dagger.internal.Provider gamificationRepositoryProvider;
   private final dagger.internal.Provider soundManagerProvider;

   public PriceCalcViewModel_Factory(dagger.internal.Provider contextProvider, dagger.internal.Provider gameRepositoryProvider, dagger.internal.Provider gamificationRepositoryProvider, dagger.internal.Provider soundManagerProvider) {
      this.contextProvider = contextProvider;
      this.gameRepositoryProvider = gameRepositoryProvider;
      this.gamificationRepositoryProvider = gamificationRepositoryProvider;
      this.soundManagerProvider = soundManagerProvider;
   }

   public PriceCalcViewModel get() {
      // Casts each raw provider result, so a provider bound to another type fails here with
      // ClassCastException.
      return newInstance((Context) contextProvider.get(), (GameRepository) gameRepositoryProvider.get(), (GamificationRepository) gamificationRepositoryProvider.get(), (SoundManager) soundManagerProvider.get());
   }

   public static PriceCalcViewModel_Factory create(dagger.internal.Provider contextProvider, dagger.internal.Provider gameRepositoryProvider, dagger.internal.Provider gamificationRepositoryProvider, dagger.internal.Provider soundManagerProvider) {
      return new PriceCalcViewModel_Factory(contextProvider, gameRepositoryProvider, gamificationRepositoryProvider, soundManagerProvider);
   }

   /**
    * Despite the Provider parameter names, this takes resolved instances and calls no provider.
    */
   public static PriceCalcViewModel newInstance(Context contextProvider, GameRepository gameRepositoryProvider, GamificationRepository gamificationRepositoryProvider, SoundManager soundManagerProvider) {
      return new PriceCalcViewModel(contextProvider, gameRepositoryProvider, gamificationRepositoryProvider, soundManagerProvider);
   }

}
