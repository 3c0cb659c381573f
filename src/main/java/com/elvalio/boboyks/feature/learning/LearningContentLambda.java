/*
 * Holds an index, a label, a duration and a padding value, and when invoked with a Composer and a
 * boxed Integer passes them to one of three composables. The constructor used sets the variant,
 * and so the target: the int-first String constructor gives 0, the String-first one gives 1 and
 * the Modifier one gives 2.
 */
package com.elvalio.boboyks.feature.learning;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import a3.e_2;

import com.elvalio.boboyks.feature.profile.ProfileScreenKt;

public final class LearningContentLambda implements e_2 {
    public final int index;
    public final Object label;
    public final long duration;
    public final int padding;
    public final int variant;

    /**
     * label is typed Object so it can hold the Modifier from this constructor or the String from
     * the other two; invoke casts it back according to variant.
     */
    public LearningContentLambda(long duration, Modifier label, int index, int padding) {
        this.variant = 2;
        this.duration = duration;
        this.label = label;
        this.index = index;
        this.padding = padding;
    }

    public LearningContentLambda(int index, String label, long duration, int padding) {
        this.variant = 0;
        this.index = index;
        this.label = label;
        this.duration = duration;
        this.padding = padding;
    }

    public LearningContentLambda(String label, int index, long duration, int padding) {
        this.variant = 1;
        this.label = label;
        this.index = index;
        this.duration = duration;
        this.padding = padding;
    }

    @Override // a3.e_2
    public final Object invoke(Object p1, Object p2) {
        // Every branch passes the same four stored values, and only the cast applied to label and
        // the target change, so variant 2 depends on label really holding a Modifier.
        switch (variant) {
            case 0:
                return FlashcardScreenKt.updateStatPill(index, (String) label, duration, padding, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return QuizScreenKt.StatCounterPill(index, (String) label, duration, padding, (Composer) p1, ((Integer) p2).intValue());
            default:
                long currentDuration = duration;
                int currentIndex = index;
                int currentPadding = padding;
                return ProfileScreenKt.infoCardEntry(currentDuration, (Modifier) label, currentIndex, currentPadding, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
