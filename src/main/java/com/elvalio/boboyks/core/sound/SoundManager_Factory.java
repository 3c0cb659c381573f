/*
 * Supplies SoundManager instances for Dagger from two providers: get() reads a Context and a
 * UserPreferencesRepository and hands both to newInstance, which calls the SoundManager
 * constructor. No instance is cached here, so each get() builds a new SoundManager, and sharing
 * one depends on the scope that wraps this factory.
 */
package com.elvalio.boboyks.core.sound;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.elvalio.boboyks.core.data.UserPreferencesRepository;

public final class SoundManager_Factory implements Factory<SoundManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferencesRepository> preferencesRepositoryProvider;

  public SoundManager_Factory(Provider<Context> contextProvider,
      Provider<UserPreferencesRepository> preferencesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SoundManager get() {
    // Both providers are read on every call, in the same order the constructor takes its
    // arguments.
    return newInstance((Context) contextProvider.get(),
        (UserPreferencesRepository) preferencesRepositoryProvider.get());
  }

  public static SoundManager_Factory create(Provider<Context> contextProvider,
      Provider<UserPreferencesRepository> preferencesRepositoryProvider) {
    return new SoundManager_Factory(contextProvider, preferencesRepositoryProvider);
  }

  public static SoundManager newInstance(Context context,
      UserPreferencesRepository preferencesRepository) {
    return new SoundManager(context, preferencesRepository);
  }
}
