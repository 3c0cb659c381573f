package com.elvalio.boboyks.feature.rewards;

/**
 * Key for the BadgeCelebrationViewModel in Hilt's ViewModel key set.
 * 
 * Holds the class name that identifies BadgeCelebrationViewModel for the
 * key module's contribution.
 */
public final class BadgeCelebrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The fully qualified class name used as the lookup key.
   */
  public static String lazyClassKeyName = "com.elvalio.boboyks.feature.rewards.BadgeCelebrationViewModel";

  /**
   * Field typed with the ViewModel class the key refers to.
   */
  static BadgeCelebrationViewModel keepFieldType;
}
