/*
 * No-argument callback around one c_2 source that branches on kind: 0 calls
 * FlashcardScreenKt.notifySwipeFalse, 1 calls notifySwipeTrue, 2 calls
 * QuizScreenKt.AnswersSection2 and any other value calls AnswersSectionSelection.
 */
package com.elvalio.boboyks.feature.learning;

import a3.a_2;
import a3.c_2;

public final class ScreenStateCallback implements a_2 {
    public final int kind;
    public final c_2 source;

    /**
     * Every branch receives source unchanged.
     */
    public ScreenStateCallback(c_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // a3.a_2
    public final Object invoke() {
        switch (kind) {
            case 0:
                return FlashcardScreenKt.notifySwipeFalse(source);
            case 1:
                return FlashcardScreenKt.notifySwipeTrue(source);
            case 2:
                return QuizScreenKt.AnswersSection2(source);
            default:
                return QuizScreenKt.AnswersSectionSelection(source);
        }
    }
}
