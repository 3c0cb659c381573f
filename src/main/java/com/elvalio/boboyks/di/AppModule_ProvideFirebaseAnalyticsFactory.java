/*
 * Supplies FirebaseAnalytics: get() reads a Context from the provider and passes it to the static
 * provideFirebaseAnalytics, which asks AppModule for the instance and throws on null. Each get()
 * repeats the lookup; this factory holds only the Context provider, so reuse of the analytics
 * object is up to AppModule or the injecting scope.
 */
package com.elvalio.boboyks.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import dagger.internal.Preconditions;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AppModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideFirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics((Context) contextProvider.get());
  }

  public static AppModule_ProvideFirebaseAnalyticsFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFirebaseAnalyticsFactory(contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    FirebaseAnalytics analytics = AppModule.INSTANCE.provideFirebaseAnalytics(context);
    Preconditions.checkNotNull(analytics);
    return analytics;
  }
}
