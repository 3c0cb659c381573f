/*
 * Acts as a preferences edit transform that writes the held volume under the sound-volume key,
 * replacing any earlier value.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal class SetSoundVolumeLambda(private val volume: Int) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        val key: Preferences.Key<Int> = UserPreferencesRepository.Keys.soundVolume
        val value: Int = volume
        // The value is stored as given, with no clamping or range check.
        preferences.set(key, value)
    }
}
