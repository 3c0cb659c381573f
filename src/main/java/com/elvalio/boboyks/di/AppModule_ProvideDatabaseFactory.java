/*
 * Supplies BoboDatabase: get() reads a Context from the provider, then the static provideDatabase
 * asks AppModule for the database and throws if it is null. The DAO factories in this package each
 * take a Provider<BoboDatabase> as their only input.
 */
package com.elvalio.boboyks.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import dagger.internal.Preconditions;

import com.elvalio.boboyks.core.database.BoboDatabase;

public final class AppModule_ProvideDatabaseFactory implements Factory<BoboDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BoboDatabase get() {
    return provideDatabase((Context) contextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDatabaseFactory(contextProvider);
  }

  public static BoboDatabase provideDatabase(Context context) {
    BoboDatabase database = AppModule.INSTANCE.provideDatabase(context);
    Preconditions.checkNotNull(database);
    return database;
  }
}
