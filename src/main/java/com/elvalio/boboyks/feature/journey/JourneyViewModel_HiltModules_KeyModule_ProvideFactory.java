/*
 * Supplies the KeyModule key-set flag as a Dagger Provider; every call delegates to
 * KeyModule.provide, which returns true.
 */
package com.elvalio.boboyks.feature.journey;

import dagger.internal.Provider;

public final class JourneyViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JourneyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance, which the holder class creates on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JourneyViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final JourneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JourneyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
