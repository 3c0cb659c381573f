/*
 * Maps one argument to a result by calling one of five static helpers, picked by the kind fixed at
 * construction: kinds 0 to 3 take a ContentItem and any other kind takes a GraphicsLayerScope.
 */
package com.elvalio.boboyks.feature.learning;

import a3.c_2;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.elvalio.boboyks.core.model.ContentItem;

public final class ContentItemCallback implements c_2 {
    public final int kind;

    public ContentItemCallback(int kind) {
        this.kind = kind;
    }

    @Override // a3.c_2
    public final Object invoke(Object p1) {
        // The argument is cast without a check, so a value of the wrong type for this kind throws
        // ClassCastException; for example kind 4, 7 or -1 all reach the GraphicsLayerScope branch.
        switch (kind) {
            case 0:
                return LearningViewModel$loadContent$1.noteCardOf((ContentItem) p1);
            case 1:
                return LearningViewModel$loadContent$1.flashCardOf((ContentItem) p1);
            case 2:
                return LearningViewModel$loadContent$1.quizQuestionForReview((ContentItem) p1);
            case 3:
                return LearningViewModel$loadContent$1.quizQuestionForQuiz((ContentItem) p1);
            default:
                return FlashcardScreenKt.setBackFaceRotation((GraphicsLayerScope) p1);
        }
    }
}
