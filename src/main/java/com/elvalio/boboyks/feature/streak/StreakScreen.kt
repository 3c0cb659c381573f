/*
 * Renders a streak calendar screen. StreakRoute collects StreakViewModel's uiState and hands each
 * snapshot to StreakScreen, which puts a scrolling column holding CalendarCard under a translucent
 * navigation bar. CalendarCard keeps the displayed month as local remembered state. From that
 * month and state.completedDates it derives the title, the count of completed days this month and
 * the grid cells, and daysInMonth builds those cells so they split into rows of seven. The close
 * button in the nav bar and the card's close button both call the same onBack callback, while the
 * streak and cycle figures are shown as supplied by the state.
 */
package com.elvalio.boboyks.feature.streak

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.elvalio.boboyks.core.designsystem.icon.BoboIcons
import com.elvalio.boboyks.core.designsystem.layout.adaptiveHorizontalPadding
import com.elvalio.boboyks.core.designsystem.layout.responsiveValue
import com.elvalio.boboyks.core.designsystem.theme.BoboAmber
import com.elvalio.boboyks.core.designsystem.theme.BoboBorderLight
import com.elvalio.boboyks.core.designsystem.theme.BoboCoral
import com.elvalio.boboyks.core.designsystem.theme.BoboCream
import com.elvalio.boboyks.core.designsystem.theme.BoboInk
import com.elvalio.boboyks.core.designsystem.theme.BoboSky
import com.elvalio.boboyks.core.designsystem.theme.BoboText2
import com.elvalio.boboyks.core.designsystem.theme.BoboText3
import com.elvalio.boboyks.core.designsystem.theme.NunitoFontFamily
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun StreakRoute(
    onBack: () -> Unit,
    viewModel: StreakViewModel = hiltViewModel()
) {
    // collectAsState recomposes this route on every new uiState emission, and hiltViewModel
    // resolves the view model from the nearest ViewModelStoreOwner, so the instance outlives
    // recompositions.
    val state by viewModel.uiState.collectAsState()
    StreakScreen(state = state, onBack = onBack)
}

@Composable
fun StreakScreen(
    state: StreakUiState,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Column and the nav bar are siblings in this Box, and the later child draws over the
    // earlier one, so the nav bar stays on top while the content scrolls beneath it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(BoboCream),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Reserves the status bar inset plus 64dp, about the nav bar's height (37dp button
            // plus 14dp padding above and below), so the card starts below the overlaid bar
            // instead of behind it.
            Spacer(Modifier.statusBarsPadding().height(64.dp))

            // Adaptive responsive container
            Box(
                modifier = Modifier
                    .widthIn(max = responsiveValue(compact = Dp.Unspecified, medium = 700.dp, expanded = 800.dp))
                    .fillMaxWidth()
                    .padding(horizontal = adaptiveHorizontalPadding(compact = 0.dp, medium = 24.dp, expanded = 32.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                CalendarCard(state = state, onClose = onBack)
            }
        }

        // Navigation bar drawn over the scrolling content
        StreakNavBar(onBack = onBack, title = "Seri")
    }
}

