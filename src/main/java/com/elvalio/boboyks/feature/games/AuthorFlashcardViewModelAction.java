/*
 * Wraps one AuthorFlashcardViewModel with a variant number so that a single class can stand for
 * six card actions. invoke passes the stored view model to the matching AuthorFlashcardScreenKt
 * function and returns its result.
 */
package com.elvalio.boboyks.feature.games;

public final class AuthorFlashcardViewModelAction implements a3.a_2 {
    // Selects which view model action is run.
    public final int variant;
    public final AuthorFlashcardViewModel viewModel;

    public AuthorFlashcardViewModelAction(AuthorFlashcardViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return AuthorFlashcardScreenKt.flipCardAction(viewModel);
            case 1:
                return AuthorFlashcardScreenKt.nextCardAction(viewModel);
            case 2:
                return AuthorFlashcardScreenKt.previousCardAction(viewModel);
            case 3:
                return AuthorFlashcardScreenKt.knownCardAction(viewModel);
            case 4:
                return AuthorFlashcardScreenKt.unknownCardAction(viewModel);
            // Every variant outside 0 to 4 lands here and runs the restart action, for example 5,
            // 9 or -1.
            default:
                return AuthorFlashcardScreenKt.restartAction(viewModel);
        }
    }
}
