/*
 * Keeps ProfileViewModel's qualified class name as a string map key.
 */
package com.elvalio.boboyks.feature.profile;

public final class ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.elvalio.boboyks.feature.profile.ProfileViewModel";
}
