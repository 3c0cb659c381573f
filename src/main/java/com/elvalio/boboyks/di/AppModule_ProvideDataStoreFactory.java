package com.elvalio.boboyks.di;

import provider.Provider2;

import datastore.DataStore;

import android.content.Context;

import checks.Preconditions;

public final class AppModule_ProvideDataStoreFactory implements Provider2 {
  private final Provider2 contextProvider;

  public AppModule_ProvideDataStoreFactory(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore get() {
    // Context is read on every get() and no DataStore is held here. Whether one instance is shared
    // depends on AppModule or the injecting scope.
    return provideDataStore((Context) contextProvider.get());
  }

  public static AppModule_ProvideDataStoreFactory create(Provider2 contextProvider) {
    return new AppModule_ProvideDataStoreFactory(contextProvider);
  }

  public static DataStore provideDataStore(Context context) {
    DataStore dataStore = AppModule.INSTANCE.provideDataStore(context);
    Preconditions.checkNotNull(dataStore);
    return dataStore;
  }
}
