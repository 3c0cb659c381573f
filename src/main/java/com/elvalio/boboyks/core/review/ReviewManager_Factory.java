/*
 * Builds ReviewManager objects for Dagger: get() pulls a Context from the stored provider and
 * passes it to newInstance, which calls the constructor, so every get() yields a new ReviewManager
 * unless a surrounding scope reuses one.
 */
package com.elvalio.boboyks.core.review;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class ReviewManager_Factory implements Factory<ReviewManager> {
  private final Provider<Context> contextProvider;

  public ReviewManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewManager get() {
    return newInstance((Context) contextProvider.get());
  }

  public static ReviewManager_Factory create(Provider<Context> contextProvider) {
    return new ReviewManager_Factory(contextProvider);
  }

  public static ReviewManager newInstance(Context context) {
    return new ReviewManager(context);
  }
}
