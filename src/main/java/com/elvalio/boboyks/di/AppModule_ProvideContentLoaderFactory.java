/*
 * Supplies ContentLoader objects: get() reads a Context from the stored provider and passes it to
 * AppModule.provideContentLoader through the static helper, which rejects a null result before
 * returning it. create() makes a new factory on each call, since each one wraps its own provider.
 */
package com.elvalio.boboyks.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import dagger.internal.Preconditions;

import com.elvalio.boboyks.core.content.ContentLoader;

public final class AppModule_ProvideContentLoaderFactory implements Factory<ContentLoader> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideContentLoaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentLoader get() {
    return provideContentLoader((Context) contextProvider.get());
  }

  public static AppModule_ProvideContentLoaderFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideContentLoaderFactory(contextProvider);
  }

  public static ContentLoader provideContentLoader(Context context) {
    ContentLoader loader = AppModule.INSTANCE.provideContentLoader(context);
    Preconditions.checkNotNull(loader);
    return loader;
  }
}
