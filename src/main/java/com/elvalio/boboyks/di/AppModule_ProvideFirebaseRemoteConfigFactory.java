package com.elvalio.boboyks.di;

import provider.Provider2;

import android.content.Context;

import checks.Preconditions;

import remoteconfig.IntStateCallback;

public final class AppModule_ProvideFirebaseRemoteConfigFactory implements Provider2 {
  private final Provider2 contextProvider;

  public AppModule_ProvideFirebaseRemoteConfigFactory(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntStateCallback get() {
    // Context is read from the provider on every get(), and nothing is cached. Reuse of the
    // returned IntStateCallback is decided by AppModule or the injecting scope.
    return provideFirebaseRemoteConfig((Context) contextProvider.get());
  }

  public static AppModule_ProvideFirebaseRemoteConfigFactory create(
      Provider2 contextProvider) {
    return new AppModule_ProvideFirebaseRemoteConfigFactory(contextProvider);
  }

  public static IntStateCallback provideFirebaseRemoteConfig(Context context) {
    IntStateCallback remoteConfig = AppModule.INSTANCE.provideFirebaseRemoteConfig(context);
    Preconditions.checkNotNull(remoteConfig);
    return remoteConfig;
  }
}
