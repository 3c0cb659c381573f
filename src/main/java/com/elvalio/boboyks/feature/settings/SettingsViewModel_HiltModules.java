package com.elvalio.boboyks.feature.settings;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for SettingsViewModel.
 * Binds SettingsViewModel into Hilt's ViewModel map and contributes its key.
 */
@OriginatingElement(topLevelClass = SettingsViewModel.class)
public final class SettingsViewModel_HiltModules {
  /**
   * Private so the class is never instantiated; it only holds the two modules.
   */
  private SettingsViewModel_HiltModules() {}

  /**
   * The binding lives in ViewModelComponent, while the key below goes to
   * ActivityRetainedComponent.
   */
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds SettingsViewModel into the Hilt ViewModel map.
     *
     * @param input SettingsViewModel instance
     * @return The bound instance as a ViewModel
     */
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsViewModel input);
  }

  /**
   * This key module is kept separate from BindsModule because it is installed in a different
   * component.
   */
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Provides the SettingsViewModel key set for Hilt's ViewModel injection.
     *
     * @return always true
     */
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; only the contribution under the KeySet annotation matters.
      return true;
    }
  }
}
