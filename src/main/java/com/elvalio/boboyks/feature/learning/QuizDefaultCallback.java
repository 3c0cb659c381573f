/*
 * No-argument callback that holds no state and returns whatever
 * QuizScreenKt.streakCelebrationState produces.
 */
package com.elvalio.boboyks.feature.learning;

import a3.a_2;

public final class QuizDefaultCallback implements a_2 {
    @Override // a3.a_2
    public final Object invoke() {
        return QuizScreenKt.streakCelebrationState();
    }
}
