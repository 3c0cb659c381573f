/*
 * No-argument callback around one MutableState: kind 0 passes it to
 * FlashcardScreenKt$InteractiveFlashcard$3$1.resetOffset and any other kind passes it to
 * QuizScreenKt.bindStreakCelebrationState.
 */
package com.elvalio.boboyks.feature.learning;

import a3.a_2;

import androidx.compose.runtime.MutableState;

public final class MutableStateCallback implements a_2 {
    public final int kind;
    public final MutableState state;

    /**
     * Every invoke passes this same state object.
     */
    public MutableStateCallback(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // a3.a_2
    public final Object invoke() {
        switch (kind) {
            case 0:
                return FlashcardScreenKt$InteractiveFlashcard$3$1.resetOffset(state);
            default:
                return QuizScreenKt.bindStreakCelebrationState(state);
        }
    }
}
