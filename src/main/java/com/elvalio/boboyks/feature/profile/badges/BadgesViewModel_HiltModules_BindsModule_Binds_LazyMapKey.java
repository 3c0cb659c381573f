/*
 * Keeps BadgesViewModel's qualified class name as the binds-module string map key.
 */
package com.elvalio.boboyks.feature.profile.badges;

public final class BadgesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BadgesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.elvalio.boboyks.feature.profile.badges.BadgesViewModel";
}
