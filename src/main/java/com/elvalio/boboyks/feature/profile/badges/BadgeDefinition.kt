/*
 * Static badge description; progressTarget defaults to 0 and sourceIds to a set holding only the
 * badge's own id.
 */
package com.elvalio.boboyks.feature.profile.badges

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class BadgeDefinition(
    val id: String,
    val label: String,
    val description: String,
    val color: Color,
    val icon: ImageVector,
    val category: BadgeCategory,
    val progressTarget: Int = 0,
    val sourceIds: Set<String> = setOf(id),
)
