/*
 * Three states a stepper step can take; the cached entries list and the ordinals both follow
 * declaration order.
 */
package com.elvalio.boboyks.feature.learning;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StepperStepState {
    COMPLETED,
    CURRENT,
    INACTIVE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
