/*
 * Registers StreakViewModel with Hilt's view model map through two nested modules. BindsModule,
 * installed in ViewModelComponent, binds the view model as a ViewModel map entry. KeyModule,
 * installed in ActivityRetainedComponent, contributes its key to the key set. All three classes
 * have private constructors, so they are never instantiated directly.
 */
package com.elvalio.boboyks.feature.streak;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = StreakViewModel.class
)
public final class StreakViewModel_HiltModules {
  private StreakViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("rawtypes")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body; the framework supplies the StreakViewModel argument.
     */
    @HiltViewModelMap
    public abstract ViewModel binds(StreakViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
