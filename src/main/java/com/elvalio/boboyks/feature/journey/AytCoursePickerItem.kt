/*
 * Adapts an AYT course list, selected id and select callback into a composable called from a
 * lazy-list item scope.
 */
package com.elvalio.boboyks.feature.journey

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class AytCoursePickerItem(
    private val aytCourses: List<JourneyCourseUi>,
    private val selectedCourseId: String?,
    private val onSelect: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Only the section title differs from TytCoursePickerItem.
        CoursePickerSection(
            "AYT",
            aytCourses,
            selectedCourseId,
            onSelect,
        )
    }
}
