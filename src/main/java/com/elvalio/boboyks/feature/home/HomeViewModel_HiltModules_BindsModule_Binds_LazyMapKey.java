/*
 * Holds the fully qualified HomeViewModel class name as the string key for the Binds entry.
 */
package com.elvalio.boboyks.feature.home;

public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elvalio.boboyks.feature.home.HomeViewModel";

  static HomeViewModel keepFieldType;
}
