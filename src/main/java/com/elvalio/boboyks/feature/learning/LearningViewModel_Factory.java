package com.elvalio.boboyks.feature.learning;

import K2.c_2;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.elvalio.boboyks.core.data.GamificationRepository;
import com.elvalio.boboyks.core.data.JourneyRepository;
import com.elvalio.boboyks.core.data.UserPreferencesRepository;

import java.time.Clock;

import m3.x;

/**
 * Each get() builds a new LearningViewModel. Nothing is cached, so every call also asks each of
 * the seven providers for a value again.
 */
public final class LearningViewModel_Factory implements c_2 {
    private final c_2 contextProvider;
    private final c_2 savedStateHandleProvider;
    private final c_2 journeyRepositoryProvider;
    private final c_2 gamificationRepositoryProvider;
    private final c_2 userPreferencesRepositoryProvider;
    private final c_2 applicationScopeProvider;
    private final c_2 clockProvider;

    public LearningViewModel_Factory(c_2 contextProvider, c_2 savedStateHandleProvider, c_2 journeyRepositoryProvider, c_2 gamificationRepositoryProvider, c_2 userPreferencesRepositoryProvider, c_2 applicationScopeProvider, c_2 clockProvider) {
        this.contextProvider = contextProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.journeyRepositoryProvider = journeyRepositoryProvider;
        this.gamificationRepositoryProvider = gamificationRepositoryProvider;
        this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
        this.applicationScopeProvider = applicationScopeProvider;
        this.clockProvider = clockProvider;
    }

    public static LearningViewModel_Factory create(c_2 contextProvider, c_2 savedStateHandleProvider, c_2 journeyRepositoryProvider, c_2 gamificationRepositoryProvider, c_2 userPreferencesRepositoryProvider, c_2 applicationScopeProvider, c_2 clockProvider) {
        return new LearningViewModel_Factory(contextProvider, savedStateHandleProvider, journeyRepositoryProvider, gamificationRepositoryProvider, userPreferencesRepositoryProvider, applicationScopeProvider, clockProvider);
    }

    /**
     * Builds the view model straight from resolved dependencies, without going through providers;
     * get() also ends up here.
     */
    public static LearningViewModel newInstance(Context context, SavedStateHandle savedStateHandle, JourneyRepository journeyRepository, GamificationRepository gamificationRepository, UserPreferencesRepository userPreferencesRepository, x applicationScope, Clock clock) {
        return new LearningViewModel(context, savedStateHandle, journeyRepository, gamificationRepository, userPreferencesRepository, applicationScope, clock);
    }

    @Override // K2.c_2
    public LearningViewModel get() {
        // Providers are read in constructor-parameter order and cast without checks. A provider
        // wired to the wrong type fails here with ClassCastException, not when the factory is
        // created.
        return newInstance((Context) this.contextProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get(), (JourneyRepository) this.journeyRepositoryProvider.get(), (GamificationRepository) this.gamificationRepositoryProvider.get(), (UserPreferencesRepository) this.userPreferencesRepositoryProvider.get(), (x) this.applicationScopeProvider.get(), (Clock) this.clockProvider.get());
    }
}
