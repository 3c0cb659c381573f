/*
 * Holds one coach step's texts and colour, plus an optional image resource and vector icon, both
 * null by default.
 */
package com.elvalio.boboyks.feature.rewards

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal data class CoachStepInfo(val title: String, val body: String, val cta: String, val color: Color, val imageRes: Int? = null, val icon: ImageVector? = null)
