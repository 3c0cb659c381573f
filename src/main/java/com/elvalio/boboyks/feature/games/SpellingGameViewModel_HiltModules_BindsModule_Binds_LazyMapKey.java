/*
 * Records SpellingGameViewModel's fully qualified class name as a string for use as a map key.
 */
package com.elvalio.boboyks.feature.games;

public final class SpellingGameViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SpellingGameViewModel keepFieldType;

  public static String lazyClassKeyName = "com.elvalio.boboyks.feature.games.SpellingGameViewModel";
}
