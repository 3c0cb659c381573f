/*
 * Two onboarding screens built from Compose layouts. OBGradeScreen reads the profile from
 * OnboardingViewModel as state, marks the stored grade among fixed options, writes a tapped choice
 * back through vm.update and leaves advancing to vm.next, gated by vm.canAdvance. OBHabitScreen
 * draws a static page with a scrollable upper area and a fixed lower panel of three numbered
 * steps, sizing its top spacing and headline from the measured space. Neither screen holds its own
 * selection state; the grade choice lives only in the view model's profile.
 */
package com.elvalio.boboyks.feature.onboarding.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvalio.boboyks.core.designsystem.layout.adaptiveHorizontalPadding
import com.elvalio.boboyks.feature.onboarding.OnboardingViewModel

/**
 * Renders the grade question as a list of selectable rows inside OBQuestionLayout, recomposing
 * whenever the profile flow emits a new value.
 */
@Composable
fun OBGradeScreen(
    vm: OnboardingViewModel
) {
    // collectAsState makes every profile change recompose this screen, so the selection marks and
    // canAdvance stay in step with the view model.
    val profile    by vm.profile.collectAsState()
    // The stored grade is this exact label text, so changing a label here no longer matches
    // profiles already saved with the old text.
    val grades     = listOf("9. Sınıf", "10. Sınıf", "11. Sınıf", "12. Sınıf", "Mezun")
    // Recomputed on each recomposition from the current profile, so the CTA enables as soon as a
    // grade update lands in the flow.
    val canAdvance = vm.canAdvance(profile)

    OBQuestionLayout(
        title        = "Kaçıncı sınıftasın?",
        subtitle     = "Çalışma temposunu buna göre düşüneceğim.",
        onCTA        = { vm.next() },
        ctaEnabled   = canAdvance,
        content      = {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier            = Modifier.padding(top = 24.dp)
            ) {
                // Rows keep list order, and a row shows as selected only when gradeFemale equals
                // its label exactly; a null or unknown value selects none.
                grades.forEach { grade ->
                    val selected = profile.gradeFemale == grade
                    // A tap writes the same label to both gradeFemale and gradeMale, while only
                    // gradeFemale is read back above to mark the selection.
                    OnboardingOptionRow(
                        title     = grade,
                        isSelected = selected,
                        onClick   = { vm.update { it.copy(gradeFemale = grade, gradeMale = grade) } },
                    )
                }
            }
        }
    )
}

/**
 * Lays out a static steps screen: a scrollable upper area with an icon and an optional headline,
 * and a lower panel that stays in place below it.
 */
@Composable
fun OBHabitScreen(vm: OnboardingViewModel) {
    // Each Triple holds the badge number, the step title and the duration text, read back as
    // first, second and third in the rows below.
    val steps = listOf(
        Triple("1", "Bobo Anlatıyor", "~1 dk"),
        Triple("2", "Hafıza Kartları", "~2 dk"),
        Triple("3", "Kendini Dene", "~2 dk"),
    )

    // Created with remember, so the scroll position survives recomposition of this screen.
    val scrollState = rememberScrollState()

    OBBackground {
        // BoxWithConstraints gives maxWidth and maxHeight after status bar padding, which drive
        // the tablet and headline choices below.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            val parentHeight = maxHeight
            // Widths of 600dp or more count as tablet layout here.
            val isTablet = maxWidth >= 600.dp
            // The bottom panel is measured at its natural height and the weighted top Box takes
            // what remains, so only the top area scrolls and the steps stay put.
            Column(modifier = Modifier.fillMaxSize()) {
                // Scrollable Top Area
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(scrollState)
                        .windowInsetsPadding(WindowInsets.ime)
                        .padding(horizontal = adaptiveHorizontalPadding())
                ) {
                    Column {
                        // On tablets the gap scales with height, e.g. 800dp gives 40dp; on
                        // narrower screens it is a fixed 100dp.
                        Spacer(modifier = Modifier.height(if (isTablet) parentHeight * 0.05f else 100.dp))
                        // Bobo Icon Bubble
                        Box(
                            modifier = Modifier
                                .size(80.dp)
                                .clip(CircleShape)
                                .background(OB.teal)
                                .border(2.dp, Color.White, CircleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(Icons.Filled.PlayArrow, contentDescription = null, modifier = Modifier.size(32.dp), tint = Color.White)
                        }
                        Spacer(modifier = Modifier.height(32.dp))
                        // The headline shows only on tablet widths with more than 500dp of height;
                        // on phones the upper area holds just the icon.
                        if(isTablet && parentHeight > 500.dp) {
                            Text(
                                text = "Kendi teknolojik \nmuhbirin.",
                                fontSize = 29.sp,
                                fontWeight = FontWeight.Black,
                                color = OB.text1,
                                textAlign = TextAlign.Center,
                                lineHeight = 38.sp,
                                modifier = Modifier.fillMaxWidth()
                            )
                            Spacer(modifier = Modifier.height(28.dp))
                        }
                    }
                }
                // Bottom Panel (Fixed)
                Column(
                    modifier = Modifier.fillMaxWidth().padding(start = adaptiveHorizontalPadding(), end = adaptiveHorizontalPadding(), bottom = 52.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Rows are built straight from the steps list, so adding a Triple adds a row.
                    steps.forEach { step ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(14.dp))
                                .background(Color.White.copy(alpha = 0.04f))
                                .border(1.dp, Color.White.copy(alpha = 0.08f), RoundedCornerShape(14.dp))
                                .padding(14.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(32.dp)
                                    .clip(RoundedCornerShape(10.dp))
                                    .background(Color.White.copy(alpha = 0.05f)),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(step.first, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = Color.White.copy(alpha = 0.9f))
                            }
                            Text(text = step.second, fontSize = 15.sp, fontWeight = FontWeight.Bold, color = Color.White.copy(alpha = 0.9f))
                            // The weighted Spacer takes the free width in the row, pushing the
                            // duration text to the trailing edge.
                            Spacer(modifier = Modifier.weight(1f))
                            Text(text = step.third, fontSize = 14.sp, fontWeight = FontWeight.Normal, color = Color.White.copy(alpha = 0.65f))
                        }
                    }
                }
            }
        }
    }
}
