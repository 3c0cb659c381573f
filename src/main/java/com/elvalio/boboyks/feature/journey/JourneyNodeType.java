/*
 * Enumerates the five kinds of journey map node; getEntries returns them as an EnumEntries list
 * built once from values().
 */
package com.elvalio.boboyks.feature.journey;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum JourneyNodeType {
    LESSON,
    REVIEW,
    QUIZ,
    CHEST,
    MEDAL;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
