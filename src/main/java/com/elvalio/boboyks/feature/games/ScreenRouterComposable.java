/*
 * Replays a stat card's arguments into the stat card of one of six screens when invoked with a
 * Composer and an int. The arguments are a label, a value text, a color packed in a long, a
 * modifier and two flag values. The screens are the flashcard, matching and speed-reading games
 * plus the home, quiz and streak screens. Every target takes the same eight arguments in the same
 * order, so one capture serves them all.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import callbacks.ContentSlot;
import com.elvalio.boboyks.feature.home.HomeScreenKt;
import com.elvalio.boboyks.feature.learning.QuizScreenKt;
import com.elvalio.boboyks.feature.streak.StreakScreenKt;

// Shared lambda class: variant selects which function is invoked.
public final class ScreenRouterComposable implements ContentSlot {
    public final int variant;
    public final Modifier modifier;
    public final int changedFlags;
    public final String label;
    public final String value;
    /**
     * Kept as a long and handed on unchanged; this class never unpacks it.
     */
    public final long color;
    public final int defaultFlags;

    public ScreenRouterComposable(String label, String value, long color, Modifier modifier, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.label = label;
        this.value = value;
        this.color = color;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variants 0 to 4 choose the flashcard, matching, speed-reading, home and quiz cards in that
     * order. Variant 5, or any other value, chooses the streak card.
     */
    @Override // callbacks.ContentSlot
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        String label = this.label;
        int defaultFlags = this.defaultFlags;
        long color = this.color;
        String value = this.value;
        Modifier modifier = this.modifier;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (variant) {
            case 0:
                return AuthorFlashcardScreenKt.restartStatCard(label, value, color, modifier, changedFlags, defaultFlags, composer, intValue);
            case 1:
                return AuthorMatchingScreenKt.restartStatCard(label, value, color, modifier, changedFlags, defaultFlags, composer, intValue);
            case 2:
                return SpeedReadingScreenKt.restartStatCard(label, value, color, modifier, changedFlags, defaultFlags, composer, intValue);
            case 3:
                return HomeScreenKt.restartStatCard(label, value, color, modifier, changedFlags, defaultFlags, composer, intValue);
            case 4:
                return QuizScreenKt.restartStatCard(label, value, color, modifier, changedFlags, defaultFlags, composer, intValue);
            default:
                return StreakScreenKt.restartStatCard(label, value, color, modifier, changedFlags, defaultFlags, composer, intValue);
        }
    }
}
