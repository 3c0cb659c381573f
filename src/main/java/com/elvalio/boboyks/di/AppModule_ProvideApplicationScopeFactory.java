package com.elvalio.boboyks.di;

import provider.Provider2;

import checks.Preconditions;

import coroutines.CoroutineScopeRef;

public final class AppModule_ProvideApplicationScopeFactory implements Provider2 {
  @Override
  public CoroutineScopeRef get() {
    // Nothing is cached here. Whether callers share one scope depends on AppModule.
    return provideApplicationScope();
  }

  public static AppModule_ProvideApplicationScopeFactory create() {
    // This factory keeps no state, so one shared instance serves every caller. The holder delays
    // creating it until create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScopeRef provideApplicationScope() {
    CoroutineScopeRef scope = AppModule.INSTANCE.provideApplicationScope();
    Preconditions.checkNotNull(scope);
    return scope;
  }

  public static final class InstanceHolder {
    static final AppModule_ProvideApplicationScopeFactory INSTANCE = new AppModule_ProvideApplicationScopeFactory();

    private InstanceHolder() {}
  }
}
