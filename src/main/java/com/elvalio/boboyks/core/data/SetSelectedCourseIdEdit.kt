/*
 * Stores the selected course id string in preferences, replacing any earlier one.
 */
package com.elvalio.boboyks.core.data

import androidx.datastore.preferences.core.MutablePreferences

import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys

/**
 * setSelectedCourseId() — seçili kursun kimliğini kaydeder.
 */
internal suspend fun MutablePreferences.setSelectedCourseIdEdit(courseId: String) {
    // courseId is not checked for being empty or a known course.
    this.set(Keys.selectedCourseId, courseId)
}
