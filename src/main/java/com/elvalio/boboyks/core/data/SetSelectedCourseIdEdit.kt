package com.elvalio.boboyks.core.data

import X.b_2

import com.elvalio.boboyks.core.data.UserPreferencesRepository.Keys

/**
 * setSelectedCourseId() — seçili kursun kimliğini kaydeder.
 */
internal suspend fun b_2.setSelectedCourseIdEdit(courseId: String) {
    // courseId is passed as given, and an empty string is not rejected.
    this.e(Keys.selectedCourseId, courseId)
}
