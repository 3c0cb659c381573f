/*
 * Holds a view model and one extra argument and runs one screen function with them when invoked.
 * Variant 0 calls exitFlashcardsAction, 1 calls exitMatchingAction, and any other value calls
 * spellingStateAction.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.MutableState;

public final class ViewModelActionLambda implements a3.a_2 {
    // Selects which screen action is run; the argument type depends on the variant.
    public final int variant;
    public final androidx.lifecycle.ViewModel viewModel;
    public final Object argument;

    /**
     * The view model and the argument must suit the variant. Variant 0 needs an
     * AuthorFlashcardViewModel and variant 1 an AuthorMatchingViewModel, both with an a3.a_2
     * argument. Any other value needs a SpellingGameViewModel with a MutableState. Otherwise
     * invoke throws ClassCastException.
     */
    public ViewModelActionLambda(androidx.lifecycle.ViewModel viewModel, Object argument, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return AuthorFlashcardScreenKt.exitFlashcardsAction((AuthorFlashcardViewModel) viewModel,
                        (a3.a_2) argument);
            case 1:
                return AuthorMatchingScreenKt.exitMatchingAction((AuthorMatchingViewModel) viewModel,
                        (a3.a_2) argument);
            default:
                return SpellingGameScreenKt.spellingStateAction((SpellingGameViewModel) viewModel,
                        (MutableState) argument);
        }
    }
}
