package com.elvalio.boboyks.feature.games;

import com.elvalio.boboyks.core.data.GameRepository;
import com.elvalio.boboyks.core.data.GamificationRepository;
import com.elvalio.boboyks.core.sound.SoundManager;

/**
 * Builds MistakesViewModel from three injected sources and holds no view model itself.
 */
public final class MistakesViewModel_Factory implements K2.c_2 {

   private final K2.c_2 gameRepositoryProvider;
   private final K2.c_2 gamificationRepositoryProvider;
   private final K2.c_2 soundManagerProvider;


   public MistakesViewModel_Factory(K2.c_2 gameRepositoryProvider, K2.c_2 gamificationRepositoryProvider, K2.c_2 soundManagerProvider) {
      this.gameRepositoryProvider = gameRepositoryProvider;
      this.gamificationRepositoryProvider = gamificationRepositoryProvider;
      this.soundManagerProvider = soundManagerProvider;
   }

   /**
    * Every call reads each source once, in constructor order, and returns a new view model; a
    * source yielding the wrong type throws ClassCastException.
    */
   public MistakesViewModel get() {
      return newInstance((GameRepository) gameRepositoryProvider.get(), (GamificationRepository) gamificationRepositoryProvider.get(), (SoundManager) soundManagerProvider.get());
   }

   public static MistakesViewModel_Factory create(K2.c_2 gameRepositoryProvider, K2.c_2 gamificationRepositoryProvider, K2.c_2 soundManagerProvider) {
      return new MistakesViewModel_Factory(gameRepositoryProvider, gamificationRepositoryProvider, soundManagerProvider);
   }

   /**
    * Skips the sources; the argument order must match the MistakesViewModel constructor.
    */
   public static MistakesViewModel newInstance(GameRepository gameRepositoryProvider, GamificationRepository gamificationRepositoryProvider, SoundManager soundManagerProvider) {
      return new MistakesViewModel(gameRepositoryProvider, gamificationRepositoryProvider, soundManagerProvider);
   }

}
