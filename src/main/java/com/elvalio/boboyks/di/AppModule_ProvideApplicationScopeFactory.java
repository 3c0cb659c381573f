/*
 * Supplies the application CoroutineScope by delegating to AppModule.provideApplicationScope().
 * The factory holds no state, so create() returns one shared instance from InstanceHolder, which
 * is initialised on first access to that nested class.
 */
package com.elvalio.boboyks.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideApplicationScope();
  }

  public static AppModule_ProvideApplicationScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideApplicationScope() {
    CoroutineScope scope = AppModule.INSTANCE.provideApplicationScope();
    // A null scope from AppModule stops here with an exception instead of reaching injected code.
    Preconditions.checkNotNull(scope);
    return scope;
  }

  public static final class InstanceHolder {
    static final AppModule_ProvideApplicationScopeFactory INSTANCE = new AppModule_ProvideApplicationScopeFactory();

    private InstanceHolder() {}
  }
}
