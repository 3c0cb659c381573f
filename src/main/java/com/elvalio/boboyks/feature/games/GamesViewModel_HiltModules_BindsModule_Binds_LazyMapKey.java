/*
 * Holds the fully qualified GamesViewModel name as a string key beside a static field of that
 * type.
 */
package com.elvalio.boboyks.feature.games;

public final class GamesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static GamesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.elvalio.boboyks.feature.games.GamesViewModel";
}
