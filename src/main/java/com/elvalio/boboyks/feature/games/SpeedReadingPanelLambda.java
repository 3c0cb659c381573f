/*
 * Captures a SpeedReadingUiState, two click actions and a flags int. On invoke it replays the
 * result panel for variant 0 or the summary panel for any other value. Both branches pass the same
 * captured values, followed by the Composer and the unboxed changed int.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.Composer;

public final class SpeedReadingPanelLambda implements a3.e_2 {
    // Selects which composable is invoked again.
    public final int variant;
    public final SpeedReadingUiState state;
    public final a3.a_2 onAdvanceClick;
    public final a3.a_2 onRepeatClick;
    public final int flags;

    /**
     * onAdvanceClick is always passed before onRepeatClick, so each panel receives them as its
     * second and third arguments in that order.
     */
    public SpeedReadingPanelLambda(SpeedReadingUiState state, a3.a_2 onAdvanceClick, a3.a_2 onRepeatClick,
            int flags, int variant) {
        this.variant = variant;
        this.state = state;
        this.onAdvanceClick = onAdvanceClick;
        this.onRepeatClick = onRepeatClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return SpeedReadingScreenKt.resultPanelRestart(state, onAdvanceClick, onRepeatClick, flags,
                            composer, changed);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return SpeedReadingScreenKt.summaryPanelRestart(state, onAdvanceClick, onRepeatClick, flags,
                            composer, changed);
                }
        }
    }
}
