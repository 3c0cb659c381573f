/*
 * Supplies the kotlin.random.Random used for injection by delegating to AppModule.provideRandom(),
 * whose result must not be null. With no inputs, create() always returns the one InstanceHolder
 * instance.
 */
package com.elvalio.boboyks.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlin.random.Random;

public final class AppModule_ProvideRandomFactory implements Factory<Random> {
  @Override
  public Random get() {
    // Each get() asks AppModule again. Whether callers share one Random depends on
    // AppModule.
    return provideRandom();
  }

  public static AppModule_ProvideRandomFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Random provideRandom() {
    Random random = AppModule.INSTANCE.provideRandom();
    // A null Random stops here with an exception.
    Preconditions.checkNotNull(random);
    return random;
  }

  public static final class InstanceHolder {
    static final AppModule_ProvideRandomFactory INSTANCE = new AppModule_ProvideRandomFactory();

    private InstanceHolder() {}
  }
}
