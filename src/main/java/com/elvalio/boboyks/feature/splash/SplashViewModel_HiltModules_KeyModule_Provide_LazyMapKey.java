package com.elvalio.boboyks.feature.splash;

/**
 * Map key definition for SplashViewModel in Hilt's dependency injection system.
 * Provides class name identifier for ViewModel registration and lookup.
 */
public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Fully qualified class name used as map key for ViewModel provider lookup.
   */
  public static String lazyClassKeyName = "com.elvalio.boboyks.feature.splash.SplashViewModel";

  /**
   * Field typed with the ViewModel class the key refers to.
   */
  static SplashViewModel keepFieldType;
}
