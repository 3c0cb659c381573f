/*
 * Acts as a preferences edit transform that writes the held flag under the vibration-enabled key,
 * replacing any earlier value.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.MutablePreferences

internal class SetVibrationEnabledLambda(private val enabled: Boolean) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.set(UserPreferencesRepository.Keys.vibrationEnabled, enabled)
    }
}
