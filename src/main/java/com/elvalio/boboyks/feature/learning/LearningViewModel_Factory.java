/*
 * Builds LearningViewModel instances for Dagger from seven providers, one for each constructor
 * argument. create wraps the providers in a factory. get asks each provider for a value, casts it
 * to the expected type and passes the results to newInstance, which calls the view model
 * constructor in the same order. Each get call builds a new view model; whether the dependencies
 * are shared depends on the providers passed in.
 */
package com.elvalio.boboyks.feature.learning;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.elvalio.boboyks.core.data.GamificationRepository;
import com.elvalio.boboyks.core.data.JourneyRepository;
import com.elvalio.boboyks.core.data.UserPreferencesRepository;

import java.time.Clock;

import kotlinx.coroutines.CoroutineScope;

public final class LearningViewModel_Factory implements Factory {
    /**
     * No provider is queried while the factory is built; values are requested only when get runs.
     */
    private final Provider contextProvider;
    private final Provider savedStateHandleProvider;
    private final Provider journeyRepositoryProvider;
    private final Provider gamificationRepositoryProvider;
    private final Provider userPreferencesRepositoryProvider;
    private final Provider applicationScopeProvider;
    private final Provider clockProvider;

    public LearningViewModel_Factory(Provider contextProvider, Provider savedStateHandleProvider, Provider journeyRepositoryProvider, Provider gamificationRepositoryProvider, Provider userPreferencesRepositoryProvider, Provider applicationScopeProvider, Provider clockProvider) {
        this.contextProvider = contextProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.journeyRepositoryProvider = journeyRepositoryProvider;
        this.gamificationRepositoryProvider = gamificationRepositoryProvider;
        this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
        this.applicationScopeProvider = applicationScopeProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Each call makes a new factory, and the arguments must follow the constructor's order because
     * get reads the fields in that same order.
     */
    public static LearningViewModel_Factory create(Provider contextProvider, Provider savedStateHandleProvider, Provider journeyRepositoryProvider, Provider gamificationRepositoryProvider, Provider userPreferencesRepositoryProvider, Provider applicationScopeProvider, Provider clockProvider) {
        return new LearningViewModel_Factory(contextProvider, savedStateHandleProvider, journeyRepositoryProvider, gamificationRepositoryProvider, userPreferencesRepositoryProvider, applicationScopeProvider, clockProvider);
    }

    /**
     * Calls the constructor directly with values already in hand, without going through the
     * providers.
     */
    public static LearningViewModel newInstance(Context context, SavedStateHandle savedStateHandle, JourneyRepository journeyRepository, GamificationRepository gamificationRepository, UserPreferencesRepository userPreferencesRepository, CoroutineScope applicationScope, Clock clock) {
        return new LearningViewModel(context, savedStateHandle, journeyRepository, gamificationRepository, userPreferencesRepository, applicationScope, clock);
    }

    @Override // dagger.internal.Factory
    public LearningViewModel get() {
        // The casts are checked only at run time, so a provider that yields the wrong type throws
        // ClassCastException here.
        return newInstance((Context) this.contextProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get(), (JourneyRepository) this.journeyRepositoryProvider.get(), (GamificationRepository) this.gamificationRepositoryProvider.get(), (UserPreferencesRepository) this.userPreferencesRepositoryProvider.get(), (CoroutineScope) this.applicationScopeProvider.get(), (Clock) this.clockProvider.get());
    }
}
