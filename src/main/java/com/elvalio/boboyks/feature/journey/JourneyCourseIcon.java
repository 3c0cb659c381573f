/*
 * Enumerates the seven icon choices for a journey course; getEntries returns them as a Kotlin
 * EnumEntries list in declaration order.
 */
package com.elvalio.boboyks.feature.journey;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum JourneyCourseIcon {
    BRAIN,
    BOOK,
    GLOBE,
    LANDMARK,
    ATOM,
    FLASK,
    LEAF;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
