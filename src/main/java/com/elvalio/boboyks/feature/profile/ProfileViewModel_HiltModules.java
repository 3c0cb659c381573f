/*
 * Registers ProfileViewModel with Hilt. BindsModule, installed in the view-model component, maps
 * it into the ViewModel map, and KeyModule, installed in the activity-retained component, adds its
 * key to the key set.
 */
package com.elvalio.boboyks.feature.profile;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ProfileViewModel.class
)
public final class ProfileViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only holds the two nested modules.
   */
  private ProfileViewModel_HiltModules() {}

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @HiltViewModelMap
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
