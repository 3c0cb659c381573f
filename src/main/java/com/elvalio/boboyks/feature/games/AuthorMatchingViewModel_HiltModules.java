/*
 * Registers AuthorMatchingViewModel in Hilt's view model map through two nested modules.
 * KeyModule, in the activity-retained component, contributes the class to the key set.
 * BindsModule, in the view model component, binds the concrete view model as a ViewModel for
 * lookup by that key.
 */
package com.elvalio.boboyks.feature.games;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AuthorMatchingViewModel.class
)
public final class AuthorMatchingViewModel_HiltModules {
  private AuthorMatchingViewModel_HiltModules() {
  }

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the annotation matters; the true return is a placeholder value.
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
    public abstract ViewModel binds(AuthorMatchingViewModel viewModel);
  }
}
