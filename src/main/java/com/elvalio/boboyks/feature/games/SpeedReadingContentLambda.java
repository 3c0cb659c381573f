/*
 * Captures a SpeedReadingUiState, three actions and a flags int, and on invoke replays one of
 * three speed reading composables with the Composer and changed value it is given. Variant 0
 * replays the reading content, 1 the question content, and any other value the result content. The
 * same captured state and actions therefore serve whichever of the three is chosen. Each branch
 * casts the two invoke arguments itself, so a wrong argument type only shows up once a branch
 * runs.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.Composer;

public final class SpeedReadingContentLambda implements a3.e_2 {
    // Selects which composable is invoked again.
    public final int variant;
    public final SpeedReadingUiState state;
    public final a3.a_2 onFirstAction;
    public final a3.a_2 onSecondAction;
    public final a3.a_2 onThirdAction;
    public final int flags;

    /**
     * The three actions are passed on in the order given here, so swapping them swaps which
     * callback each composable receives.
     */
    public SpeedReadingContentLambda(SpeedReadingUiState state, a3.a_2 onFirstAction, a3.a_2 onSecondAction,
            a3.a_2 onThirdAction, int flags, int variant) {
        this.variant = variant;
        this.state = state;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return SpeedReadingScreenKt.readingContentRestart(state, onFirstAction, onSecondAction,
                            onThirdAction, flags, composer, changed);
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return SpeedReadingScreenKt.questionContentRestart(state, onFirstAction, onSecondAction,
                            onThirdAction, flags, composer, changed);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return SpeedReadingScreenKt.resultContentRestart(state, onFirstAction, onSecondAction,
                            onThirdAction, flags, composer, changed);
                }
        }
    }
}
