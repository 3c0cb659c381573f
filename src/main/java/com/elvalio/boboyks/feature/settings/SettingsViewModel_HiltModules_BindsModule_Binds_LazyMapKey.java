package com.elvalio.boboyks.feature.settings;

/**
 * Map key definition for SettingsViewModel in Hilt's dependency injection system.
 * Contains class name identifier for ViewModel registration and lookup.
 */
public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fully qualified class name used as map key for ViewModel provider lookup.
   */
  public static String lazyClassKeyName = "com.elvalio.boboyks.feature.settings.SettingsViewModel";

  /**
   * Field typed with the ViewModel class the key refers to.
   */
  static SettingsViewModel keepFieldType;
}
