package com.elvalio.boboyks.feature.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

/**
 * A class containing Hilt modules for the dependencies of OnboardingViewModel.
 */
@OriginatingElement(
    topLevelClass = OnboardingViewModel.class
)
public final class OnboardingViewModel_HiltModules {
  /**
   * Holder for the nested modules only; never instantiated.
   */
  private OnboardingViewModel_HiltModules() {
  }

  /**
   * A Hilt module which marks OnboardingViewModel in the {@link HiltViewModelMap.KeySet}.
   */
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds OnboardingViewModel to the key set Hilt checks before building a view model; only the
     * set entry matters, and the true value carries nothing.
     */
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * A Hilt module which binds the key, OnboardingViewModel, with a provider for its {@link ViewModel}.
   */
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected instance into the HiltViewModelMap under this class's key; the parameter
     * type decides which ViewModel is bound.
     */
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingViewModel viewModel);
  }
}
