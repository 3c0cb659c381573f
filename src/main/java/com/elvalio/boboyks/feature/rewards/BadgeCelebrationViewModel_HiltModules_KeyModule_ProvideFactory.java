package com.elvalio.boboyks.feature.rewards;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for the key-set value contributed by
 * BadgeCelebrationViewModel_HiltModules.KeyModule.
 */
public final class BadgeCelebrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Returns the shared factory instance.
   * 
   * @return The factory instance for BadgeCelebrationViewModel's key module
   */
  public static BadgeCelebrationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The same instance comes back on every call. The factory has no fields, so one object serves
    // every caller.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Holder for the shared factory instance.
   */
  public static final class InstanceHolder {
    /**
     * Singleton instance of the factory.
     */
    static final BadgeCelebrationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BadgeCelebrationViewModel_HiltModules_KeyModule_ProvideFactory();

    /**
     * By Java class initialization, INSTANCE is built on the first access to this holder, not when
     * the outer class loads.
     */
    private InstanceHolder() {}
  }

  /**
   * Returns the value provided by the key module.
   * 
   * @return The key module's value
   */
  public static boolean provide() {
    // Delegates so that the value stays defined only in KeyModule.provide().
    return BadgeCelebrationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Gets the value provided by the key module.
   * 
   * @return The key module's value
   */
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean to satisfy Factory.
    return provide();
  }
}
