/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, with get and the static provide both
 * delegating to it. create always returns the one instance held by InstanceHolder. The JVM builds
 * that instance on first access to the holder class.
 */
package com.elvalio.boboyks.feature.streak;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StreakViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StreakViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StreakViewModel_HiltModules.KeyModule.provide();
  }

  // Nested holder so INSTANCE is created lazily and only once, without explicit locking.
  public static final class InstanceHolder {
    static final StreakViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StreakViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
