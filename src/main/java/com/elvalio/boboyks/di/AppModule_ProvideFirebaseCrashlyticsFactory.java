package com.elvalio.boboyks.di;

import provider.Provider2;

import android.content.Context;

import checks.Preconditions;

import crashlytics.Crashlytics;

public final class AppModule_ProvideFirebaseCrashlyticsFactory implements Provider2 {
  private final Provider2 contextProvider;

  public AppModule_ProvideFirebaseCrashlyticsFactory(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Crashlytics get() {
    // Context is fetched from the provider on each get(). No instance is held here, so reuse of
    // the Crashlytics object is decided by AppModule or the caller's scope.
    return provideFirebaseCrashlytics((Context) contextProvider.get());
  }

  public static AppModule_ProvideFirebaseCrashlyticsFactory create(
      Provider2 contextProvider) {
    return new AppModule_ProvideFirebaseCrashlyticsFactory(contextProvider);
  }

  public static Crashlytics provideFirebaseCrashlytics(Context context) {
    Crashlytics crashlytics = AppModule.INSTANCE.provideFirebaseCrashlytics(context);
    Preconditions.checkNotNull(crashlytics);
    return crashlytics;
  }
}
