/*
 * Builds a UserPreferencesRepository from a DataStore and a Clock, both taken from providers each
 * time get runs. newInstance is the direct constructor call, and create wraps the two providers.
 */
package com.elvalio.boboyks.core.data;

import dagger.internal.Provider;

import androidx.datastore.core.DataStore;

import java.time.Clock;

public final class UserPreferencesRepository_Factory implements Provider<UserPreferencesRepository> {
  private final Provider<DataStore> dataStoreProvider;

  private final Provider<Clock> clockProvider;

  public UserPreferencesRepository_Factory(Provider<DataStore> dataStoreProvider,
      Provider<Clock> clockProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public UserPreferencesRepository get() {
    // The DataStore is fetched before the Clock, and a new repository is returned on every call.
    return newInstance(dataStoreProvider.get(), clockProvider.get());
  }

  public static UserPreferencesRepository_Factory create(Provider<DataStore> dataStoreProvider,
      Provider<Clock> clockProvider) {
    return new UserPreferencesRepository_Factory(dataStoreProvider, clockProvider);
  }

  public static UserPreferencesRepository newInstance(DataStore dataStore, Clock clock) {
    return new UserPreferencesRepository(dataStore, clock);
  }
}
