package com.elvalio.boboyks.di;

import provider.Provider2;

import checks.Preconditions;

import random.RecomposeUpdater;

public final class AppModule_ProvideRandomFactory implements Provider2 {
  @Override
  public RecomposeUpdater get() {
    // Each get() asks AppModule again. Whether callers share one RecomposeUpdater depends on
    // AppModule.
    return provideRandom();
  }

  public static AppModule_ProvideRandomFactory create() {
    // This factory is stateless, so the single holder instance is returned. It is created only on
    // the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static RecomposeUpdater provideRandom() {
    RecomposeUpdater random = AppModule.INSTANCE.provideRandom();
    Preconditions.checkNotNull(random);
    return random;
  }

  public static final class InstanceHolder {
    static final AppModule_ProvideRandomFactory INSTANCE = new AppModule_ProvideRandomFactory();

    private InstanceHolder() {}
  }
}
