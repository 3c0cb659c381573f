/*
 * Builds a JourneyRepository from the content loader, the progress DAO and the user preferences
 * repository. get pulls each dependency from its provider in that order and calls newInstance,
 * which invokes the constructor directly. If a provider throws, the later providers are not asked
 * and no repository is built. No instance is kept, so each call to get produces a separate
 * repository.
 */
package com.elvalio.boboyks.core.data;

import dagger.internal.Provider;

import com.elvalio.boboyks.core.content.ContentLoader;
import com.elvalio.boboyks.core.database.dao.ProgressDao;

public final class JourneyRepository_Factory implements Provider<JourneyRepository> {
  /**
   * Providers are held rather than values, so dependencies are resolved only when get runs.
   */
  private final Provider<ContentLoader> contentLoaderProvider;

  private final Provider<ProgressDao> progressDaoProvider;

  private final Provider<UserPreferencesRepository> preferencesRepositoryProvider;

  public JourneyRepository_Factory(Provider<ContentLoader> contentLoaderProvider,
      Provider<ProgressDao> progressDaoProvider,
      Provider<UserPreferencesRepository> preferencesRepositoryProvider) {
    this.contentLoaderProvider = contentLoaderProvider;
    this.progressDaoProvider = progressDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public JourneyRepository get() {
    return newInstance(contentLoaderProvider.get(), progressDaoProvider.get(), preferencesRepositoryProvider.get());
  }

  public static JourneyRepository_Factory create(
      Provider<ContentLoader> contentLoaderProvider,
      Provider<ProgressDao> progressDaoProvider,
      Provider<UserPreferencesRepository> preferencesRepositoryProvider) {
    return new JourneyRepository_Factory(contentLoaderProvider, progressDaoProvider, preferencesRepositoryProvider);
  }

  public static JourneyRepository newInstance(ContentLoader contentLoader,
      ProgressDao progressDao, UserPreferencesRepository preferencesRepository) {
    return new JourneyRepository(contentLoader, progressDao, preferencesRepository);
  }
}
