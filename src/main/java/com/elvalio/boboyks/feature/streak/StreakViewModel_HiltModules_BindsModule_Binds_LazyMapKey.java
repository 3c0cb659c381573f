/*
 * Holds StreakViewModel's fully qualified class name as a string key; the typed field keeps that
 * class referenced.
 */
package com.elvalio.boboyks.feature.streak;

public final class StreakViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elvalio.boboyks.feature.streak.StreakViewModel";

 static StreakViewModel keepFieldType;
}
