package com.elvalio.boboyks.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import dagger.internal.Preconditions;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class AppModule_ProvideFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideFirebaseCrashlyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseCrashlytics get() {
    // Context is fetched from the provider on each get(). No instance is held here, so reuse of
    // the FirebaseCrashlytics object is decided by AppModule or the caller's scope.
    return provideFirebaseCrashlytics((Context) contextProvider.get());
  }

  public static AppModule_ProvideFirebaseCrashlyticsFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFirebaseCrashlyticsFactory(contextProvider);
  }

  public static FirebaseCrashlytics provideFirebaseCrashlytics(Context context) {
    FirebaseCrashlytics crashlytics = AppModule.INSTANCE.provideFirebaseCrashlytics(context);
    Preconditions.checkNotNull(crashlytics);
    return crashlytics;
  }
}
