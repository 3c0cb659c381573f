/*
 * Registers JourneyViewModel in Hilt's view-model map through two nested modules. KeyModule is
 * installed in the activity-retained component and adds the class to the map's key set.
 * BindsModule is installed in the view-model component and binds the concrete JourneyViewModel as
 * a ViewModel entry.
 */
package com.elvalio.boboyks.feature.journey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = JourneyViewModel.class
)
public final class JourneyViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated.
   */
  private JourneyViewModel_HiltModules() {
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

  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(JourneyViewModel vm);
  }
}
