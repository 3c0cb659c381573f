package com.elvalio.boboyks.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import dagger.internal.Preconditions;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class AppModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideFirebaseRemoteConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // Context is read from the provider on every get(), and nothing is cached. Reuse of the
    // returned FirebaseRemoteConfig is decided by AppModule or the injecting scope.
    return provideFirebaseRemoteConfig((Context) contextProvider.get());
  }

  public static AppModule_ProvideFirebaseRemoteConfigFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFirebaseRemoteConfigFactory(contextProvider);
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(Context context) {
    FirebaseRemoteConfig remoteConfig = AppModule.INSTANCE.provideFirebaseRemoteConfig(context);
    Preconditions.checkNotNull(remoteConfig);
    return remoteConfig;
  }
}
