package com.elvalio.boboyks

import com.elvalio.boboyks.core.content.ContentLoader
import com.elvalio.boboyks.core.data.UserPreferencesRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

// No Hilt Gradle plugin rewrites the superclass here, so the class extends its generated base directly.
@HiltAndroidApp
class BoboApplication : Hilt_BoboApplication() {

    @Inject lateinit var preferencesRepository: UserPreferencesRepository

    @Inject lateinit var contentLoader: ContentLoader

    @Inject lateinit var crashlytics: FirebaseCrashlytics
}
