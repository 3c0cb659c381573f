/*
 * Pairs a stored action with a MutableState and hands both to one of two SpeedReadingScreenKt
 * handlers when invoked, returning whatever the handler returns. Variant 0 picks actionWithState
 * and any other value picks secondaryActionWithState.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.MutableState;

public final class SpeedReadingActionLambda2 implements a3.a_2 {
    // Selects which handler is run.
    public final int variant;
    public final a3.a_2 action;
    public final MutableState state;

    public SpeedReadingActionLambda2(a3.a_2 action, MutableState state, int variant) {
        this.variant = variant;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return SpeedReadingScreenKt.actionWithState(action, state);
            default:
                return SpeedReadingScreenKt.secondaryActionWithState(action, state);
        }
    }
}
