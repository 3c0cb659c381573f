package com.elvalio.boboyks.core.sound;

import trace.TraceLogger;

import enums.EnumEntries;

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
    private static final EnumEntries entries = TraceLogger.entriesOf(values());
    
    public static EnumEntries getEntries() {
        return entries;
    }
}
