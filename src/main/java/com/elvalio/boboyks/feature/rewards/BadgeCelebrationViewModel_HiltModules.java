package com.elvalio.boboyks.feature.rewards;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt module configuration for BadgeCelebrationViewModel.
 * 
 * Binds BadgeCelebrationViewModel into Hilt's ViewModel map in the ViewModel
 * component and contributes its key in the activity-retained component.
 */
@OriginatingElement(topLevelClass = BadgeCelebrationViewModel.class)
public final class BadgeCelebrationViewModel_HiltModules {
  /**
   * Private so the class is never instantiated; it only groups the two nested modules.
   */
  private BadgeCelebrationViewModel_HiltModules() {}

  /**
   * Module installed in the ViewModel component that binds the ViewModel.
   */
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The class is abstract with a private constructor because the binding is declared by the
     * abstract method below and is never called directly.
     */
    private BindsModule() {}

    /**
     * Binds BadgeCelebrationViewModel into Hilt's ViewModel map.
     *
     * @param input Instance of BadgeCelebrationViewModel to be bound
     * @return The bound instance as a ViewModel
     */
    @HiltViewModelMap
    public abstract ViewModel binds(BadgeCelebrationViewModel input);
  }

  /**
   * Module installed in the activity-retained component that contributes
   * the ViewModel's key to Hilt's key set.
   */
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Contributes the ViewModel key to Hilt's key set.
     *
     * @return always true
     */
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true and carries no information; what counts is the contribution under
      // the KeySet annotation.
      return true;
    }
  }
}
