/*
 * Holds the fully qualified JourneyViewModel class name as the string map key for the BindsModule
 * binding.
 */
package com.elvalio.boboyks.feature.journey;

public final class JourneyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.elvalio.boboyks.feature.journey.JourneyViewModel";

  static JourneyViewModel keepFieldType;
}
