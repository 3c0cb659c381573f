package com.elvalio.boboyks.feature.learning;

import o1.a_2;

/**
 * Declaration order sets ordinal() and values() order, so reordering constants changes both.
 */
public enum LearningStep {
    NOTE,
    NOTE_TO_FLASHCARD,
    FLASHCARD,
    FLASHCARD_TO_QUIZ,
    QUIZ,
    STREAK,
    FINISHED;

    private static final T2.a_2 $ENTRIES = a_2.i(values());

    public static T2.a_2 getEntries() {
        return $ENTRIES;
    }
}
