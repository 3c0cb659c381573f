/*
 * Builds and wires the app's dependency graph by hand, from one application-wide container down to
 * per-activity, per-fragment, per-view, per-service and per-view-model containers. Each child
 * container holds references to its parents and reaches shared objects through the root
 * container's cached providers. A single integer id tells each switching provider which object to
 * construct. Repositories, database, content loader, sound, review and Firebase objects are
 * created at most once per root container, on first request. View models are constructed fresh on
 * each request from the view-model container, pulling those shared objects as constructor
 * arguments.
 */
package com.elvalio.boboyks;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.elvalio.boboyks.core.content.ContentLoader;
import com.elvalio.boboyks.core.data.GameRepository;
import com.elvalio.boboyks.core.data.GamificationRepository;
import com.elvalio.boboyks.core.data.JourneyRepository;
import com.elvalio.boboyks.core.data.UserPreferencesRepository;
import com.elvalio.boboyks.core.database.BoboDatabase;
import com.elvalio.boboyks.core.database.dao.GameScoreDao;
import com.elvalio.boboyks.core.database.dao.GamificationDao;
import com.elvalio.boboyks.core.database.dao.ProgressDao;
import com.elvalio.boboyks.core.review.ReviewManager;
import com.elvalio.boboyks.core.sound.SoundManager;
import com.elvalio.boboyks.di.AppModule_ProvideApplicationScopeFactory;
import com.elvalio.boboyks.di.AppModule_ProvideClockFactory;
import com.elvalio.boboyks.di.AppModule_ProvideContentLoaderFactory;
import com.elvalio.boboyks.di.AppModule_ProvideDataStoreFactory;
import com.elvalio.boboyks.di.AppModule_ProvideDatabaseFactory;
import com.elvalio.boboyks.di.AppModule_ProvideFirebaseAnalyticsFactory;
import com.elvalio.boboyks.di.AppModule_ProvideFirebaseCrashlyticsFactory;
import com.elvalio.boboyks.di.AppModule_ProvideFirebaseRemoteConfigFactory;
import com.elvalio.boboyks.di.AppModule_ProvideGameScoreDaoFactory;
import com.elvalio.boboyks.di.AppModule_ProvideGamificationDaoFactory;
import com.elvalio.boboyks.di.AppModule_ProvideProgressDaoFactory;
import com.elvalio.boboyks.feature.games.AuthorFlashcardViewModel;
import com.elvalio.boboyks.feature.games.AuthorFlashcardViewModel_HiltModules;
import com.elvalio.boboyks.feature.games.AuthorFlashcardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elvalio.boboyks.feature.games.AuthorFlashcardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elvalio.boboyks.feature.games.AuthorMatchingViewModel;
import com.elvalio.boboyks.feature.games.AuthorMatchingViewModel_HiltModules;
import com.elvalio.boboyks.feature.games.AuthorMatchingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elvalio.boboyks.feature.games.AuthorMatchingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elvalio.boboyks.feature.games.GamesViewModel;
import com.elvalio.boboyks.feature.games.GamesViewModel_HiltModules;
import com.elvalio.boboyks.feature.games.GamesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elvalio.boboyks.feature.games.GamesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elvalio.boboyks.feature.games.MistakesViewModel;
import com.elvalio.boboyks.feature.games.MistakesViewModel_HiltModules;
import com.elvalio.boboyks.feature.games.MistakesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elvalio.boboyks.feature.games.MistakesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elvalio.boboyks.feature.games.PriceCalcViewModel;
import com.elvalio.boboyks.feature.games.PriceCalcViewModel_HiltModules;
import com.elvalio.boboyks.feature.games.PriceCalcViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elvalio.boboyks.feature.games.PriceCalcViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elvalio.boboyks.feature.games.SpeedReadingViewModel;
import com.elvalio.boboyks.feature.games.SpeedReadingViewModel_HiltModules;
import com.elvalio.boboyks.feature.games.SpeedReadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elvalio.boboyks.feature.games.SpeedReadingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elvalio.boboyks.feature.games.SpellingGameViewModel;
import com.elvalio.boboyks.feature.games.SpellingGameViewModel_HiltModules;
import com.elvalio.boboyks.feature.games.SpellingGameViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elvalio.boboyks.feature.games.SpellingGameViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elvalio.boboyks.feature.games.SubtractionViewModel;
import com.elvalio.boboyks.feature.games.SubtractionViewModel_HiltModules;
import com.elvalio.boboyks.feature.games.SubtractionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elvalio.boboyks.feature.games.SubtractionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elvalio.boboyks.feature.home.HomeViewModel;
import com.elvalio.boboyks.feature.home.HomeViewModel_HiltModules;
import com.elvalio.boboyks.feature.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elvalio.boboyks.feature.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elvalio.boboyks.feature.journey.JourneyViewModel;
import com.elvalio.boboyks.feature.journey.JourneyViewModel_HiltModules;
import com.elvalio.boboyks.feature.journey.JourneyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elvalio.boboyks.feature.journey.JourneyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elvalio.boboyks.feature.learning.LearningViewModel;
import com.elvalio.boboyks.feature.learning.LearningViewModel_HiltModules;
import com.elvalio.boboyks.feature.learning.LearningViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elvalio.boboyks.feature.learning.LearningViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel;
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel_HiltModules;
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elvalio.boboyks.feature.profile.ProfileViewModel;
import com.elvalio.boboyks.feature.profile.ProfileViewModel_HiltModules;
import com.elvalio.boboyks.feature.profile.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elvalio.boboyks.feature.profile.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elvalio.boboyks.feature.profile.badges.BadgesViewModel;
import com.elvalio.boboyks.feature.profile.badges.BadgesViewModel_HiltModules;
import com.elvalio.boboyks.feature.profile.badges.BadgesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elvalio.boboyks.feature.profile.badges.BadgesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elvalio.boboyks.feature.rewards.BadgeCelebrationViewModel;
import com.elvalio.boboyks.feature.rewards.BadgeCelebrationViewModel_HiltModules;
import com.elvalio.boboyks.feature.rewards.BadgeCelebrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elvalio.boboyks.feature.rewards.BadgeCelebrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elvalio.boboyks.feature.settings.SettingsViewModel;
import com.elvalio.boboyks.feature.settings.SettingsViewModel_HiltModules;
import com.elvalio.boboyks.feature.settings.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elvalio.boboyks.feature.settings.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elvalio.boboyks.feature.splash.SplashViewModel;
import com.elvalio.boboyks.feature.splash.SplashViewModel_HiltModules;
import com.elvalio.boboyks.feature.splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elvalio.boboyks.feature.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.elvalio.boboyks.feature.streak.StreakViewModel;
import com.elvalio.boboyks.feature.streak.StreakViewModel_HiltModules;
import com.elvalio.boboyks.feature.streak.StreakViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.elvalio.boboyks.feature.streak.StreakViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.time.Clock;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Outer holder for the root container type, its builder and every nested container and builder; it
 * keeps no state of its own.
 */
