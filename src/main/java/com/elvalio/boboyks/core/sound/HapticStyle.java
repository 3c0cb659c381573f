/*
 * Five haptic intensity constants; entries wraps values() once in a static EnumEntries list that
 * getEntries() returns on each call.
 */
package com.elvalio.boboyks.core.sound;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Haptic feedback intensities.
 */
public enum HapticStyle {
    LIGHT,
    MEDIUM,
    HEAVY,
    SUCCESS,
    ERROR;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    
    public static EnumEntries getEntries() {
        return entries;
    }
}
