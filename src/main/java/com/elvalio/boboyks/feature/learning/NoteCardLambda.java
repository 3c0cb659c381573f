/*
 * Holds a LearningUiState, a NoteCard, a duration, a flag, three callbacks and an index. When
 * invoked with a Composer and a boxed Integer, it passes all of them to one of two NoteScreenKt
 * layout functions: variant 0 selects invokeNoteLandscapeTabletLayout and any other value selects
 * invokeNoteCompactLayout. Both branches pass the values in the same order, so the two targets'
 * parameter lists must keep matching.
 */
package com.elvalio.boboyks.feature.learning;

import a3.a_2;
import a3.e_2;

import androidx.compose.runtime.Composer;

import com.elvalio.boboyks.core.model.NoteCard;

public final class NoteCardLambda implements e_2 {
    public final LearningUiState uiState;
    public final NoteCard card;
    public final long duration;
    public final boolean expanded;
    public final a_2 onNext;
    public final a_2 onPrevious;
    public final a_2 onComplete;
    public final int index;
    public final int variant;

    /**
     * variant only selects the layout and is not passed on; index is passed as the last argument
     * before the Composer.
     */
    public NoteCardLambda(LearningUiState uiState, NoteCard card, long duration, boolean expanded, a_2 onNext, a_2 onPrevious, a_2 onComplete, int index, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.card = card;
        this.duration = duration;
        this.expanded = expanded;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onComplete = onComplete;
        this.index = index;
    }

    @Override // a3.e_2
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                // Copying the fields into locals does not change behaviour; the callee receives
                // exactly the stored values.
                LearningUiState learningUiState = uiState;
                NoteCard noteCard = card;
                long cardDuration = duration;
                boolean isExpanded = expanded;
                a_2 nextAction = onNext;
                a_2 previousAction = onPrevious;
                a_2 completeAction = onComplete;
                int cardIndex = index;
                Composer composer = (Composer) p1;
                // p2 must be a non-null Integer; it is unboxed and passed as the final int
                // argument.
                int intValue = ((Integer) p2).intValue();
                return NoteScreenKt.invokeNoteLandscapeTabletLayout(learningUiState, noteCard, cardDuration, isExpanded, nextAction, previousAction, completeAction, cardIndex, composer, intValue);
            default:
                LearningUiState learningUiState2 = uiState;
                NoteCard noteCard2 = card;
                long cardDuration2 = duration;
                boolean isExpanded2 = expanded;
                a_2 nextAction2 = onNext;
                a_2 previousAction2 = onPrevious;
                a_2 completeAction2 = onComplete;
                int cardIndex2 = index;
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                return NoteScreenKt.invokeNoteCompactLayout(learningUiState2, noteCard2, cardDuration2, isExpanded2, nextAction2, previousAction2, completeAction2, cardIndex2, composer2, intValue2);
        }
    }
}
