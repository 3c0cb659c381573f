/*
 * Names three stages, Intro, Playing and Result, and exposes them through getEntries as a list
 * built once from values().
 */
package com.elvalio.boboyks.feature.games;

// ── UI state ──────────────────────────────────────────────────────────────────

public enum AuthorFlashcardPhase {
    Intro,
    Playing,
    Result;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
      return $ENTRIES;
    }
}
