/*
 * Holds the fully qualified AuthorFlashcardViewModel name as a string key, next to a static field
 * typed to that class.
 */
package com.elvalio.boboyks.feature.games;

public final class AuthorFlashcardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AuthorFlashcardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.elvalio.boboyks.feature.games.AuthorFlashcardViewModel";
}
