/*
 * Draws one course tile: a rounded, colored icon square above a short label, inside a fixed-width
 * clickable column. invoke takes a lazy item scope and an index into items. It compares that
 * course's id with selectedCourseId, and the resulting flag sets the border, the icon background
 * alpha and the label alpha. A tap passes the course id to onSelect, while the caller holds the
 * selection itself.
 */
package com.elvalio.boboyks.feature.journey

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

internal class CoursePickerItemContent(
    private val items: List<JourneyCourseUi>,
    private val selectedCourseId: String?,
    private val onSelect: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // An index outside items throws, so i must come from the same list the caller counted.
        val course = items[i]
        // A null selectedCourseId matches no course, so every tile then renders unselected.
        val selected = course.id == selectedCourseId
        val cardEdge = 70.dp
        val iconEdge = 64.dp
        val iconCorner = 16.dp
        val borderWidth = if (selected) 3.dp else 0.dp
        val borderColor = if (selected) Color.White else Color.Transparent
        val labelAlpha = if (selected) 1f else 0.6f

        // Unselected courses show a faded version of their color.
        val iconBg = Color(course.colorHex).copy(alpha = if (selected) 1f else 0.18f)

        // The 70.dp column is wider than the 64.dp icon, and the whole column, label included, is
        // the tap target.
        Column(
            modifier = Modifier
                .width(cardEdge)
                .clickable { onSelect(course.id) },
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Background and border share the 16.dp rounded shape, so the selection outline
            // follows the icon's corners.
            Box(
                modifier = Modifier
                    .size(iconEdge)
                    .background(iconBg, RoundedCornerShape(iconCorner))
                    .border(borderWidth, borderColor, RoundedCornerShape(iconCorner)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = courseIcon(course.icon),
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier.size(28.dp),
                )
            }
            Text(
                text = course.shortName,
                color = Color.White.copy(alpha = labelAlpha),
                fontSize = 11.sp,
                fontWeight = FontWeight.Black,
                fontFamily = nunitoFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 13.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
