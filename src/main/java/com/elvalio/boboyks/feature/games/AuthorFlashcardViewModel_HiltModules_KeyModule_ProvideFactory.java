/*
 * Serves the key-set flag for AuthorFlashcardViewModel as a factory: get and the static provide
 * both return KeyModule.provide(), which returns true.
 */
package com.elvalio.boboyks.feature.games;

public final class AuthorFlashcardViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthorFlashcardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthorFlashcardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class, and JVM class
   * initialization makes that one shared instance thread-safe.
   */
  public static final class InstanceHolder {
    static final AuthorFlashcardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthorFlashcardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
