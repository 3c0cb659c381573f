/*
 * Captures a SpeedReadingUiState, a speed callback of type a3.c_2, a confirm action and flags, and
 * replays one of two speed reading composables when invoked. Variant 0 replays
 * speedSelectionRestart and any other value replays speedPickerRestart. Each receives the same
 * captured values plus the Composer and the changed int.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.Composer;

public final class SpeedReadingRowLambda implements a3.e_2 {
    // Selects which composable is invoked again.
    public final int variant;
    public final SpeedReadingUiState state;
    /**
     * Typed a3.c_2, not a3.a_2 like onConfirm. Both are passed straight through unchanged.
     */
    public final a3.c_2 onSelectSpeed;
    public final a3.a_2 onConfirm;
    public final int flags;

    public SpeedReadingRowLambda(SpeedReadingUiState state, a3.c_2 onSelectSpeed, a3.a_2 onConfirm, int flags,
            int variant) {
        this.variant = variant;
        this.state = state;
        this.onSelectSpeed = onSelectSpeed;
        this.onConfirm = onConfirm;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return SpeedReadingScreenKt.speedSelectionRestart(state, onSelectSpeed, onConfirm, flags,
                            composer, changed);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return SpeedReadingScreenKt.speedPickerRestart(state, onSelectSpeed, onConfirm, flags,
                            composer, changed);
                }
        }
    }
}
