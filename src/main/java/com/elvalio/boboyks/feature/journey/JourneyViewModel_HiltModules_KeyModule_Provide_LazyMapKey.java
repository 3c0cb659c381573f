/*
 * Holds the fully qualified JourneyViewModel class name as the string key for the KeyModule
 * provide binding.
 */
package com.elvalio.boboyks.feature.journey;

public final class JourneyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.elvalio.boboyks.feature.journey.JourneyViewModel";

  static JourneyViewModel keepFieldType;
}
