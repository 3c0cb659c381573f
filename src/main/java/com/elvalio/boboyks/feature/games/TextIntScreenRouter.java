/*
 * Captures a header text and a flags value. When invoked with a Composer and an int, it renders
 * the header of one of seven screens with them: flashcard, spelling, subtraction, journey, quiz,
 * profile or settings. Every target takes the text, the flags, the Composer and the int in that
 * order.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.Composer;

import callbacks.ContentSlot;
import com.elvalio.boboyks.feature.journey.JourneyScreenKt;
import com.elvalio.boboyks.feature.learning.QuizScreenKt;
import com.elvalio.boboyks.feature.profile.ProfileScreenKt;
import com.elvalio.boboyks.feature.settings.SettingsScreenKt;

// Shared lambda class: variant selects which function is invoked.
public final class TextIntScreenRouter implements ContentSlot {
    public final int variant;
    public final int changedFlags;
    public final String text;

    /**
     * The stored changedFlags is separate from the int received in invoke; both reach the target,
     * the stored one first.
     */
    public TextIntScreenRouter(String text, int changedFlags, int variant) {
        this.variant = variant;
        this.text = text;
        this.changedFlags = changedFlags;
    }

    /**
     * Variants 0 through 5 each select one screen in the order listed above. Variant 6 and every
     * other value fall to SettingsScreenKt.restartHeader.
     */
    @Override // callbacks.ContentSlot
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        String text = this.text;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (variant) {
            case 0:
                return AuthorFlashcardScreenKt.restartHeader(text, changedFlags, composer, intValue);
            case 1:
                return SpellingGameScreenKt.restartHeader(text, changedFlags, composer, intValue);
            case 2:
                return SubtractionScreenKt.restartHeader(text, changedFlags, composer, intValue);
            case 3:
                return JourneyScreenKt.restartHeader(text, changedFlags, composer, intValue);
            case 4:
                return QuizScreenKt.restartHeader(text, changedFlags, composer, intValue);
            case 5:
                return ProfileScreenKt.restartHeader(text, changedFlags, composer, intValue);
            default:
                return SettingsScreenKt.restartHeader(text, changedFlags, composer, intValue);
        }
    }
}
