/*
 * Stateless factory for the PriceCalcViewModel key set flag. create returns one shared instance,
 * which InstanceHolder builds on first access. get boxes the result of KeyModule.provide, which is
 * always true.
 */
package com.elvalio.boboyks.feature.games;

public final class PriceCalcViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<Boolean> {
   public static PriceCalcViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return PriceCalcViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return Boolean.valueOf(provide());
   }

   public static final class InstanceHolder {
      static final PriceCalcViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PriceCalcViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {
      }
   }
}
