/*
 * Provides the app's shared dependencies to Hilt's singleton component: the preferences DataStore,
 * the system clock, the default random source, a background coroutine scope, the content loader,
 * three Firebase services and the Room database with its DAOs. Each Firebase provider first makes
 * sure a FirebaseApp exists, because Hilt may build these providers in any order. The singleton
 * database is the source for the unscoped DAO providers.
 */
package com.elvalio.boboyks.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.room.Room
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.elvalio.boboyks.core.content.ContentLoader
import com.elvalio.boboyks.core.database.BoboDatabase
import com.elvalio.boboyks.core.database.dao.GameScoreDao
import com.elvalio.boboyks.core.database.dao.GamificationDao
import com.elvalio.boboyks.core.database.dao.ProgressDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.time.Clock
import javax.inject.Singleton
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Returns the process-wide delegate defined in AppModuleKt, so every injection point shares
     * one DataStore for "bobo_preferences".
     */
    @Provides @Singleton fun provideDataStore(@ApplicationContext context: Context): DataStore<Preferences> = context.boboDataStore

    @Provides @Singleton fun provideClock(): Clock = Clock.systemDefaultZone()

    /**
     * Injecting Random, rather than calling it directly, lets a seeded instance be bound in its
     * place.
     */
    @Provides @Singleton fun provideRandom(): Random = Random

    /**
     * With SupervisorJob, one failed child coroutine does not cancel its siblings or the scope.
     * Work runs on Dispatchers.Default, and nothing here cancels the scope.
     */
    @Provides @Singleton @ApplicationScope
    fun provideApplicationScope(): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Provides @Singleton
    fun provideContentLoader(@ApplicationContext context: Context): ContentLoader = ContentLoader(context)

    // ── Firebase ─────────────────────────────────────────────────────────────
    // Ensure FirebaseApp is initialized before any Firebase API is called.
    private fun ensureFirebaseApp(context: Context) {
        // Initialization runs only when no app is registered yet, so the calls from all three
        // Firebase providers start Firebase at most once.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context)
        }
    }

    @Provides @Singleton
    fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics {
        ensureFirebaseApp(context)
        return FirebaseAnalytics.getInstance(context)
    }
    @Provides @Singleton
    fun provideFirebaseCrashlytics(@ApplicationContext context: Context): FirebaseCrashlytics {
        ensureFirebaseApp(context)
        return FirebaseCrashlytics.getInstance()
    }
    @Provides @Singleton
    fun provideFirebaseRemoteConfig(@ApplicationContext context: Context): FirebaseRemoteConfig {
        ensureFirebaseApp(context)
        return FirebaseRemoteConfig.getInstance()
    }

    /**
     * The database opens under the file name "bobo_database", and this one instance backs every
     * DAO below.
     */
    @Provides @Singleton
    fun provideDatabase(@ApplicationContext context: Context): BoboDatabase =
        Room.databaseBuilder(context, BoboDatabase::class.java, "bobo_database")
            .build()

    /**
     * The DAO providers are unscoped, so each injection asks the singleton database for its DAO.
     */
    @Provides fun provideGamificationDao(db: BoboDatabase): GamificationDao = db.gamificationDao()
    @Provides fun provideProgressDao(db: BoboDatabase): ProgressDao = db.progressDao()
    @Provides fun provideGameScoreDao(db: BoboDatabase): GameScoreDao = db.gameScoreDao()
}
