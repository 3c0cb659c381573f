/*
 * Builds MistakesViewModel instances for Dagger from three providers: the game repository, the
 * gamification repository and the sound manager. create wraps the providers in a new factory. get
 * asks each provider for a value in that order and hands the values to newInstance, which calls
 * the view model constructor with the same three arguments.
 */
package com.elvalio.boboyks.feature.games;

import com.elvalio.boboyks.core.data.GameRepository;
import com.elvalio.boboyks.core.data.GamificationRepository;
import com.elvalio.boboyks.core.sound.SoundManager;

public final class MistakesViewModel_Factory implements dagger.internal.Factory<MistakesViewModel> {

   private final dagger.internal.Provider gameRepositoryProvider;
   private final dagger.internal.Provider gamificationRepositoryProvider;
   private final dagger.internal.Provider soundManagerProvider;


   public MistakesViewModel_Factory(dagger.internal.Provider gameRepositoryProvider, dagger.internal.Provider gamificationRepositoryProvider, dagger.internal.Provider soundManagerProvider) {
      this.gameRepositoryProvider = gameRepositoryProvider;
      this.gamificationRepositoryProvider = gamificationRepositoryProvider;
      this.soundManagerProvider = soundManagerProvider;
   }

   public MistakesViewModel get() {
      // Each raw provider result is cast to the type the constructor needs, so a provider bound to
      // another type fails here with ClassCastException before the view model is built.
      return newInstance((GameRepository) gameRepositoryProvider.get(), (GamificationRepository) gamificationRepositoryProvider.get(), (SoundManager) soundManagerProvider.get());
   }

   public static MistakesViewModel_Factory create(dagger.internal.Provider gameRepositoryProvider, dagger.internal.Provider gamificationRepositoryProvider, dagger.internal.Provider soundManagerProvider) {
      return new MistakesViewModel_Factory(gameRepositoryProvider, gamificationRepositoryProvider, soundManagerProvider);
   }

   /**
    * Despite the Provider parameter names, this takes instances that are already resolved and
    * calls no provider.
    */
   public static MistakesViewModel newInstance(GameRepository gameRepositoryProvider, GamificationRepository gamificationRepositoryProvider, SoundManager soundManagerProvider) {
      return new MistakesViewModel(gameRepositoryProvider, gamificationRepositoryProvider, soundManagerProvider);
   }

}
