/*
 * Exposes the KeyModule boolean as a Dagger Factory. create returns one shared instance held by
 * InstanceHolder, which is initialised on first use. get boxes the true returned by
 * KeyModule.provide into a Boolean.
 */
package com.elvalio.boboyks.feature.games;

public final class SpellingGameViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpellingGameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpellingGameViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SpellingGameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpellingGameViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
