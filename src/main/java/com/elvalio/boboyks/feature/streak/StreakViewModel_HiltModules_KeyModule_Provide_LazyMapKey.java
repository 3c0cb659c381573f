/*
 * Holds the same StreakViewModel class-name key as its binds counterpart, with a typed field
 * keeping that class referenced.
 */
package com.elvalio.boboyks.feature.streak;

public final class StreakViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elvalio.boboyks.feature.streak.StreakViewModel";

 static StreakViewModel keepFieldType;
}
