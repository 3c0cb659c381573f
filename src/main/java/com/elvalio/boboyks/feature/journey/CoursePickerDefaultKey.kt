/*
 * Course key function that returns null for every course.
 */
package com.elvalio.boboyks.feature.journey

internal object CoursePickerDefaultKey : (JourneyCourseUi) -> Any? {
    override fun invoke(item: JourneyCourseUi): Any? = null
}
