package com.elvalio.boboyks.feature.splash;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for SplashViewModel.
 * Binds SplashViewModel into Hilt's ViewModel map and contributes its key.
 */
@OriginatingElement(topLevelClass = SplashViewModel.class)
public final class SplashViewModel_HiltModules {
  /**
   * Private so the class is never instantiated; it only groups the modules.
   */
  private SplashViewModel_HiltModules() {}

  /**
   * The binding goes in ViewModelComponent, separate from the activity-retained key module.
   */
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds SplashViewModel into the Hilt ViewModel map.
     *
     * @param input SplashViewModel instance
     * @return The bound instance as a ViewModel
     */
    @HiltViewModelMap
    public abstract ViewModel binds(SplashViewModel input);
  }

  /**
   * Installed in a different component than BindsModule, so it is a separate class.
   */
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Provides the SplashViewModel key set for Hilt's ViewModel injection.
     *
     * @return always true
     */
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true; the value itself is never meaningful, only its contribution to the key set.
      return true;
    }
  }
}
