package com.elvalio.boboyks.core.review;

import provider.Provider2;

import android.content.Context;

public final class ReviewManager_Factory implements Provider2 {
  private final Provider2 contextProvider;

  public ReviewManager_Factory(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    // Each call builds a fresh ReviewManager. The context is read from the provider at call time,
    // not when the factory is created.
    return newInstance((Context) contextProvider.get());
  }

  public static ReviewManager_Factory create(Provider2 contextProvider) {
    return new ReviewManager_Factory(contextProvider);
  }

  public static ReviewManager newInstance(Context context) {
    return new ReviewManager(context);
  }
}
