/*
 * Registers SubtractionViewModel with Hilt. BindsModule puts it into the ViewModel map of the
 * ViewModelComponent. KeyModule adds its key in the ActivityRetainedComponent through a provider
 * that always returns true. The private constructors keep code outside these classes from creating
 * instances.
 */
package com.elvalio.boboyks.feature.games;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SubtractionViewModel.class
)
public final class SubtractionViewModel_HiltModules {
  private SubtractionViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract androidx.lifecycle.ViewModel binds(SubtractionViewModel vm);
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
