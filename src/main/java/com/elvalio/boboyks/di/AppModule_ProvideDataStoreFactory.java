/*
 * Supplies the Preferences DataStore: get() takes a Context from the provider and calls
 * AppModule.provideDataStore with it, checking that the result is non-null. Nothing is cached
 * here, so whether callers share one DataStore rests on AppModule or on the binding's scope.
 */
package com.elvalio.boboyks.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import android.content.Context;

import dagger.internal.Preconditions;

public final class AppModule_ProvideDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // The Context is fetched on each call, not when the factory is constructed.
    return provideDataStore((Context) contextProvider.get());
  }

  public static AppModule_ProvideDataStoreFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> provideDataStore(Context context) {
    DataStore<Preferences> dataStore = AppModule.INSTANCE.provideDataStore(context);
    Preconditions.checkNotNull(dataStore);
    return dataStore;
  }
}
