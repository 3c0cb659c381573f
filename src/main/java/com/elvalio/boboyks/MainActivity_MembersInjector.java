/*
 * Sets MainActivity's reviewManager field from a provider. injectMembers queries the provider on
 * each call, and the static setter writes the field directly, so the field must stay visible to
 * this package.
 */
package com.elvalio.boboyks;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.elvalio.boboyks.core.review.ReviewManager;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ReviewManager> reviewManagerProvider;

  public MainActivity_MembersInjector(Provider<ReviewManager> reviewManagerProvider) {
    this.reviewManagerProvider = reviewManagerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<ReviewManager> reviewManagerProvider) {
    return new MainActivity_MembersInjector(reviewManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is looked up once per injection, and this class keeps no copy of the result.
    injectReviewManager(instance, reviewManagerProvider.get());
  }

  public static void injectReviewManager(MainActivity instance, ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }
}
