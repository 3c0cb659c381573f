/*
 * Fixed XP award amounts kept as public static final int constants with literal values, so Java
 * inlines them into each caller at compile time, and a changed value reaches a caller only after
 * that caller is recompiled.
 */
package com.elvalio.boboyks.core.domain;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * XP award values.
 */
@StabilityInferred(parameters = 1)
public final class XpValues {
    public static final int $stable = 0;
    public static final com.elvalio.boboyks.core.domain.XpValues INSTANCE = new XpValues();
    public static final int QUIZ = 20;
    public static final int PERFECT_QUIZ = 10;
    public static final int GAME_ROUND = 15;
    public static final int GAME_GOOD = 10;
    public static final int GAME_PERFECT = 20;
    public static final int STOP_BONUS = 15;
    public static final int CHEST_OPEN = 5;
    public static final int FLASHCARD = 10;
    public static final int NOTE = 5;
    public static final int SECTION_BONUS = 50;
    public static final int EFSANE_BONUS = 20;
    public static final int MEDAL_CLAIM = 25;
    
    /**
     * Private, so INSTANCE stays the only instance.
     */
    private XpValues() {
        super();
    }
}
