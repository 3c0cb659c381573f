package com.elvalio.boboyks.feature.rewards;

/**
 * Key for BadgeCelebrationViewModel in Hilt's ViewModel map.
 * 
 * Holds the class name that identifies BadgeCelebrationViewModel for the
 * binding in the ViewModel map.
 */
public final class BadgeCelebrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The fully qualified class name used as the map key.
   */
  public static String lazyClassKeyName = "com.elvalio.boboyks.feature.rewards.BadgeCelebrationViewModel";

  /**
   * Field typed with the ViewModel class the key refers to.
   */
  static BadgeCelebrationViewModel keepFieldType;
}
