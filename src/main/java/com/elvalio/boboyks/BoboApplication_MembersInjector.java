/*
 * Fills three fields of a BoboApplication from dependency providers: the user preferences
 * repository, the content loader and the crash reporter. injectMembers asks each provider once per
 * call, in that fixed order, and hands each value to a static setter that writes the field
 * directly. The static setters can also be called on their own to set one field without touching
 * the others. create builds the injector from the three providers.
 */
package com.elvalio.boboyks;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.elvalio.boboyks.core.content.ContentLoader;
import com.elvalio.boboyks.core.data.UserPreferencesRepository;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class BoboApplication_MembersInjector implements MembersInjector<BoboApplication> {
  private final Provider<UserPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ContentLoader> contentLoaderProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public BoboApplication_MembersInjector(
      Provider<UserPreferencesRepository> preferencesRepositoryProvider,
      Provider<ContentLoader> contentLoaderProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.contentLoaderProvider = contentLoaderProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  public static MembersInjector<BoboApplication> create(
      Provider<UserPreferencesRepository> preferencesRepositoryProvider,
      Provider<ContentLoader> contentLoaderProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new BoboApplication_MembersInjector(preferencesRepositoryProvider, contentLoaderProvider, crashlyticsProvider);
  }

  @Override
  public void injectMembers(BoboApplication instance) {
    // Providers are queried here and not in the constructor, so each injection gets whatever the
    // bindings supply at that moment. If one get throws, the fields after it in this list stay
    // unset.
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectContentLoader(instance, contentLoaderProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
  }

  public static void injectPreferencesRepository(BoboApplication instance,
      UserPreferencesRepository preferencesRepository) {
    // A direct field write, which only compiles while the field is visible to this package; making
    // it private would break this setter and the two below.
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectContentLoader(BoboApplication instance, ContentLoader contentLoader) {
    instance.contentLoader = contentLoader;
  }

  public static void injectCrashlytics(BoboApplication instance, FirebaseCrashlytics crashlytics) {
    instance.crashlytics = crashlytics;
  }
}
