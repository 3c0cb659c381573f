/*
 * Adapts a per-course content-type function to list indices; an out-of-range index throws.
 */
package com.elvalio.boboyks.feature.journey

internal class CoursePickerContentType(
    private val contentType: Function1<JourneyCourseUi, Any?>,
    private val items: List<JourneyCourseUi>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
