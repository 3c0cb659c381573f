/*
 * Renders one page of a paged note card: a page-number badge at the top, a middle section with an
 * icon string drawn as large text, the body text and a small chip, and a row of page indicators at
 * the bottom. The middle section takes whatever height the badge and indicators leave and scrolls,
 * so long text never pushes the indicators off the card. All sizes shrink together in compact
 * mode. Every accent tint comes from the single packed color passed in.
 */
package com.elvalio.boboyks.feature.learning

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily

/**
 * Drawn inside a BoxWithConstraints, whose scope is passed in so the card can read the box's
 * measured height. accentColor is a packed Compose Color value, not an ARGB int.
 */
@Composable
internal fun NotePageCardContent(
    scope: BoxWithConstraintsScope,
    compactHeight: Boolean,
    accentColor: ULong,
    index: Int,
    total: Int,
    icon: String,
    text: String,
    chipIcon: String,
    chipLabel: String,
) {
    // Either the caller's flag or a measured box height under 360dp selects the compact sizes. For
    // example, a 340dp box gives 18dp padding, a 38sp icon and 15sp body text even when
    // compactHeight is false.
    val compact = compactHeight || scope.maxHeight < 360.dp
    val sidePad = if (compact) 18.dp else 24.dp
    val iconSize = if (compact) 38.sp else 48.sp
    val bodySize = if (compact) 15.sp else 17.sp
    val lineHeightSize = if (compact) 20.sp else 22.sp
    val gap = if (compact) 10.dp else 16.dp

    // 1. Frame kartu: latar gelap dengan bingkai tipis berwarna aksen
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(NavyCard, RoundedCornerShape(28.dp))
            .border(1.5.dp, Color(accentColor).copy(alpha = 0.22f), RoundedCornerShape(28.dp)) // stroke subtle di warna tema
            .padding(horizontal = sidePad, vertical = sidePad),
        verticalArrangement = Arrangement.SpaceBetween,                     // header atas, footer bawah, konten tengah
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 2. Header: nomor halaman / total
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.End
        ) {
            // The outer row's End arrangement pushes this pill badge to the right edge, and its
            // background is the accent color at 12% alpha.
            Row(
                modifier = Modifier
                    .background(Color(accentColor).copy(alpha = 0.12f), CircleShape)
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(3.dp)
            ) {
                // Index is zero-based, so index 0 with total 5 reads "1" followed by "/ 5".
                Text(
                    (index + 1).toString(),
                    fontSize  = 15.sp,
                    color     = Color(accentColor),
                    fontWeight= FontWeight.Black,
                    fontFamily= nunitoFontFamily
                )
                Text(
                    "/ $total",
                    fontSize  = 12.sp,
                    color     = Color.White.copy(alpha = 0.35f),
                    fontWeight= FontWeight.Bold,
                    fontFamily= nunitoFontFamily
                )
            }
        }

        // Konten utama yang mengisi sisa ruang dan bisa di-scroll
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(vertical = if (compact) 6.dp else 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(gap),
        ) {
            // The icon is a plain string drawn as text, so iconSize in sp sets how large it looks.
            Text(
                icon,
                fontSize  = iconSize
            )

            // Konten teks utama
            Text(
                text,
                color    = Color.White.copy(alpha = 0.92f),
                fontFamily = nunitoFontFamily,
                fontSize   = bodySize,
                textAlign  = TextAlign.Center,
                lineHeight = lineHeightSize,
                fontWeight = FontWeight.SemiBold
            )

            // Chip mnemonic di bawah konten teks
            Row(
                modifier = Modifier
                    .background(Color(accentColor).copy(alpha = 0.15f), CircleShape)
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(5.dp)
            ) {
                Text(chipIcon, fontSize = 11.sp)

                // The label uses the full accent color, while the chip behind it uses the same
                // color at only 15% alpha.
                Text(
                    chipLabel,
                    fontSize  = 11.sp,
                    color     = Color(accentColor),
                    fontWeight= FontWeight.Black,
                    fontFamily= nunitoFontFamily
                )
            }
        }

        // Progress indicator slides/pages (Dots / Capsules)
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // One indicator is drawn per page, so a total of 0 draws none. An index outside 0
            // until total leaves every indicator inactive.
            repeat(total) { i ->
                val isActive = i == index
                // Each indicator animates its width over 300ms between 6 when inactive and 20 when
                // active. When the index changes, the new page's indicator widens while the old
                // one narrows at the same time.
                val barWidth by animateFloatAsState(
                    targetValue   = if (isActive) 20f else 6f,
                    animationSpec = tween(300),
                    label         = "indicatorDotAnim"
                )
                // The animated float becomes a dp width at a fixed 6dp height. CircleShape
                // clipping turns the 20-wide bar into a capsule and the 6-wide bars into round
                // dots.
                Box(
                    modifier = Modifier
                        .size(width = barWidth.dp, height = 6.dp)
                        .clip(CircleShape)
                        .background(
                            if (isActive) Color(accentColor) else Color.White.copy(alpha = 0.2f)
                        )
                )
            }
        }
    }
}
