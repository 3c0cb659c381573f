/*
 * Holds three strings and a flags int and replays one of three composables with them when invoked
 * with a Composer and a changed value. Variant 0 replays the spelling word hint, 1 the letter row,
 * and any other value the maintenance message, so the class also serves a screen outside the
 * spelling game. The strings reach each target in the stored order: firstText, secondText,
 * thirdText.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.Composer;

import com.elvalio.boboyks.feature.maintenance.MaintenanceScreenKt;

public final class SpellingGameTextLambda implements a3.e_2 {
    // Selects which composable is invoked again.
    public final int variant;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final int flags;

    /**
     * Flags and variant come before the strings here, unlike the order in which the targets
     * receive them.
     */
    public SpellingGameTextLambda(int flags, int variant, String firstText, String secondText, String thirdText) {
        this.variant = variant;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return SpellingGameScreenKt.wordHintRestart(firstText, secondText, thirdText, flags, composer,
                            changed);
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return SpellingGameScreenKt.letterRowRestart(firstText, secondText, thirdText, flags, composer,
                            changed);
                }
            // Any variant other than 0 or 1, for example 2 or 7, takes this maintenance branch.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return MaintenanceScreenKt.maintenanceMessageRestart(firstText, secondText, thirdText, flags,
                            composer, changed);
                }
        }
    }
}
