package com.elvalio.boboyks.core.domain;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.ranges.RangesKt;

/**
 * XP and level calculations.
 *
 * XP awards (see XpValues):
 *   Quiz: 20 XP, Game (each round): 15 XP, Pet stop: 15 XP
 *   Flashcard reviewed: 10 XP, Note saved: 5 XP
 *   Section mastery bonus: 50 XP, Efsane bonus: 20 XP
 *   Medal reward: 25 XP, Chest opened: 5 XP
 */
@StabilityInferred(parameters = 0)
public final class XpCalculator {
    public static final com.elvalio.boboyks.core.domain.XpCalculator INSTANCE = new XpCalculator();
    
    /** Cumulative XP thresholds per level (20 levels). */
    private static final int[] levelThresholds = {0, 100, 250, 450, 700, 1000, 1350, 1750, 2200, 2700, 3250, 3900, 4600,
            5400, 6300, 7300, 8400, 9600, 10900, 12300};
    public static final int MAX_LEVEL = 20;
    public static final int $stable;

    static {
        $stable = 8;
    }
    
    private XpCalculator() {
        super();
    }
    
    public final int[] getLevelThresholds() {
        return levelThresholds;
    }
    
    /** Returns the current level for a given total XP value (1-20). */
    public static int levelForXp(int totalXP) {
        int length = levelThresholds.length;
        int level = 1;
        // Every threshold is checked with no early exit, so level ends as the last index whose
        // threshold totalXP meets. This relies on the thresholds ascending. For example, 260 XP
        // meets 0, 100 and 250, giving level 3. Negative XP meets none and stays at level 1.
        for (int index = 0; index < length; index++) {
            if (totalXP >= levelThresholds[index]) {
                level = index + 1;
            }
        }
        // The array has 20 entries, so the loop alone tops out at 20. This cap still holds if more
        // thresholds are added.
        if (level > MAX_LEVEL) {
            return MAX_LEVEL;
        }
        return level;
    }
    
    /** How much XP is needed for the next level. */
    public final int xpNeededForNextLevel(int totalXP) {
        int level = levelForXp(totalXP);
        if (level >= MAX_LEVEL) {
            return 0;
        }
        level++;
        // For example, 260 XP is level 3, the level 4 threshold is 450, so this returns 190.
        return xpForLevel(level) - totalXP;
    }
    
    /** Progress within the current level (0..1). */
    public static float levelProgress(int totalXP) {
        int level = levelForXp(totalXP);
        if (level >= MAX_LEVEL) {
            return 1.0F;
        }
        int currentLevelXp = xpForLevel(level);
        level++;
        int nextLevelXp = xpForLevel(level);
        // Guards the division below against zero if two adjacent thresholds were ever equal.
        if (nextLevelXp <= currentLevelXp) {
            return 1.0F;
        }
        // Clamped to the range 0..1
        return RangesKt.coerceIn((float) (totalXP - currentLevelXp) / (nextLevelXp - currentLevelXp), 0.0F, 1.0F);
    }
    
    /** The absolute XP value needed to attain a given level. */
    public static int xpForLevel(int level) {
        // Level clamped to 1..MAX_LEVEL
        int clampedLevel = RangesKt.coerceIn(level, 1, MAX_LEVEL);
        // Thresholds are zero-indexed, so level 1 maps to 0 XP and level 20 maps to 12300.
        return levelThresholds[clampedLevel - 1];
    }
    
    /** Whether user has reached the maximum level. */
    public final boolean isMaxLevel(int totalXP) {
        return levelForXp(totalXP) >= MAX_LEVEL;
    }
}
