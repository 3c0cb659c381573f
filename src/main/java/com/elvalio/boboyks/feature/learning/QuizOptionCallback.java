/*
 * No-argument callback that pairs an owner object with a MutableState. Variant 0 casts owner to a
 * StreakGoalOption and calls applyStreakGoalOption; any other variant casts it to c_2 and calls
 * invokeStreakGoalCallback.
 */
package com.elvalio.boboyks.feature.learning;

import a3.a_2;
import a3.c_2;

import androidx.compose.runtime.MutableState;

public final class QuizOptionCallback implements a_2 {
    public final Object owner;
    public final MutableState stateHolder;
    public final int variant;

    public QuizOptionCallback(Object owner, MutableState stateHolder, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.stateHolder = stateHolder;
    }

    @Override // a3.a_2
    public final Object invoke() {
        switch (variant) {
            case 0:
                return QuizScreenKt.applyStreakGoalOption((StreakGoalOption) owner, stateHolder);
            default:
                return QuizScreenKt.invokeStreakGoalCallback((c_2) owner, stateHolder);
        }
    }
}
