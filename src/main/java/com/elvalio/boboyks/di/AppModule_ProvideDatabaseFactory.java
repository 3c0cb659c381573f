package com.elvalio.boboyks.di;

import provider.Provider2;

import android.content.Context;

import checks.Preconditions;

import com.elvalio.boboyks.core.database.BoboDatabase;

public final class AppModule_ProvideDatabaseFactory implements Provider2 {
  private final Provider2 contextProvider;

  public AppModule_ProvideDatabaseFactory(Provider2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BoboDatabase get() {
    // Nothing is cached here. The DAO factories call their own database provider, so they share a
    // database only if that provider does.
    return provideDatabase((Context) contextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(Provider2 contextProvider) {
    return new AppModule_ProvideDatabaseFactory(contextProvider);
  }

  public static BoboDatabase provideDatabase(Context context) {
    BoboDatabase database = AppModule.INSTANCE.provideDatabase(context);
    Preconditions.checkNotNull(database);
    return database;
  }
}