public final class DaggerBoboApplication_HiltComponents_SingletonC {
    /**
     * Private and empty, so nothing creates the holder itself; the only entry point is the static
     * builder() method below.
     */
    private DaggerBoboApplication_HiltComponents_SingletonC() {}

    /**
     * Returns a new, empty builder on each call; the caller must still supply the application
     * context module before build() will succeed.
     */
    public static Builder builder() {
        return new Builder(0);
    }

    /**
     * Collects the one required input of the root container, the application context module, then
     * creates the container. A builder can be reused: each build() call creates a separate root
     * container with its own set of cached singletons.
     */
    public static final class Builder {
        /**
         * Stays null until the setter is called; build() checks it, so forgetting the setter fails
         * at build time rather than later when a provider first needs a context.
         */
        private ApplicationContextModule applicationContextModule;

        /**
         * The int argument is ignored; this overload just forwards to the private no-argument
         * constructor.
         */
        public Builder(int i) {
            this();
        }

        private Builder() {}

        /**
         * Rejects null immediately with a NullPointerException from Objects.requireNonNull, so a
         * null module never reaches build(). Calling the setter again replaces the earlier module.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
            return this;
        }

        /**
         * Fails through the builder-requirement check when no module was set; otherwise returns a
         * new root container. Two build() calls give two independent containers that do not share
         * cached objects.
         */
        public BoboApplication_HiltComponents.SingletonC build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(applicationContextModule);
        }
    }

    /**
     * Root container. It owns fourteen cached providers, one per shared object, and hands out
     * builders for retained-activity and service containers. Child containers keep a reference to
     * this instance and call its providers directly, so one root instance is shared down the whole
     * tree.
     */
    public static final class SingletonCImpl extends BoboApplication_HiltComponents.SingletonC {
        /**
         * These provider fields are assigned once in initialize() and read later by the switching
         * providers and child containers. They stay package-visible so nested classes can reach
         * them, and they are declared raw, which is why every read is followed by a cast.
         */
        Provider gameRepositoryProvider;
        Provider gamificationRepositoryProvider;
        Provider journeyRepositoryProvider;
        Provider provideApplicationScopeProvider;
        Provider provideClockProvider;
        Provider provideContentLoaderProvider;
        Provider provideDataStoreProvider;
        Provider provideDatabaseProvider;
        Provider provideFirebaseAnalyticsProvider;
        Provider provideFirebaseCrashlyticsProvider;
        Provider provideFirebaseRemoteConfigProvider;
        Provider reviewManagerProvider;
        Provider soundManagerProvider;
        Provider userPreferencesRepositoryProvider;

        /**
         * Self reference handed to each switching provider. Field initializers run before the
         * constructor body, so this is already set when initialize() passes it on.
         */
        private final SingletonCImpl singletonCImpl = this;

        private final ApplicationContextModule applicationContextModule;

        /**
         * Stores the context module first, then builds the providers. Providers only read the
         * module when get() is first called, so the stored module must be in place before anyone
         * asks for an object.
         */
        public SingletonCImpl(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = applicationContextModule;

            // Only creates provider wrappers; no repository, database or Firebase object is
            // constructed here. Each is built on its first get().
            initialize(applicationContextModule);
        }

        /**
         * Static accessor that lets code outside this class reach the private context module of a
         * given root container.
         */
        public static ApplicationContextModule contextModuleOf(SingletonCImpl impl) {
            return impl.applicationContextModule;
        }

        /**
         * Wraps each switching provider in DoubleCheck.provider, which caches the first result and
         * returns that same instance on later get() calls, including under concurrent first
         * access. Assignment order here is not the construction order. For example, asking for
         * GameRepository (id 6) triggers gameScoreDao(), which pulls BoboDatabase (id 7) through
         * its own cached provider at that moment.
         */
        private void initialize(ApplicationContextModule applicationContextModule) {
            // DataStore (id 1) is a dependency of UserPreferencesRepository (id 0). It gets its
            // own cached provider, so both the repository and any later caller share one
            // DataStore.
            this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore>(singletonCImpl, 1));
            this.provideClockProvider = DoubleCheck.provider(new SwitchingProvider<Clock>(singletonCImpl, 2));
            // UserPreferencesRepository is cached once and then fed into GamificationRepository,
            // SoundManager, JourneyRepository, the application and several view models. All of
            // them therefore see the same preferences instance.
            this.userPreferencesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferencesRepository>(singletonCImpl, 0));
            this.provideContentLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ContentLoader>(singletonCImpl, 3));
            this.provideFirebaseCrashlyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseCrashlytics>(singletonCImpl, 4));
            this.reviewManagerProvider = DoubleCheck.provider(new SwitchingProvider<ReviewManager>(singletonCImpl, 5));
            // The database provider is cached, so the three DAO methods below and the profile and
            // settings view models all draw from one BoboDatabase per root container.
            this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<BoboDatabase>(singletonCImpl, 7));
            this.gameRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GameRepository>(singletonCImpl, 6));
            this.gamificationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<GamificationRepository>(singletonCImpl, 8));
            this.soundManagerProvider = DoubleCheck.provider(new SwitchingProvider<SoundManager>(singletonCImpl, 9));
            this.journeyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<JourneyRepository>(singletonCImpl, 10));
            // The coroutine scope is cached like the other singletons. Only LearningViewModel
            // receives it, so the scope outlives any single view model.
            this.provideApplicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 11));
            this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonCImpl, 12));
            this.provideFirebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 13));
        }

        /**
         * Returns an empty immutable set, so no Boolean value is contributed to this set.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        /**
         * Public entry used to fill the application's fields; it delegates to the private helper
         * and discards the returned instance.
         */
        @Override
        public void injectBoboApplication(BoboApplication application) { injectBoboApplication2(application); }

        /**
         * Injects three fields in a fixed order. The first call creates UserPreferencesRepository,
         * which in turn creates DataStore and Clock, then ContentLoader and Crashlytics. Because
         * each comes from a cached provider, later injections reuse those same instances.
         */
        private BoboApplication injectBoboApplication2(BoboApplication instance) {
            // Each cast matches the provider's id in the switch below. A mismatch would only show
            // up as a ClassCastException here, not at compile time.
            BoboApplication_MembersInjector.injectPreferencesRepository(instance, (UserPreferencesRepository) userPreferencesRepositoryProvider.get());
            BoboApplication_MembersInjector.injectContentLoader(instance, (ContentLoader) provideContentLoaderProvider.get());
            BoboApplication_MembersInjector.injectCrashlytics(instance, (FirebaseCrashlytics) provideFirebaseCrashlyticsProvider.get());
            return instance;
        }

        /**
         * Not cached itself: each call asks the factory for a DAO from the cached database.
         * Whether the factory returns the same DAO object each time depends on the database, not
         * on this method.
         */
        public GameScoreDao gameScoreDao() {
            return AppModule_ProvideGameScoreDaoFactory.provideGameScoreDao((BoboDatabase) provideDatabaseProvider.get());
        }

        public GamificationDao gamificationDao() {
            return AppModule_ProvideGamificationDaoFactory.provideGamificationDao((BoboDatabase) provideDatabaseProvider.get());
        }

        public ProgressDao progressDao() {
            return AppModule_ProvideProgressDaoFactory.provideProgressDao((BoboDatabase) provideDatabaseProvider.get());
        }

        /**
         * Creates a new builder per call, bound to this root container. The caller must supply a
         * saved-state holder before build().
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(singletonCImpl, 0);
        }

        /**
         * Creates a new service builder per call. The resulting service container only keeps a
         * reference back to this root.
         */
        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(singletonCImpl, 0);
        }

        /**
         * One class serves all fourteen root bindings. The id chosen in initialize() selects which
         * object get() constructs. Wrapped by DoubleCheck, each instance's get() runs at most once
         * per root container.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            /**
             * Fixed at construction. Valid values here are 0 to 13; anything else reaches the
             * default branch.
             */
            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            /**
             * Builds a new object on every call. Caching comes only from the DoubleCheck wrapper,
             * so calling an unwrapped instance directly would create duplicates.
             */
            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                // Ids are matched to types only by the numbers used in initialize(). Changing a
                // number in one place without the other would build the wrong type, and the
                // unchecked cast would defer the failure to the caller.
                switch (id) {
                    case 0: // com.elvalio.boboyks.core.data.UserPreferencesRepository
                    // Pulls DataStore (id 1) and Clock (id 2) through their cached providers.
                    // Creating the repository therefore also creates those two on first use if
                    // nobody has yet.
                    return (T) new UserPreferencesRepository((DataStore) singletonCImpl.provideDataStoreProvider.get(), (Clock) singletonCImpl.provideClockProvider.get());

                    case 1: // androidx.datastore.core.DataStore
                    // Gets the application Context from the stored context module and passes it to
                    // the module factory that creates the DataStore.
                    return (T) AppModule_ProvideDataStoreFactory.provideDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 2: // java.time.Clock
                    // Needs no inputs; the Clock comes straight from the module factory and is
                    // then shared by every consumer through the cached provider.
                    return (T) AppModule_ProvideClockFactory.provideClock();

                    case 3: // com.elvalio.boboyks.core.content.ContentLoader
                    return (T) AppModule_ProvideContentLoaderFactory.provideContentLoader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 4: // com.google.firebase.crashlytics.FirebaseCrashlytics
                    return (T) AppModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 5: // com.elvalio.boboyks.core.review.ReviewManager
                    return (T) new ReviewManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 6: // com.elvalio.boboyks.core.data.GameRepository
                    // Gets its DAO via gameScoreDao(), which reaches id 7 through the cached
                    // database provider. The first GameRepository request therefore also opens the
                    // database.
                    return (T) new GameRepository(singletonCImpl.gameScoreDao());

                    case 7: // com.elvalio.boboyks.core.database.BoboDatabase
                    return (T) AppModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 8: // com.elvalio.boboyks.core.data.GamificationRepository
                    // Combines a freshly obtained DAO with the cached preferences repository and
                    // clock. Those two are the same instances the application and view models
                    // receive.
                    return (T) new GamificationRepository(singletonCImpl.gamificationDao(), (UserPreferencesRepository) singletonCImpl.userPreferencesRepositoryProvider.get(), (Clock) singletonCImpl.provideClockProvider.get());

                    case 9: // com.elvalio.boboyks.core.sound.SoundManager
                    return (T) new SoundManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (UserPreferencesRepository) singletonCImpl.userPreferencesRepositoryProvider.get());

                    case 10: // com.elvalio.boboyks.core.data.JourneyRepository
                    // Uses the cached content loader and preferences plus a progress DAO from the
                    // shared database. The first JourneyRepository request can thus trigger
                    // creation of ContentLoader, BoboDatabase, DataStore and Clock in one call.
                    return (T) new JourneyRepository((ContentLoader) singletonCImpl.provideContentLoaderProvider.get(), singletonCImpl.progressDao(), (UserPreferencesRepository) singletonCImpl.userPreferencesRepositoryProvider.get());

                    case 11: // kotlinx.coroutines.CoroutineScope
                    return (T) AppModule_ProvideApplicationScopeFactory.provideApplicationScope();

                    case 12: // com.google.firebase.analytics.FirebaseAnalytics
                    return (T) AppModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 13: // com.google.firebase.remoteconfig.FirebaseRemoteConfig
                    return (T) AppModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    // Any id outside 0 to 13 throws AssertionError carrying that id. For example,
                    // an id of 14 fails here instead of returning null.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Collects the saved-state holder needed to create one retained-activity container beneath the
     * given root.
     */
    public static final class ActivityRetainedCBuilder implements BoboApplication_HiltComponents.ActivityRetainedC.Builder {
        private final SingletonCImpl singletonCImpl;

        private SavedStateHandleHolder savedStateHandleHolder;

        /**
         * The int argument is ignored; it only selects this public overload, which forwards to the
         * private constructor.
         */
        public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int i) {
            this(singletonCImpl);
        }

        private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // Throws NullPointerException on null. A second call replaces the earlier holder.
            this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
            return this;
        }

        /**
         * Fails if no holder was set. The holder is passed to the new container but, in the shown
         * code, is only handed to its initialize() method.
         */
        @Override
        public BoboApplication_HiltComponents.ActivityRetainedC build() {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }
    }

    /**
     * Builds an activity container that sits under a given retained-activity container and the
     * root. The activity instance must be supplied before build().
     */
    public static final class ActivityCBuilder implements BoboApplication_HiltComponents.ActivityC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private Activity activity;

        public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int i) {
            this(singletonCImpl, activityRetainedCImpl);
        }

        private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Objects.requireNonNull(activity);
            return this;
        }

        /**
         * Fails when activity() was never called; otherwise links the new activity container to
         * both of its parents.
         */
        @Override
        public BoboApplication_HiltComponents.ActivityC build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Builds a fragment container under a specific activity container, so fragments reach view
     * models through that activity's factory.
     */
    public static final class FragmentCBuilder implements BoboApplication_HiltComponents.FragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private Fragment fragment;

        public FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
      ActivityCImpl activityCImpl, int i) {
            this(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
      ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Objects.requireNonNull(fragment);
            return this;
        }

        /**
         * Requires a fragment; the fragment itself is not kept by the resulting container, only
         * the parent references are.
         */
        @Override
        public BoboApplication_HiltComponents.FragmentC build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Builds a view container for a view hosted in a fragment, chaining all four ancestors so the
     * view can reach any of them.
     */
    public static final class ViewWithFragmentCBuilder implements BoboApplication_HiltComponents.ViewWithFragmentC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private View view;

        public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
      FragmentCImpl fragmentCImpl, int i) {
            this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }

        private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
      FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public BoboApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }
    }

    /**
     * Builds a view container for a view attached directly to an activity, with no fragment
     * ancestor.
     */
    public static final class ViewCBuilder implements BoboApplication_HiltComponents.ViewC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private View view;

        public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
      ActivityCImpl activityCImpl, int i) {
            this(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
      ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewCBuilder view(View view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public BoboApplication_HiltComponents.ViewC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * Collects the two inputs a view-model container needs: the saved-state handle and the
     * view-model lifecycle. A new builder is made each time one is requested from an activity
     * container.
     */
    public static final class ViewModelCBuilder implements BoboApplication_HiltComponents.ViewModelC.Builder {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private SavedStateHandle savedStateHandle;

        private ViewModelLifecycle viewModelLifecycle;

        public ViewModelCBuilder(SingletonCImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl, int i) {
            this(singletonCImpl, activityRetainedCImpl);
        }

        private ViewModelCBuilder(SingletonCImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Objects.requireNonNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
            return this;
        }

        /**
         * Both inputs are checked in order, so a missing handle is reported before a missing
         * lifecycle. Only after both pass is a view-model container created.
         */
        @Override
        public BoboApplication_HiltComponents.ViewModelC build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Collects the service instance for a service container created directly under the root, with
     * no activity in between.
     */
    public static final class ServiceCBuilder implements BoboApplication_HiltComponents.ServiceC.Builder {
        private final SingletonCImpl singletonCImpl;

        private Service service;

        public ServiceCBuilder(SingletonCImpl singletonCImpl, int i) {
            this(singletonCImpl);
        }

        private ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Objects.requireNonNull(service);
            return this;
        }

        @Override
        public BoboApplication_HiltComponents.ServiceC build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }
    }

    /**
     * Leaf container for fragment-hosted views. It stores its four ancestors and defines no
     * bindings or members of its own.
     */
    public static final class ViewWithFragmentCImpl extends BoboApplication_HiltComponents.ViewWithFragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl;

        private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

        /**
         * The view argument is accepted but not stored; only ancestor references are kept.
         */
        public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
      FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;


        }
    }

    /**
     * Fragment container. It delegates view-model creation to its activity and can create view
     * containers for views inside the fragment.
     */
    public static final class FragmentCImpl extends BoboApplication_HiltComponents.FragmentC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final FragmentCImpl fragmentCImpl = this;

        public FragmentCImpl(SingletonCImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
      Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }

        /**
         * Returns the activity's factory, so a fragment builds view models through the same keys
         * and retained parent as its hosting activity.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Passes itself along with its ancestors, giving the new view container a path back to the
         * fragment.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
        }
    }

    /**
     * Leaf container for activity-hosted views. It keeps its three ancestors and provides nothing
     * else.
     */
    public static final class ViewCImpl extends BoboApplication_HiltComponents.ViewC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl;

        private final ViewCImpl viewCImpl = this;

        public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
      ActivityCImpl activityCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }
    }

    /**
     * Activity container. It injects MainActivity, publishes the set of known view-model keys and
     * creates the builders for fragment, view and view-model containers.
     */
    public static final class ActivityCImpl extends BoboApplication_HiltComponents.ActivityC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ActivityCImpl activityCImpl = this;

        public ActivityCImpl(SingletonCImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;


        }

        /**
         * Public injection entry for MainActivity; it delegates to the private helper below.
         */
        @Override
        public void injectMainActivity(MainActivity activity) {
            injectMainActivity2(activity);
        }

        /**
         * Sets one field, the review manager, from the root's cached provider. Every activity
         * therefore receives the same ReviewManager instance.
         */
        private MainActivity injectMainActivity2(MainActivity instance) {
            MainActivity_MembersInjector.injectReviewManager(instance, (ReviewManager) singletonCImpl.reviewManagerProvider.get());
            return instance;
        }

        /**
         * Combines the view-model keys with a new view-model container builder tied to this
         * activity's retained parent. The factory uses the keys to decide which classes it handles
         * and the builder to create containers for them.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0));
        }

        /**
         * Lists eighteen view-model classes by their class-name strings, each paired with the
         * Boolean returned by its key module. A class absent from this map is not one this
         * container knows how to build.
         */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // Expected size 18 matches the puts below. Guava's build() throws if two puts use the
            // same key, so a duplicated class name fails here instead of silently overwriting an
            // entry.
            ImmutableMap.Builder<String, Boolean> mapBuilder = ImmutableMap.builderWithExpectedSize(18);
            mapBuilder.put(AuthorFlashcardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AuthorFlashcardViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(AuthorMatchingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AuthorMatchingViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(BadgeCelebrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BadgeCelebrationViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(BadgesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BadgesViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(GamesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GamesViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(JourneyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, JourneyViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(LearningViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LearningViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(MistakesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MistakesViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OnboardingViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(PriceCalcViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PriceCalcViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(SpeedReadingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SpeedReadingViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(SpellingGameViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SpellingGameViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(StreakViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StreakViewModel_HiltModules.KeyModule.provide());
            mapBuilder.put(SubtractionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SubtractionViewModel_HiltModules.KeyModule.provide());
            // Produces an immutable map keyed by class-name strings.
            Map<String, Boolean> map = mapBuilder.build();
            // Wraps the string-keyed map so callers can look up entries by Class, with keys
            // matched through the class name.
            return LazyClassKeyMap.of(map);
        }

        /**
         * Makes a new view-model builder per call, bound to this activity's retained-activity
         * parent rather than to the activity itself.
         */
        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
        }

        /**
         * Passes itself along with its ancestors so the fragment container can delegate view-model
         * lookups back to this activity.
         */
        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
        }
    }

    /**
     * View-model container. It holds one saved-state handle and eighteen uncached providers, one
     * per view-model class, each pulling shared objects from the root container.
     */
    public static final class ViewModelCImpl extends BoboApplication_HiltComponents.ViewModelC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * Kept so LearningViewModel (id 7) can receive it. In the shown cases, no other view model
         * is given the handle.
         */
        private final SavedStateHandle savedStateHandle;

        /**
         * These eighteen provider fields are assigned in initialize() and published through
         * getHiltViewModelMap(); they are raw types like the root's providers.
         */
        Provider authorFlashcardViewModelProvider;

        Provider authorMatchingViewModelProvider;

        Provider badgeCelebrationViewModelProvider;

        Provider badgesViewModelProvider;

        Provider gamesViewModelProvider;

        Provider homeViewModelProvider;

        Provider journeyViewModelProvider;

        Provider learningViewModelProvider;

        Provider mistakesViewModelProvider;

        Provider onboardingViewModelProvider;

        Provider priceCalcViewModelProvider;

        Provider profileViewModelProvider;

        Provider settingsViewModelProvider;

        Provider speedReadingViewModelProvider;

        Provider spellingGameViewModelProvider;

        Provider splashViewModelProvider;

        Provider streakViewModelProvider;

        Provider subtractionViewModelProvider;

        /**
         * Stores the handle before calling initialize(). The providers created there read it later
         * through this instance, not through the parameter.
         */
        public ViewModelCImpl(SingletonCImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
      ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.savedStateHandle = savedStateHandleParam;

            initialize(savedStateHandleParam, viewModelLifecycleParam);

        }

        /**
         * Static accessor exposing the stored saved-state handle of a given container.
         */
        public static SavedStateHandle savedStateHandleOf(ViewModelCImpl impl) {
            return impl.savedStateHandle;
        }

        /**
         * Runs once from the constructor. Each provider receives the root, the retained parent and
         * this container, so get() can reach both the shared singletons and this container's
         * saved-state handle.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandle savedStateHandleParam,
      final ViewModelLifecycle viewModelLifecycleParam) {
            // Unlike the singleton providers, these are not wrapped in DoubleCheck.provider. Every
            // get() runs a constructor and returns a new view model. The ids 0..17 follow the
            // alphabetical order of the class names and must match the cases in SwitchingProvider
            // below.
            this.authorFlashcardViewModelProvider = new SwitchingProvider<AuthorFlashcardViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            // The id passed here must equal the case number for the same class in the switch. For
            // example, AuthorMatchingViewModel uses 1 in both places.
            this.authorMatchingViewModelProvider = new SwitchingProvider<AuthorMatchingViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.badgeCelebrationViewModelProvider = new SwitchingProvider<BadgeCelebrationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.badgesViewModelProvider = new SwitchingProvider<BadgesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.gamesViewModelProvider = new SwitchingProvider<GamesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.journeyViewModelProvider = new SwitchingProvider<JourneyViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.learningViewModelProvider = new SwitchingProvider<LearningViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.mistakesViewModelProvider = new SwitchingProvider<MistakesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.onboardingViewModelProvider = new SwitchingProvider<OnboardingViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.priceCalcViewModelProvider = new SwitchingProvider<PriceCalcViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.profileViewModelProvider = new SwitchingProvider<ProfileViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.settingsViewModelProvider = new SwitchingProvider<SettingsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.speedReadingViewModelProvider = new SwitchingProvider<SpeedReadingViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            this.spellingGameViewModelProvider = new SwitchingProvider<SpellingGameViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            this.splashViewModelProvider = new SwitchingProvider<SplashViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
            this.streakViewModelProvider = new SwitchingProvider<StreakViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
            this.subtractionViewModelProvider = new SwitchingProvider<SubtractionViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
        }

        /**
         * Maps each view-model class name to its provider. Looking up a class and calling get()
         * constructs a new instance through the matching switch case.
         */
        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // Again sized for 18 entries. As in getViewModelKeys(), a duplicate key makes build()
            // throw. The keys here come from the binds-module names, whereas the keys map uses the
            // key-module names.
            ImmutableMap.Builder<String, javax.inject.Provider<ViewModel>> mapBuilder = ImmutableMap.builderWithExpectedSize(18);
            mapBuilder.put(AuthorFlashcardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, authorFlashcardViewModelProvider);
            mapBuilder.put(AuthorMatchingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, authorMatchingViewModelProvider);
            mapBuilder.put(BadgeCelebrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, badgeCelebrationViewModelProvider);
            mapBuilder.put(BadgesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, badgesViewModelProvider);
            mapBuilder.put(GamesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, gamesViewModelProvider);
            mapBuilder.put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, homeViewModelProvider);
            mapBuilder.put(JourneyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, journeyViewModelProvider);
            mapBuilder.put(LearningViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, learningViewModelProvider);
            mapBuilder.put(MistakesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mistakesViewModelProvider);
            mapBuilder.put(OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, onboardingViewModelProvider);
            mapBuilder.put(PriceCalcViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, priceCalcViewModelProvider);
            mapBuilder.put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, profileViewModelProvider);
            mapBuilder.put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, settingsViewModelProvider);
            mapBuilder.put(SpeedReadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, speedReadingViewModelProvider);
            mapBuilder.put(SpellingGameViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, spellingGameViewModelProvider);
            mapBuilder.put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, splashViewModelProvider);
            mapBuilder.put(StreakViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, streakViewModelProvider);
            mapBuilder.put(SubtractionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, subtractionViewModelProvider);
            // Freezes the name-keyed map before wrapping it for lookup by Class.
            Map<String, javax.inject.Provider<ViewModel>> map = mapBuilder.build();
            return LazyClassKeyMap.of(map);
        }

        /**
         * Empty immutable map, so no view model in this container is registered as needing extra
         * runtime arguments beyond its injected ones.
         */
        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return ImmutableMap.of();
        }

        /**
         * Constructs one view model per get() call, chosen by id 0 to 17. It gathers constructor
         * arguments from the root's cached providers and, for one case, from this container's
         * saved-state handle.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl;

            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                // Ids are numbered in alphabetical order of class name. A newly inserted class
                // must take the matching number in initialize() as well as here, or a different
                // view model would be built under its key.
                switch (id) {
                    case 0: // com.elvalio.boboyks.feature.games.AuthorFlashcardViewModel
                    // Receives the application Context, not an activity, plus four shared
                    // singletons. Repeated calls give a new view model each time, but always the
                    // same GameRepository, GamificationRepository, ContentLoader and SoundManager.
                    return (T) new AuthorFlashcardViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (GameRepository) singletonCImpl.gameRepositoryProvider.get(), (GamificationRepository) singletonCImpl.gamificationRepositoryProvider.get(), (ContentLoader) singletonCImpl.provideContentLoaderProvider.get(), (SoundManager) singletonCImpl.soundManagerProvider.get());

                    case 1: // com.elvalio.boboyks.feature.games.AuthorMatchingViewModel
                    return (T) new AuthorMatchingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (GameRepository) singletonCImpl.gameRepositoryProvider.get(), (GamificationRepository) singletonCImpl.gamificationRepositoryProvider.get(), (ContentLoader) singletonCImpl.provideContentLoaderProvider.get(), (SoundManager) singletonCImpl.soundManagerProvider.get());

                    case 2: // com.elvalio.boboyks.feature.rewards.BadgeCelebrationViewModel
                    return (T) new BadgeCelebrationViewModel((GamificationRepository) singletonCImpl.gamificationRepositoryProvider.get(), (SoundManager) singletonCImpl.soundManagerProvider.get());

                    case 3: // com.elvalio.boboyks.feature.profile.badges.BadgesViewModel
                    return (T) new BadgesViewModel((GamificationRepository) singletonCImpl.gamificationRepositoryProvider.get());

                    case 4: // com.elvalio.boboyks.feature.games.GamesViewModel
                    return (T) new GamesViewModel((GameRepository) singletonCImpl.gameRepositoryProvider.get());

                    case 5: // com.elvalio.boboyks.feature.home.HomeViewModel
                    // On a fresh root container, this call alone can create
                    // UserPreferencesRepository (with DataStore and Clock), GamificationRepository
                    // (with the database) and JourneyRepository (with ContentLoader). Later
                    // HomeViewModel instances reuse all of them.
                    return (T) new HomeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (UserPreferencesRepository) singletonCImpl.userPreferencesRepositoryProvider.get(), (GamificationRepository) singletonCImpl.gamificationRepositoryProvider.get(), (JourneyRepository) singletonCImpl.journeyRepositoryProvider.get(), (Clock) singletonCImpl.provideClockProvider.get());

                    case 6: // com.elvalio.boboyks.feature.journey.JourneyViewModel
                    return (T) new JourneyViewModel((UserPreferencesRepository) singletonCImpl.userPreferencesRepositoryProvider.get(), (GamificationRepository) singletonCImpl.gamificationRepositoryProvider.get(), (JourneyRepository) singletonCImpl.journeyRepositoryProvider.get(), (Clock) singletonCImpl.provideClockProvider.get());

                    case 7: // com.elvalio.boboyks.feature.learning.LearningViewModel
                    // The only case that reads viewModelCImpl.savedStateHandle, so its state is
                    // tied to this particular view-model container. It is also the only case that
                    // receives the shared application coroutine scope.
                    return (T) new LearningViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, (JourneyRepository) singletonCImpl.journeyRepositoryProvider.get(), (GamificationRepository) singletonCImpl.gamificationRepositoryProvider.get(), (UserPreferencesRepository) singletonCImpl.userPreferencesRepositoryProvider.get(), (CoroutineScope) singletonCImpl.provideApplicationScopeProvider.get(), (Clock) singletonCImpl.provideClockProvider.get());

                    case 8: // com.elvalio.boboyks.feature.games.MistakesViewModel
                    return (T) new MistakesViewModel((GameRepository) singletonCImpl.gameRepositoryProvider.get(), (GamificationRepository) singletonCImpl.gamificationRepositoryProvider.get(), (SoundManager) singletonCImpl.soundManagerProvider.get());

                    case 9: // com.elvalio.boboyks.feature.onboarding.OnboardingViewModel
                    return (T) new OnboardingViewModel((UserPreferencesRepository) singletonCImpl.userPreferencesRepositoryProvider.get());

                    case 10: // com.elvalio.boboyks.feature.games.PriceCalcViewModel
                    return (T) new PriceCalcViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (GameRepository) singletonCImpl.gameRepositoryProvider.get(), (GamificationRepository) singletonCImpl.gamificationRepositoryProvider.get(), (SoundManager) singletonCImpl.soundManagerProvider.get());

                    case 11: // com.elvalio.boboyks.feature.profile.ProfileViewModel
                    // Takes the BoboDatabase directly, not just a repository; the instance is the
                    // same one the repositories' DAOs come from.
                    return (T) new ProfileViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (UserPreferencesRepository) singletonCImpl.userPreferencesRepositoryProvider.get(), (GamificationRepository) singletonCImpl.gamificationRepositoryProvider.get(), (BoboDatabase) singletonCImpl.provideDatabaseProvider.get());

                    case 12: // com.elvalio.boboyks.feature.settings.SettingsViewModel
                    return (T) new SettingsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (UserPreferencesRepository) singletonCImpl.userPreferencesRepositoryProvider.get(), (BoboDatabase) singletonCImpl.provideDatabaseProvider.get());

                    case 13: // com.elvalio.boboyks.feature.games.SpeedReadingViewModel
                    return (T) new SpeedReadingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (GameRepository) singletonCImpl.gameRepositoryProvider.get(), (GamificationRepository) singletonCImpl.gamificationRepositoryProvider.get(), (ContentLoader) singletonCImpl.provideContentLoaderProvider.get(), (SoundManager) singletonCImpl.soundManagerProvider.get());

                    case 14: // com.elvalio.boboyks.feature.games.SpellingGameViewModel
                    return (T) new SpellingGameViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (GameRepository) singletonCImpl.gameRepositoryProvider.get(), (GamificationRepository) singletonCImpl.gamificationRepositoryProvider.get(), (UserPreferencesRepository) singletonCImpl.userPreferencesRepositoryProvider.get(), (ContentLoader) singletonCImpl.provideContentLoaderProvider.get(), (SoundManager) singletonCImpl.soundManagerProvider.get());

                    case 15: // com.elvalio.boboyks.feature.splash.SplashViewModel
                    // The only consumer of the Firebase Analytics and Remote Config providers, so
                    // the first SplashViewModel request is what creates those two. Crashlytics may
                    // already exist from application injection.
                    return (T) new SplashViewModel((UserPreferencesRepository) singletonCImpl.userPreferencesRepositoryProvider.get(), (FirebaseAnalytics) singletonCImpl.provideFirebaseAnalyticsProvider.get(), (FirebaseCrashlytics) singletonCImpl.provideFirebaseCrashlyticsProvider.get(), (FirebaseRemoteConfig) singletonCImpl.provideFirebaseRemoteConfigProvider.get());

                    case 16: // com.elvalio.boboyks.feature.streak.StreakViewModel
                    return (T) new StreakViewModel((GamificationRepository) singletonCImpl.gamificationRepositoryProvider.get());

                    case 17: // com.elvalio.boboyks.feature.games.SubtractionViewModel
                    return (T) new SubtractionViewModel((GameRepository) singletonCImpl.gameRepositoryProvider.get(), (GamificationRepository) singletonCImpl.gamificationRepositoryProvider.get(), (SoundManager) singletonCImpl.soundManagerProvider.get());

                    // An id outside 0 to 17 throws AssertionError with that id; nothing is
                    // returned for unknown view models.
                    default: throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Service container. It keeps only its root reference and adds no bindings; the service
     * argument is not stored.
     */
    public static final class ServiceCImpl extends BoboApplication_HiltComponents.ServiceC {
        private final SingletonCImpl singletonCImpl;

        private final ServiceCImpl serviceCImpl = this;

        public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;


        }
    }

    /**
     * Retained-activity container. It sits between the root and the activity and view-model
     * containers, and owns one cached lifecycle object.
     */
    public static final class ActivityRetainedCImpl extends BoboApplication_HiltComponents.ActivityRetainedC {
        private final SingletonCImpl singletonCImpl;

        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        /**
         * Cached with DoubleCheck, so each retained-activity container has exactly one lifecycle
         * instance no matter how often it is requested.
         */
        Provider provideActivityRetainedLifecycleProvider;

        /**
         * The holder parameter is only forwarded to initialize(); this container stores its root
         * reference and the lifecycle provider.
         */
        public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
      SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonCImpl = singletonCImpl;

            initialize(savedStateHandleHolderParam);

        }

        /**
         * Creates the single cached lifecycle provider. The lifecycle object itself is made on the
         * first getActivityRetainedLifecycle() call.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
        }

        /**
         * Each call returns a new builder for an activity container parented to this retained
         * container. Activities created under the same retained container therefore share its
         * lifecycle.
         */
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
        }

        /**
         * Returns the same cached lifecycle on every call; the cast matches id 0 in the switch
         * below.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
        }

        /**
         * Switching provider for this container; only id 0, the retained lifecycle, is defined.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            private final SingletonCImpl singletonCImpl;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                // Id 0 asks the lifecycle module's factory for a new lifecycle object. The
                // DoubleCheck wrapper keeps that first result for the life of this container.
                switch (id) {
                    case 0: // dagger.hilt.android.ActivityRetainedLifecycle
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    // Any id other than 0 throws AssertionError carrying the id.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
