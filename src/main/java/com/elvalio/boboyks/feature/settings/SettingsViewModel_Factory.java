package com.elvalio.boboyks.feature.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.elvalio.boboyks.core.data.UserPreferencesRepository;
import com.elvalio.boboyks.core.database.BoboDatabase;

/**
 * Factory for creating SettingsViewModel instances.
 * Injects Context, UserPreferencesRepository, and BoboDatabase dependencies.
 */
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Provider for the Context dependency.
   */
  private final Provider<Context> contextProvider;

  /**
   * Provider for UserPreferencesRepository dependency.
   */
  private final Provider<UserPreferencesRepository> preferencesRepositoryProvider;

  /**
   * Provider for BoboDatabase dependency.
   */
  private final Provider<BoboDatabase> databaseProvider;

  /**
   * Constructor initializing dependency providers.
   *
   * @param contextProvider Provider for the context
   * @param preferencesRepositoryProvider Provider for user preferences repository
   * @param databaseProvider Provider for app database instance
   */
  public SettingsViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserPreferencesRepository> preferencesRepositoryProvider,
      Provider<BoboDatabase> databaseProvider) {
    // Only the providers are kept. The context, repository and database are not resolved until
    // get().
    this.contextProvider = contextProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Gets instance of SettingsViewModel with dependencies injected.
   *
   * @return SettingsViewModel instance with required dependencies
   */
  @Override
  public SettingsViewModel get() {
    // Resolves context, repository and database in that order and builds a new view model on each
    // call. If one provider throws, the later ones are never asked.
    return newInstance(contextProvider.get(), preferencesRepositoryProvider.get(), databaseProvider.get());
  }

  /**
   * Static factory method to create provider instance.
   *
   * @param contextProvider Provider for the context
   * @param preferencesRepositoryProvider Provider for user preferences repository
   * @param databaseProvider Provider for app database instance
   * @return Factory provider for SettingsViewModel
   */
  public static SettingsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserPreferencesRepository> preferencesRepositoryProvider,
      Provider<BoboDatabase> databaseProvider) {
    // Returns a new factory on every call; no instance is shared.
    return new SettingsViewModel_Factory(contextProvider, preferencesRepositoryProvider, databaseProvider);
  }

  /**
   * Creates new instance of SettingsViewModel.
   *
   * @param context Context
   * @param preferencesRepository User preferences repository
   * @param database App database instance
   * @return SettingsViewModel instance with dependencies
   */
  public static SettingsViewModel newInstance(Context context,
      UserPreferencesRepository preferencesRepository, BoboDatabase database) {
    // The arguments reach the constructor unchanged, without null checks. Their order must match
    // the SettingsViewModel constructor.
    return new SettingsViewModel(context, preferencesRepository, database);
  }
}
