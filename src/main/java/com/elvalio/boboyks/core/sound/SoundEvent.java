/*
 * Six sound-effect event constants; entries wraps values() once in a static EnumEntries list
 * returned by getEntries().
 */
package com.elvalio.boboyks.core.sound;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * Sound effect events.
 */
public enum SoundEvent {
    CORRECT,
    WRONG,
    FLIP,
    COMPLETE,
    BADGE,
    TAP;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    
    public static EnumEntries getEntries() {
        return entries;
    }
}