@Composable
private fun CalendarCard(
    state: StreakUiState,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Pinned to day 1 so that repeated plusMonths/minusMonths never clamp the day of month and
    // drift. Plain remember resets to the current month if the composition is recreated, for
    // example on rotation.
    var displayedMonth by remember { mutableStateOf(LocalDate.now().withDayOfMonth(1)) }
    val monthTitle = remember(displayedMonth) {
        // The Turkish locale controls both the month name and the uppercasing below, so a leading
        // lowercase i becomes İ rather than I.
        val formatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale("tr", "TR"))
        val raw = displayedMonth.format(formatter)
        raw.replaceFirstChar { it.uppercase(Locale("tr", "TR")) }
    }

    // Completed days within the displayed month
    val totalDaysThisMonth = remember(displayedMonth, state.completedDates) {
        // Matches on both year and month, so completions from the same month of another year are
        // not counted. Dates outside the displayed month are ignored.
        state.completedDates.count { it.year == displayedMonth.year && it.month == displayedMonth.month }
    }

    // Keyed on the month and the completed set, so the grid is rebuilt only when one of them
    // changes. The today marker is fixed when the grid is built and does not move at midnight on
    // its own.
    val monthDays = remember(displayedMonth, state.completedDates) {
        daysInMonth(displayedMonth, state.completedDates)
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .shadow(
                elevation = 5.dp,
                shape = RoundedCornerShape(28.dp),
                clip = false,
                ambientColor = Color.Black.copy(alpha = 0.08f),
                spotColor = Color.Black.copy(alpha = 0.08f)
            )
            .background(Color.White, RoundedCornerShape(28.dp))
            .clip(RoundedCornerShape(28.dp))
            .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Navigation Header
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Steps back one month. Because displayedMonth is always day 1, the result is also day
            // 1, which keeps the remember keys and the grid consistent.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(BoboBorderLight.copy(alpha = 0.6f))
                    .clickable { displayedMonth = displayedMonth.minusMonths(1) },
                contentAlignment = Alignment.Center
            ) {
                Icon(BoboIcons.chevronLeft, contentDescription = "Önceki Ay", modifier = Modifier.size(18.dp), tint = BoboInk)
            }

            Text(
                text = monthTitle,
                color = BoboInk,
                fontSize = 20.sp,
                fontWeight = FontWeight.Black,
                fontFamily = NunitoFontFamily
            )

            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(BoboBorderLight.copy(alpha = 0.6f))
                    .clickable { displayedMonth = displayedMonth.plusMonths(1) },
                contentAlignment = Alignment.Center
            ) {
                Icon(BoboIcons.chevronRight, contentDescription = "Sonraki Ay", modifier = Modifier.size(18.dp), tint = BoboInk)
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Stat Row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(BoboCream.copy(alpha = 0.6f))
                .padding(horizontal = 8.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The three stats share the width equally through weight(1f), and the 1dp-wide Spacers
            // between them act as vertical dividers.
            CalStatItem(value = state.currentStreak.toString(), label = "Günlük Seri", accent = BoboAmber, modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.width(1.dp).height(32.dp).background(BoboBorderLight))
            CalStatItem(value = totalDaysThisMonth.toString(), label = "Bu Ay", accent = BoboSky, modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.width(1.dp).height(32.dp).background(BoboBorderLight))
            // The cycle is always shown against a fixed denominator of 7, whatever value
            // cycleProgress holds.
            CalStatItem(value = "${state.cycleProgress}/7", label = "Bu Döngü", accent = BoboCoral, modifier = Modifier.weight(1f))
        }

        Spacer(modifier = Modifier.height(16.dp))

        HorizontalDivider(modifier = Modifier.padding(horizontal = 20.dp), color = BoboBorderLight)
        Spacer(modifier = Modifier.height(12.dp))

        // Weekday Headers
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top) {
            // The headers start on Monday to match daysInMonth, which puts Monday in the first
            // column.
            listOf("Pzt", "Sal", "Çar", "Per", "Cum", "Cmt", "Paz").forEach { day ->
                Text(
                    text = day,
                    modifier = Modifier.weight(1f),
                    color = BoboText3,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = NunitoFontFamily,
                    textAlign = androidx.compose.ui.text.style.TextAlign.Center
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Calendar Grid
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // chunked(7) only gives full rows because daysInMonth pads the list to a multiple of
            // seven. A shorter last row would stretch its weighted cells and break column
            // alignment.
            monthDays.chunked(7).forEach { week ->
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top) {
                    week.forEach { dayItem ->
                        CalendarDayCell(item = dayItem, modifier = Modifier.weight(1f))
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Legend
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            LegendItem(accent = BoboAmber, label = "Tamamlandı")
            Spacer(Modifier.width(20.dp))
            // selected = true makes LegendItem ignore the transparent accent and draw the sky
            // ring, matching how today's cell looks.
            LegendItem(accent = Color.Transparent, label = "Bugün", selected = true)
            Spacer(Modifier.width(20.dp))
            LegendItem(accent = BoboBorderLight, label = "Boş")
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Close Button
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(50.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(BoboInk)
                .clickable(onClick = onClose),
            contentAlignment = Alignment.Center
        ) {
            Text("Kapat", color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Black, fontFamily = NunitoFontFamily)
        }
    }
}

@Composable
private fun CalStatItem(
    value: String,
    label: String,
    accent: Color,
    modifier: Modifier = Modifier
) {
    // Any accent equal to BoboBorderLight shows its number in BoboText2 instead of the accent
    // color. Every other accent is used as the value color directly.
    val vColor = if (accent == BoboBorderLight) BoboText2 else accent
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(3.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = value, color = vColor, fontSize = 18.sp, fontWeight = FontWeight.Black, fontFamily = NunitoFontFamily, lineHeight = 22.sp)
        Text(text = label, color = BoboText3, fontSize = 10.sp, fontWeight = FontWeight.SemiBold, fontFamily = NunitoFontFamily, lineHeight = 12.sp)
    }
}

@Composable
private fun CalendarDayCell(
    item: CalDayItem,
    modifier: Modifier = Modifier
) {
    val isCompleted = item.completed
    val isToday = item.isToday
    val day = item.day

    // Completion takes precedence over today. A completed today cell is amber with white text and
    // still gets the sky ring from ringBaseModifier.
    val bg = if (isCompleted) BoboAmber else if (isToday) BoboSky.copy(alpha = 0.08f) else Color.Transparent
    val textColor = if (isCompleted) Color.White else if (isToday) BoboSky else if (!item.isCurrentMonth) BoboText3.copy(alpha = 0.4f) else BoboInk

    Box(
        modifier = modifier.height(40.dp),
        contentAlignment = Alignment.Center
    ) {
        // Padding cells keep the 40dp outer box but draw nothing, so the row height and column
        // positions stay uniform.
        if (day != null) {
            // The border is chained after clip and background, so the ring paints over the filled
            // circle on the same 36dp circular edge.
            val ringBaseModifier = if (isToday) Modifier.border(2.5.dp, BoboSky, CircleShape) else Modifier
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .background(bg)
                    .then(ringBaseModifier),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = day.toString(),
                    color = textColor,
                    fontSize = 13.sp,
                    fontWeight = if (isCompleted) FontWeight.Black else FontWeight.Medium,
                    fontFamily = NunitoFontFamily
                )
            }
        }
    }
}

