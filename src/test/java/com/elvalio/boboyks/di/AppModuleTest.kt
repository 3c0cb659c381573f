/*
 * Calls AppModule's three Firebase providers with the Robolectric application and checks that each
 * returns an instance. It then checks that the default FirebaseApp carries the project id expected
 * from the bundled config.
 */
package com.elvalio.boboyks.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppModuleTest {
    @Test
    fun firebaseProvidersStartOfflineFromTheBundledConfig() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        assertNotNull(AppModule.provideFirebaseAnalytics(context))
        assertNotNull(AppModule.provideFirebaseCrashlytics(context))
        assertNotNull(AppModule.provideFirebaseRemoteConfig(context))
        // FirebaseApp.getInstance throws when no default app exists, so this line also fails if
        // the providers left none.
        assertEquals("boboyks-local", FirebaseApp.getInstance().options.projectId)
    }
}
