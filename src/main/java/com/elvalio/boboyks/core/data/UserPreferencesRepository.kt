/*
 * Wraps a Preferences DataStore so the app's settings and progress flags are read as Flows and
 * written by suspend functions. Each Flow maps every preferences snapshot to one value and falls
 * back to a default when the key is absent. Each write runs a single dataStore.edit transaction,
 * so keys changed together, as in completeOnboarding, clearAll and activateXpBoost, appear to
 * readers all at once. The onboarding profile is stored as a JSON string. Date-based study minutes
 * read today's date from the injected clock both when read and when written.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import com.elvalio.boboyks.feature.onboarding.model.OnboardingProfile
import java.time.Clock
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

/**
 * The clock defaults to the system default zone, so "today" follows the device's zone, and passing
 * a fixed Clock makes the study-minute logic deterministic.
 */
@Singleton
class UserPreferencesRepository @Inject constructor(
    private val dataStore: DataStore<Preferences>,
    internal val clock: Clock = Clock.systemDefaultZone(),
) {
    /**
     * These string names are what is persisted, so renaming one leaves the old stored value
     * unreachable and the matching Flow falls back to its default.
     */
    object Keys {
        val hasCompletedOnboarding = booleanPreferencesKey("hasCompletedOnboarding")
        val isLoggedIn = booleanPreferencesKey("isLoggedIn")
        val freeAccessActivated = booleanPreferencesKey("freeAccessActivated")
        val hasAskedNotificationPermission = booleanPreferencesKey("hasAskedNotificationPermission")
        val notificationsEnabled = booleanPreferencesKey("notificationsEnabled")
        val pendingSeriKoruyucuMessage = booleanPreferencesKey("pendingSeriKoruyucuMessage")
        val lastNotifIndexMorning = intPreferencesKey("lastNotifIndexMorning")
        val lastNotifIndexAfternoon = intPreferencesKey("lastNotifIndexAfternoon")
        val lastNotifIndexEvening = intPreferencesKey("lastNotifIndexEvening")
        val hasSeenMapTutorial = booleanPreferencesKey("hasSeenMapTutorial")
        val soundEnabled = booleanPreferencesKey("soundEnabled")
        val vibrationEnabled = booleanPreferencesKey("vibrationEnabled")
        val soundVolume = intPreferencesKey("soundVolume")
        val selectedCourseId = androidx.datastore.preferences.core.stringPreferencesKey("selectedCourseId")
        val onboardingProfile = androidx.datastore.preferences.core.stringPreferencesKey("onboardingProfile")
        val onboardingCurrentStep = intPreferencesKey("onboardingCurrentStep")
        val streakGoal = intPreferencesKey("streakGoal")
        /**
         * Epoch milliseconds computed by activateXpBoost from the caller's currentMillis, where 0
         * means no boost is set.
         */
        val xpBoostEndDate = longPreferencesKey("xpBoostEndDate")
        val xpBoostMultiplier = androidx.datastore.preferences.core.floatPreferencesKey("xpBoostMultiplier")
        // Günlük çalışma süresi
        val todayStudyMinutes = intPreferencesKey("todayStudyMinutes")
        /**
         * Holds LocalDate.toString() output in yyyy-MM-dd form and is only meaningful alongside
         * todayStudyMinutes.
         */
        val todayStudyDate = androidx.datastore.preferences.core.stringPreferencesKey("todayStudyDate")
    }

    /**
     * With ignoreUnknownKeys, stored JSON that has fields OnboardingProfile lacks still decodes
     * rather than failing.
     */
    internal val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * Each of these Flows emits again whenever any key in the store changes, so collectors may
     * receive repeated equal values.
     */
    val hasCompletedOnboarding: Flow<Boolean> = dataStore.data.map { prefs ->
        prefs[Keys.hasCompletedOnboarding] ?: false
    }
    val isLoggedIn: Flow<Boolean> = dataStore.data.map { prefs ->
        prefs[Keys.isLoggedIn] ?: false
    }
    /** Local free-access grant. False by default. Set true after onboarding. */
    val freeAccessActivated: Flow<Boolean> = dataStore.data.map { prefs ->
        prefs[Keys.freeAccessActivated] ?: false
    }

    /** Persisted onboarding profile, or the default profile if missing or unreadable. */
    val onboardingProfile: Flow<OnboardingProfile> = dataStore.data.map { prefs ->
        prefs[Keys.onboardingProfile]?.let {
            // A corrupt or empty value becomes the default instead of throwing, which would end the
            // flow for every collector.
            runCatching { json.decodeFromString(OnboardingProfile.serializer(), it) }.getOrNull()
        } ?: OnboardingProfile()
    }
    val hasAskedNotificationPermission: Flow<Boolean> = dataStore.data.map { prefs ->
        prefs[Keys.hasAskedNotificationPermission] ?: false
    }
    /**
     * Unlike most booleans here, a missing key reads as enabled.
     */
    val notificationsEnabled: Flow<Boolean> = dataStore.data.map { prefs ->
        prefs[Keys.notificationsEnabled] ?: true
    }
    /**
     * -1 means no index has been recorded yet for this period.
     */
    val lastNotifIndexMorning: Flow<Int> = dataStore.data.map { prefs ->
        prefs[Keys.lastNotifIndexMorning] ?: -1
    }
    val lastNotifIndexAfternoon: Flow<Int> = dataStore.data.map { prefs ->
        prefs[Keys.lastNotifIndexAfternoon] ?: -1
    }
    val lastNotifIndexEvening: Flow<Int> = dataStore.data.map { prefs ->
        prefs[Keys.lastNotifIndexEvening] ?: -1
    }

    /** Seri koruyucu mesajı gösterilmeyi bekliyor mu. */
    val pendingSeriKoruyucuMessage: Flow<Boolean> = dataStore.data.map { prefs ->
        prefs[Keys.pendingSeriKoruyucuMessage] ?: false
    }

    /** Harita açılışında ilk-seferlik tutorial. */
    val hasSeenMapTutorial: Flow<Boolean> = dataStore.data.map { prefs ->
        prefs[Keys.hasSeenMapTutorial] ?: false
    }

    /** Ses efektleri için global aç-kapa bayrağı. */
    val soundEnabled: Flow<Boolean> = dataStore.data.map { prefs ->
        prefs[Keys.soundEnabled] ?: true
    }

    /** Titreşim (haptic) geri bildirimi için global aç-kapa bayrağı. Varsayılan açık. */
    val vibrationEnabled: Flow<Boolean> = dataStore.data.map { prefs ->
        prefs[Keys.vibrationEnabled] ?: true
    }

    /** Seçili ders id'si. Varsayılan null. */
    val selectedCourseId: Flow<String?> = dataStore.data.map { prefs ->
        prefs[Keys.selectedCourseId]
    }

    /** Seri hedefi (gün). Varsayılan 5. */
    val streakGoal: Flow<Int> = dataStore.data.map { prefs ->
        prefs[Keys.streakGoal] ?: 5
    }

    /** Bugün toplanan dakika (aynı tarihse). Tarih değiştiyse 0. */
    val todayStudyMinutes: Flow<Int> = dataStore.data.map { prefs ->
        val date = prefs[Keys.todayStudyDate]
        // The date is checked only when the preferences emit, so after midnight the value drops to
        // 0 only on the next emission from any write.
        val today = java.time.LocalDate.now(clock).toString()
        if (date == today) prefs[Keys.todayStudyMinutes] ?: 0 else 0
    }

    /**
     * Same default as clearAll writes, and setSoundVolume stores whatever it is given, with no
     * range check.
     */
    val soundVolume: Flow<Int> = dataStore.data.map { prefs ->
        prefs[Keys.soundVolume] ?: 2
    }

    val xpBoostEndDate: Flow<Long> = dataStore.data.map { prefs ->
        prefs[Keys.xpBoostEndDate] ?: 0L
    }

    val xpBoostMultiplier: Flow<Float> = dataStore.data.map { prefs ->
        prefs[Keys.xpBoostMultiplier] ?: 1.0f
    }

    suspend fun setAskedNotificationPermission() {
        dataStore.edit { it[Keys.hasAskedNotificationPermission] = true }
    }

    suspend fun setNotificationsEnabled(enabled: Boolean) {
        dataStore.edit { it[Keys.notificationsEnabled] = enabled }
    }

    suspend fun setSelectedCourseId(courseId: String) {
        dataStore.edit { it[Keys.selectedCourseId] = courseId }
    }

    suspend fun setStreakGoal(goal: Int) {
        dataStore.edit { it[Keys.streakGoal] = goal }
    }

    suspend fun setSoundVolume(volume: Int) {
        dataStore.edit { it[Keys.soundVolume] = volume }
    }

    /**
     * The multiplier and the end time are written in one transaction, and nothing here checks
     * expiry. For example, minutes = 30 adds 30 * 60 * 1000 = 1,800,000 ms to currentMillis.
     */
    suspend fun activateXpBoost(multiplier: Float, minutes: Int, currentMillis: Long) {
        dataStore.edit {
            it[Keys.xpBoostEndDate] = currentMillis + (minutes * 60 * 1000L)
            it[Keys.xpBoostMultiplier] = multiplier
        }
    }

    /**
     * Writes the same values the Flows report when the keys are absent, so a cleared boost looks
     * identical to one that was never set.
     */
    suspend fun clearXpBoost() {
        dataStore.edit {
            it[Keys.xpBoostEndDate] = 0L
            it[Keys.xpBoostMultiplier] = 1.0f
        }
    }

    /**
     * Most keys are reset by writing their default values rather than removing them, and all of it
     * runs in one transaction.
     */
    suspend fun clearAll() {
        dataStore.edit {
            it[Keys.hasCompletedOnboarding] = false
            it[Keys.isLoggedIn] = false
            it[Keys.freeAccessActivated] = false
            it[Keys.hasAskedNotificationPermission] = false
            it[Keys.notificationsEnabled] = true
            // An empty string cannot be decoded, so onboardingProfile then reads as the default and
            // loadOnboardingProgress returns the default.
            it[Keys.onboardingProfile] = ""
            it.remove(Keys.onboardingCurrentStep)
            // After this, selectedCourseId reads as null. Keys not written here keep their current
            // values.
            it.remove(Keys.selectedCourseId)
            it[Keys.streakGoal] = 5
            it[Keys.soundEnabled] = true
            it[Keys.hasSeenMapTutorial] = false
            it[Keys.soundVolume] = 2
            it[Keys.xpBoostEndDate] = 0L
            it[Keys.xpBoostMultiplier] = 1.0f
            it[Keys.todayStudyMinutes] = 0
            // An empty date never equals today's string, so todayStudyMinutes reads 0 right away.
            it[Keys.todayStudyDate] = ""
        }
    }

    /**
     * A period other than the three listed strings writes nothing, and the edit still completes
     * without error.
     */
    suspend fun setLastNotifIndex(period: String, index: Int) {
        dataStore.edit { prefs ->
            when (period) {
                "morning" -> prefs[Keys.lastNotifIndexMorning] = index
                "afternoon" -> prefs[Keys.lastNotifIndexAfternoon] = index
                "evening" -> prefs[Keys.lastNotifIndexEvening] = index
            }
        }
    }

    suspend fun setPendingSeriKoruyucuMessage(pending: Boolean) {
        dataStore.edit { it[Keys.pendingSeriKoruyucuMessage] = pending }
    }

    suspend fun setMapTutorialSeen() {
        dataStore.edit { it[Keys.hasSeenMapTutorial] = true }
    }

    /**
     * Oyun içi efekt ses açık/kapalı.
     * Global ayar.
     */
    suspend fun setSoundEnabled(enabled: Boolean) {
        dataStore.edit { it[Keys.soundEnabled] = enabled }
    }

    /** Haptic titreşim açık/kapalı. Global ayar. */
    suspend fun setVibrationEnabled(enabled: Boolean) {
        dataStore.edit { it[Keys.vibrationEnabled] = enabled }
    }

    /**
     * Öğrenme süresini dakikaya yuvarlayıp bugünün toplamına ekler.
     */
    suspend fun recordStudySeconds(seconds: Int) {
        // Rounds to whole minutes. 10 s gives 0, anything from 15 s to 89 s counts as 1, and from
        // 90 s up the value rounds to the nearest minute: 90 gives 120 / 60 = 2, 149 gives 2, and
        // 150 gives 3.
        val minutes = when {
            seconds < 15 -> 0
            seconds < 90 -> 1
            else -> (seconds + 30) / 60
        }
        // Under 15 seconds, the method returns before any write happens.
        if (minutes <= 0) return
        // The date check and the increment run inside the same edit, so concurrent calls do not
        // lose minutes. If the stored date is yesterday with 40 minutes, recording 120 s stores 0
        // + 2 = 2 with today's date.
        dataStore.edit { prefs ->
            val today = java.time.LocalDate.now(clock).toString()
            val existingDate = prefs[Keys.todayStudyDate]
            val existing = if (existingDate == today) prefs[Keys.todayStudyMinutes] ?: 0 else 0
            prefs[Keys.todayStudyMinutes] = existing + minutes
            prefs[Keys.todayStudyDate] = today
        }
    }

    /**
     * Step and profile are written together, so loadOnboardingProgress never sees one without the
     * other from this call.
     */
    suspend fun saveOnboardingProgress(step: Int, profile: OnboardingProfile) {
        dataStore.edit {
            it[Keys.onboardingCurrentStep] = step
            it[Keys.onboardingProfile] = json.encodeToString(OnboardingProfile.serializer(), profile)
        }
    }

    /**
     * Takes one snapshot with first(). If no profile is stored, it returns the default progress.
     * If a profile is stored but no step, the step is 0. Any decode failure, including the empty
     * string left by clearAll, returns the default progress.
     */
    suspend fun loadOnboardingProgress(): OnboardingProgress {
        val prefs = dataStore.data.first()
        val raw = prefs[Keys.onboardingProfile] ?: return OnboardingProgress()
        return try {
            OnboardingProgress(
                step = prefs[Keys.onboardingCurrentStep] ?: 0,
                profile = json.decodeFromString(OnboardingProfile.serializer(), raw),
            )
        } catch (e: Exception) {
            OnboardingProgress()
        }
    }

    /**
     * Removing the step means a later loadOnboardingProgress returns the saved profile with step
     * 0.
     */
    suspend fun completeOnboarding(profile: OnboardingProfile) {
        dataStore.edit {
            it[Keys.hasCompletedOnboarding] = true
            it[Keys.isLoggedIn] = true
            it[Keys.freeAccessActivated] = true
            it[Keys.onboardingProfile] = json.encodeToString(OnboardingProfile.serializer(), profile)
            it.remove(Keys.onboardingCurrentStep)
        }
    }

    /** Rewrite the persisted onboarding profile without touching step or completion flags. */
    suspend fun saveProfile(profile: OnboardingProfile) {
        // Only the profile key changes, so the onboarding step stays as it was.
        dataStore.edit {
            it[Keys.onboardingProfile] = json.encodeToString(OnboardingProfile.serializer(), profile)
        }
    }

    /**
     * Both flags change in one transaction, so any snapshot shows either both cleared or neither.
     */
    suspend fun logout() {
        dataStore.edit {
            it[Keys.isLoggedIn] = false
            it[Keys.freeAccessActivated] = false
            // Onboarding completion, profile, step, permission ask ve notification prefs KORUNUR.
        }
    }
}
