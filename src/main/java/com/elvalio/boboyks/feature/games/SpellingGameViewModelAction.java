/*
 * Binds a SpellingGameViewModel to a variant number and, when invoked, passes it to one spelling
 * screen function and returns that function's result. Variant 0 calls startGameAction, 1 calls
 * submitWordAction, and any other value calls restartGameAction.
 */
package com.elvalio.boboyks.feature.games;

public final class SpellingGameViewModelAction implements a3.a_2 {
    // Selects which view model action is run.
    public final int variant;
    public final SpellingGameViewModel viewModel;

    public SpellingGameViewModelAction(SpellingGameViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return SpellingGameScreenKt.startGameAction(viewModel);
            case 1:
                return SpellingGameScreenKt.submitWordAction(viewModel);
            default:
                return SpellingGameScreenKt.restartGameAction(viewModel);
        }
    }
}
