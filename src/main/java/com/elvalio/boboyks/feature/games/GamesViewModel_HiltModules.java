/*
 * Registers GamesViewModel in Hilt's view model map through two nested modules. KeyModule, in the
 * activity-retained component, adds the class to the key set. BindsModule, in the view model
 * component, binds it as a ViewModel under that key.
 */
package com.elvalio.boboyks.feature.games;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = GamesViewModel.class
)
public final class GamesViewModel_HiltModules {
  private GamesViewModel_HiltModules() {
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The annotation carries the meaning; true is a placeholder.
     */
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(GamesViewModel viewModel);
  }
}