@Composable
private fun LegendItem(
    accent: Color,
    label: String,
    selected: Boolean = false,
    modifier: Modifier = Modifier
) {
    // Selected items get no fill and a solid sky ring. Other non-transparent accents get a full
    // fill plus a 30% alpha ring of the same color. A transparent, unselected accent draws
    // nothing.
    val activeAccent = if (selected) Color.Transparent else accent
    val ringModifier = if (selected) Modifier.border(2.dp, BoboSky, CircleShape) else if (accent != Color.Transparent) Modifier.border(2.dp, accent.copy(alpha = 0.3f), CircleShape) else Modifier

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(14.dp)
                .clip(CircleShape)
                .background(activeAccent)
                .then(ringModifier)
        )
        Text(text = label, color = BoboText3, fontSize = 11.sp, fontWeight = FontWeight.Medium, fontFamily = NunitoFontFamily)
    }
}

private fun daysInMonth(date: LocalDate, completedDates: Set<LocalDate>): List<CalDayItem> {
    val list = mutableListOf<CalDayItem>()
    val firstDayOfMonth = date.withDayOfMonth(1)
    // The day-of-week value is used to count the blank cells before day 1.
    val firstDayOfWeek = firstDayOfMonth.dayOfWeek.value // Monday = 1, ..., Sunday = 7
    // Gives the number of leading blanks, from 0 to 6. For example, a month starting on Wednesday
    // has value 3, so offset 2 puts day 1 in the third column.
    val offset = (firstDayOfWeek - 1) % 7

    // lengthOfMonth accounts for leap years, so February 2024 yields 29 cells and February 2023
    // yields 28.
    val totalDays = date.lengthOfMonth()
    // Read once per call, so every cell in one grid compares against the same date.
    val today = LocalDate.now()

    repeat(offset) {
        list.add(CalDayItem(day = null, date = null, completed = false, isToday = false, isCurrentMonth = false))
    }

    for (day in 1..totalDays) {
        // withDayOfMonth replaces the day of whatever date is passed in. day stays within
        // 1..lengthOfMonth, so it never throws.
        val d = date.withDayOfMonth(day)
        list.add(
            CalDayItem(
                day = day,
                date = d,
                completed = d in completedDates,
                isToday = d == today,
                isCurrentMonth = true
            )
        )
    }

    // Pads the list to a whole number of weeks. A 31-day month starting on Saturday has 5 + 31 =
    // 36 cells, and (7 - 1) % 7 = 6 brings it to 42. The outer % 7 turns an already full last row
    // into 0 rather than 7, as with a 28-day February starting on Monday.
    val trailing = (7 - (list.size % 7)) % 7
    repeat(trailing) {
        list.add(CalDayItem(day = null, date = null, completed = false, isToday = false, isCurrentMonth = false))
    }
    return list
}

@Composable
private fun StreakNavBar(
    onBack: () -> Unit,
    title: String,
    modifier: Modifier = Modifier
) {
    // The background is applied before statusBarsPadding, so the 95% opaque fill also covers the
    // status bar area while the content scrolls faintly visible beneath it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xFFF7F8FA).copy(alpha = 0.95f))
            .statusBarsPadding()
            .padding(horizontal = 23.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Calls the same onBack as the card's Kapat button, so both paths leave the screen the
        // same way.
        Box(
            modifier = Modifier
                .size(37.dp)
                .clip(CircleShape)
                .background(Color(0xFFF0F1F5))
                .clickable(onClick = onBack),
            contentAlignment = Alignment.Center
        ) {
            Icon(BoboIcons.close, contentDescription = "Kapat", modifier = Modifier.size(17.dp), tint = Color(0xFF1C2032).copy(alpha = 0.6f))
        }
        // The matching weighted Spacers on both sides center the title in the space to the right
        // of the close button, not across the full row.
        Spacer(Modifier.weight(1f))
        Text(
            text = title,
            color = Color(0xFF1C2032),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = NunitoFontFamily
        )
        Spacer(Modifier.weight(1f))
    }
}
