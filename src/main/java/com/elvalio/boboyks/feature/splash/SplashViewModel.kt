/*
 * Decides at startup whether the app is closed, needs an update, or may continue, and if it
 * continues, whether home should be shown. resolveStartup loads remote values through
 * fetchStartupConfig, which survives failure or timeout by reading whatever Remote Config already
 * holds. It then logs the status and checks the closed status before the installed version. Only
 * when neither check blocks does it read the onboarding and login flags.
 */
package com.elvalio.boboyks.feature.splash

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.elvalio.boboyks.BuildConfig
import com.elvalio.boboyks.core.data.UserPreferencesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val preferencesRepository: UserPreferencesRepository,
    private val analytics: FirebaseAnalytics,
    private val crashlytics: FirebaseCrashlytics,
    private val remoteConfig: FirebaseRemoteConfig,
) : ViewModel() {
    suspend fun resolveStartup(): SplashDecision {
        val startupConfig = fetchStartupConfig()
        val appStatus = startupConfig.appStatus
        // Exact, case-sensitive match after trimming: a remote value of "Open" counts as closed,
        // while " open " becomes "open" and counts as open.
        val isAppOpen = appStatus == APP_STATUS_OPEN

        logAppStatus(appStatus = appStatus, isAppOpen = isAppOpen)

        // Closed status is checked before the version check, so a closed app never shows the
        // update prompt. Its block still carries the update link as its url.
        if (!isAppOpen) {
            return SplashDecision(
                appStatus = appStatus,
                isAppOpen = false,
                shouldShowHome = false,
                block = SplashBlock(
                    title = startupConfig.unavailableTitle,
                    message = startupConfig.unavailableMessage,
                    url = startupConfig.updateUrl,
                ),
            )
        }

        val installedVersionCode = BuildConfig.VERSION_CODE
        // The higher of the two codes is required, so the latest version is mandatory as well.
        // With the defaults of min 0 and latest 3, an installed code of 2 is blocked.
        val requiredVersionCode = maxOf(
            startupConfig.minSupportedVersionCode,
            startupConfig.latestVersionCode,
        )

        if (installedVersionCode < requiredVersionCode) {
            return SplashDecision(
                appStatus = appStatus,
                isAppOpen = true,
                shouldShowHome = false,
                block = SplashBlock(
                    title = startupConfig.updateTitle,
                    message = startupConfig.updateMessage,
                    url = startupConfig.updateUrl,
                ),
            )
        }

        return SplashDecision(
            appStatus = appStatus,
            isAppOpen = true,
            shouldShowHome = shouldShowHome(),
            block = null,
        )
    }

    /**
     * Home needs both completed onboarding and a logged-in user, and isLoggedIn is read only once
     * onboarding is done. Each flag takes the first value its flow emits.
     */
    suspend fun shouldShowHome(): Boolean {
        val onboardingCompleted = preferencesRepository.hasCompletedOnboarding.first()
        if (!onboardingCompleted) {
            return false
        }
        return preferencesRepository.isLoggedIn.first()
    }

    private suspend fun fetchStartupConfig(): StartupConfig {
        // Any failure, including the timeout, is recorded and then swallowed. The getters below
        // then read what Remote Config already holds: values activated earlier, the defaults if
        // setDefaultsAsync finished, or else the library's empty string and zero.
        runCatching {
            withTimeout(REMOTE_CONFIG_TIMEOUT_MS) {
                remoteConfig.setConfigSettingsAsync(
                    remoteConfigSettings {
                        // Fetches made within 300 seconds of the last one are served from the
                        // cache instead of the network.
                        minimumFetchIntervalInSeconds = 300L
                    },
                ).await()
                remoteConfig.setDefaultsAsync(
                    mapOf(
                        APP_STATUS_KEY to APP_STATUS_OPEN,
                        ANDROID_LATEST_VERSION_CODE_KEY to 3L,
                        ANDROID_MIN_SUPPORTED_VERSION_CODE_KEY to 0L,
                        ANDROID_UPDATE_URL_KEY to DEFAULT_ANDROID_UPDATE_URL,
                        ANDROID_UPDATE_TITLE_KEY to DEFAULT_UPDATE_TITLE,
                        ANDROID_UPDATE_MESSAGE_KEY to DEFAULT_UPDATE_MESSAGE,
                        APP_UNAVAILABLE_TITLE_KEY to DEFAULT_UNAVAILABLE_TITLE,
                        APP_UNAVAILABLE_MESSAGE_KEY to DEFAULT_UNAVAILABLE_MESSAGE,
                    ),
                ).await()
                remoteConfig.fetchAndActivate().await()
            }
        }.onFailure { throwable ->
            currentCoroutineContext().ensureActive()
            // The ensureActive call above rethrows when this coroutine itself was cancelled, so
            // cancellation spreads instead of being reported. A timeout leaves the caller active,
            // so it is reported.
            crashlytics.recordException(throwable)
        }

        // Version codes are narrowed with toInt. A version key with no value reads as 0, so with
        // nothing set, requiredVersionCode is 0 and no update is demanded.
        return StartupConfig(
            appStatus = remoteConfig.getString(APP_STATUS_KEY).orDefault(APP_STATUS_OPEN),
            latestVersionCode = remoteConfig.getLong(ANDROID_LATEST_VERSION_CODE_KEY).toInt(),
            minSupportedVersionCode = remoteConfig.getLong(ANDROID_MIN_SUPPORTED_VERSION_CODE_KEY).toInt(),
            updateUrl = remoteConfig.getString(ANDROID_UPDATE_URL_KEY).orDefault(DEFAULT_ANDROID_UPDATE_URL),
            updateTitle = remoteConfig.getString(ANDROID_UPDATE_TITLE_KEY).orDefault(DEFAULT_UPDATE_TITLE),
            updateMessage = remoteConfig.getString(ANDROID_UPDATE_MESSAGE_KEY).orDefault(DEFAULT_UPDATE_MESSAGE),
            unavailableTitle = remoteConfig.getString(APP_UNAVAILABLE_TITLE_KEY).orDefault(DEFAULT_UNAVAILABLE_TITLE),
            unavailableMessage = remoteConfig.getString(APP_UNAVAILABLE_MESSAGE_KEY).orDefault(DEFAULT_UNAVAILABLE_MESSAGE),
        )
    }

    private fun logAppStatus(appStatus: String, isAppOpen: Boolean) {
        val params = Bundle().apply {
            putString(APP_STATUS_KEY, appStatus)
        }
        // Both events share one bundle, so each carries the app_status parameter.
        analytics.logEvent("app_launch", params)
        analytics.logEvent(if (isAppOpen) "app_status_open" else "app_status_closed", params)
        // Custom keys attach the status to later crash reports.
        crashlytics.setCustomKey("is_app_open", isAppOpen.toString())
        crashlytics.setCustomKey("app_status", appStatus)
    }

    private fun String.orDefault(default: String): String {
        // Blank values, including whitespace-only ones, fall back to the default. The result is
        // always trimmed, so "  x " becomes "x".
        return (if (isBlank()) default else this).trim()
    }

    companion object {
        /**
         * Public, and used as both the Remote Config key and the analytics parameter name.
         */
        const val APP_STATUS_KEY = "app_status"
        private const val ANDROID_LATEST_VERSION_CODE_KEY = "android_latest_version_code"
        private const val ANDROID_MIN_SUPPORTED_VERSION_CODE_KEY = "android_min_supported_version_code"
        private const val ANDROID_UPDATE_URL_KEY = "android_update_url"
        private const val ANDROID_UPDATE_TITLE_KEY = "android_update_title"
        private const val ANDROID_UPDATE_MESSAGE_KEY = "android_update_message"
        private const val APP_UNAVAILABLE_TITLE_KEY = "app_unavailable_title"
        private const val APP_UNAVAILABLE_MESSAGE_KEY = "app_unavailable_message"

        private const val APP_STATUS_OPEN = "open"
        private const val DEFAULT_ANDROID_UPDATE_URL = "https://app-downloads.example/android/"
        private const val DEFAULT_UPDATE_TITLE = "Yeni surum hazir"
        private const val DEFAULT_UPDATE_MESSAGE = "Devam etmek icin lutfen Bobo'nun yeni surumunu indirin."
        private const val DEFAULT_UNAVAILABLE_TITLE = "Bobo su an kullanilamiyor"
        private const val DEFAULT_UNAVAILABLE_MESSAGE =
            "Kisa bir bakim yapiliyor olabilir. Guncel durumu ve indirme baglantisini asagidan acabilirsiniz."

        /**
         * One budget for the settings, defaults and fetch calls together, not for each.
         */
        private const val REMOTE_CONFIG_TIMEOUT_MS = 5_000L
    }
}
