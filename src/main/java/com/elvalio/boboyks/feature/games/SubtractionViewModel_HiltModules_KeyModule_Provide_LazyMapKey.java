/*
 * Records SubtractionViewModel's fully qualified class name as a string map key.
 */
package com.elvalio.boboyks.feature.games;

public final class SubtractionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SubtractionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.elvalio.boboyks.feature.games.SubtractionViewModel";
}
