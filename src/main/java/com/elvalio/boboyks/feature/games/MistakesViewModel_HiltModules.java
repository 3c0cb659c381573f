/*
 * Registers MistakesViewModel with Hilt's view model map in two parts. KeyModule, installed in the
 * activity retained component, contributes the class to the key set. BindsModule, installed in the
 * view model component, binds the class as a ViewModel map entry.
 */
package com.elvalio.boboyks.feature.games;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
   topLevelClass = MistakesViewModel.class
)
public final class MistakesViewModel_HiltModules {
   private MistakesViewModel_HiltModules() {
   }

   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      private KeyModule() {
      }

      @HiltViewModelMap.KeySet
      public static boolean provide() {
         // Always true; the KeySet annotation on the method marks the entry.
         return true;
      }
   }

   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      private BindsModule() {
      }

      @HiltViewModelMap
      public abstract androidx.lifecycle.ViewModel binds(MistakesViewModel vm);
   }
}
