package com.elvalio.boboyks.feature.onboarding;

/**
 * A class providing lazy direct map key lookups without initializing @HiltViewModelMapKeySet.
 */
public final class OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal OnboardingViewModel's fully qualified name, since this string is the key looked up.
   */
  public static String lazyClassKeyName = "com.elvalio.boboyks.feature.onboarding.OnboardingViewModel";

  /**
   * Present only to reference OnboardingViewModel's type; never assigned here.
   */
  static OnboardingViewModel keepFieldType;
}
