/*
 * Shows the note cards of a stop one page at a time. Page index, titles, progress and hearts come
 * from LearningUiState, and navigation goes back out through callbacks. NoteScreen measures its
 * space with BoxWithConstraints and picks a side-by-side layout for wide landscape screens or a
 * stacked layout otherwise. Both layouts draw the same three pieces: Bobo's speech bubble, the
 * card and the navigation buttons. If noteIndex falls outside the notes list, only the top bar is
 * drawn.
 */
package com.elvalio.boboyks.feature.learning

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvalio.boboyks.R
import com.elvalio.boboyks.core.designsystem.theme.nunitoFontFamily
import com.elvalio.boboyks.core.model.NoteCard

/**
 * The tail of Bobo's speech bubble: a small triangle pointing left, toward Bobo.
 */
internal val BubbleTailShape = GenericShape { size, _ ->
    moveTo(size.width, 0f)
    // The path runs from the top-right corner to the midpoint of the left edge and then to the
    // bottom-right corner. In the 10x16dp box BoboSpeech gives it, the tip touches the left edge
    // 8dp down, pointing at the mascot image.
    lineTo(0f, size.height / 2f)
    lineTo(size.width, size.height)
    close()
}

/**
 * The note pages of a stop. Next on the last page goes through onNextCard as well; the view model
 * completes the notes there.
 */
@Composable
fun NoteScreen(
    uiState: LearningUiState,
    onNextCard: () -> Unit,
    onPreviousCard: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Color(...) reads courseColorHex as packed ARGB, so the value must carry its alpha byte. An
    // alpha of zero would make every accent-coloured part invisible.
    val accent = Color(uiState.courseColorHex)
    // getOrNull turns an index that is out of range, or any index into an empty notes list, into
    // null instead of throwing, and the null skips the whole card area below.
    val card = uiState.notes.getOrNull(uiState.noteIndex)
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(NavyBackground)
            .statusBarsPadding()
    ) {
        // Landscape tablets place Bobo beside the card; everything else stacks them.
        val expanded = maxWidth >= 840.dp && maxWidth > maxHeight
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LearningTopBar(
                uiState.noteProgress,
                uiState.hearts,
                uiState.unlimitedHearts,
                onClose,
                Modifier.padding(top = 8.dp)
            )
            if (card != null) {
                // Both layouts receive onNextCard twice, once as onNext and once as onComplete.
                // NoteNavButtons picks between them by whether the page is the last one, so both
                // paths reach the same callback.
                if (expanded) {
                    NoteLandscapeTabletLayout(uiState, card, accent, expanded, onNextCard, onPreviousCard, onNextCard, uiState.noteIndex)
                } else {
                    NoteCompactLayout(uiState, card, accent, expanded, onNextCard, onPreviousCard, onNextCard, uiState.noteIndex)
                }
            }
        }
    }
}

@Composable
private fun NoteLandscapeTabletLayout(
    uiState: LearningUiState,
    card: NoteCard,
    accent: Color,
    expanded: Boolean,
    onNext: () -> Unit,
    onPrevious: () -> Unit,
    onComplete: () -> Unit,
    index: Int
) {
    // Bobo and the buttons take 40% of the row and the card takes 60%, with 28dp between them. The
    // Row centres them vertically, so a short card lines up with the middle of the speech bubble
    // column.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .padding(vertical = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(28.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(0.4f),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            BoboSpeech(uiState.noteTitle, uiState.stopTitle, accent)
            NoteNavButtons(index, uiState.notes.size, accent, onNext, onPrevious, onComplete)
        }
        // This layout only runs when expanded is true, so compact arrives here as false.
        NoteCardBox(card, accent, index, uiState.notes.size, compact = !expanded, modifier = Modifier.weight(0.6f))
    }
}

@Composable
private fun NoteCompactLayout(
    uiState: LearningUiState,
    card: NoteCard,
    accent: Color,
    expanded: Boolean,
    onNext: () -> Unit,
    onPrevious: () -> Unit,
    onComplete: () -> Unit,
    index: Int
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .padding(top = 16.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        BoboSpeech(uiState.noteTitle, uiState.stopTitle, accent)
        // expanded is false on this path, so compact is false here as well. With weight 1f, the
        // card takes all the height left after the bubble and the buttons.
        NoteCardBox(card, accent, index, uiState.notes.size, compact = expanded, modifier = Modifier.weight(1f))
        NoteNavButtons(index, uiState.notes.size, accent, onNext, onPrevious, onComplete)
    }
}

@Composable
private fun NoteCardBox(card: NoteCard, accent: Color, index: Int, total: Int, compact: Boolean, modifier: Modifier) {
    // NotePageCardContent receives this BoxWithConstraints scope as its first argument, so it can
    // read the box's measured constraints. It also gets the accent as Color.value, the packed
    // ULong form rather than a Color.
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        NotePageCardContent(
            this,
            compact,
            accent.value,
            index,
            total,
            card.icon,
            card.text,
            card.chipIcon,
            card.chipLabel
        )
    }
}

@Composable
private fun BoboSpeech(title: String, stopTitle: String, accent: Color) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(R.drawable.bobo_happy),
            contentDescription = null,
            modifier = Modifier.size(64.dp)
        )
        Spacer(Modifier.width(6.dp))
        Box(
            modifier = Modifier
                .size(width = 10.dp, height = 16.dp)
                .background(NavyCard, BubbleTailShape)
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .background(NavyCard, RoundedCornerShape(18.dp))
                .border(1.dp, accent.copy(alpha = 0.2f), RoundedCornerShape(18.dp))
                .padding(horizontal = 16.dp, vertical = 10.dp)
        ) {
            Text(
                text = title,
                color = accent,
                fontFamily = nunitoFontFamily,
                fontWeight = FontWeight.Black,
                fontSize = 16.sp
            )
            // The stop title is added as a second line only when it is non-empty and differs from
            // the note title. A stop whose note title matches its own name shows a single line.
            if (stopTitle.isNotEmpty() && stopTitle != title) {
                Text(
                    text = stopTitle,
                    color = Color.White.copy(alpha = 0.6f),
                    fontFamily = nunitoFontFamily,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 13.sp
                )
            }
        }
    }
}

@Composable
private fun NoteNavButtons(
    index: Int,
    total: Int,
    accent: Color,
    onNext: () -> Unit,
    onPrevious: () -> Unit,
    onComplete: () -> Unit
) {
    // isLast is true once index + 1 reaches total. With 4 notes, index 3 gives 4 >= 4, so that
    // page shows the complete label and calls onComplete.
    val isLast = index + 1 >= total
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The first page has no back button. Weights are shared only among the children actually
        // present, so Next then fills the whole row.
        if (index > 0) {
            OutlinedButton(
                onClick = onPrevious,
                modifier = Modifier.weight(1f).height(56.dp),
                shape = RoundedCornerShape(28.dp)
            ) {
                Text("Geri", color = Color.White, fontFamily = nunitoFontFamily, fontWeight = FontWeight.Black, fontSize = 17.sp)
            }
        }
        // When the back button is present, the weights 1f and 2f split the row 1:2, so Next takes
        // two thirds of the width.
        Button(
            onClick = if (isLast) onComplete else onNext,
            modifier = Modifier.weight(2f).height(56.dp),
            shape = RoundedCornerShape(28.dp),
            colors = ButtonDefaults.buttonColors(containerColor = accent)
        ) {
            Text(
                if (isLast) "Tamamla" else "Devam et",
                color = Color.White,
                fontFamily = nunitoFontFamily,
                fontWeight = FontWeight.Black,
                fontSize = 17.sp
            )
        }
    }
}
