/*
 * Lists the seven badge categories, each pairing a display name with an emoji returned by the
 * getters. The static block wraps values() in an EnumEntries list once, at class load, and
 * getEntries returns that list.
 */
package com.elvalio.boboyks.feature.profile.badges;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BadgeCategory {
    /**
     * Constructor arguments are name first, then emoji; the order of these constants is the order
     * values() and getEntries() report.
     */
    STREAK("Seri", "🔥"),
    JOURNEY("Harita", "🗺️"),
    LEARNING("Öğrenme", "📚"),
    GAMES("Oyunlar", "🎮"),
    MASTERY("Ustalık", "✨"),
    MISTAKES("Yanlışlar", "🎯"),
    REWARDS("Ödüller", "🥚");

    private static final EnumEntries $ENTRIES;
    private final String displayEmoji;
    private final String displayName;

    BadgeCategory(String displayName, String displayEmoji) {
        this.displayName = displayName;
        this.displayEmoji = displayEmoji;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getDisplayEmoji() {
        return this.displayEmoji;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    static {
        BadgeCategory[] badgeCategoryArrValues = values();
        $ENTRIES = EnumEntriesKt.enumEntries(badgeCategoryArrValues);
    }
}
