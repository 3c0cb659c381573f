/*
 * Acts as a preferences edit transform that writes the held goal under the streak-goal key,
 * replacing any earlier value.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal class SetStreakGoalLambda(private val goal: Int) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        val key: Preferences.Key<Int> = UserPreferencesRepository.Keys.streakGoal
        val value: Int = goal
        // The value is stored as given, with no clamping or range check.
        preferences.set(key, value)
    }
}
