/*
 * Adapts a per-course key function to index lookup over the course list.
 */
package com.elvalio.boboyks.feature.journey

internal class CoursePickerKey(
    private val key: Function1<JourneyCourseUi, Any>,
    private val items: List<JourneyCourseUi>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
