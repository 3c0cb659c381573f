package com.elvalio.boboyks.feature.games;

// Lambda object that forwards a String argument to one of the MistakesScreenKt actions, picked by variant

public final class MistakesStringAction implements a3.c_2 {
    public final int variant;
    public final MistakesViewModel viewModel;
    public MistakesStringAction(MistakesViewModel viewModel, int variant) { this.variant=variant; this.viewModel=viewModel; }
    /**
     * Variant 0 removes an item and any other value submits an option. arg must be a String, or
     * the cast throws ClassCastException.
     */
    @Override public final Object invoke(Object arg) {
        switch(variant) {
            case 0: return MistakesScreenKt.removeMistakeItem(viewModel, (String)arg);
            default: return MistakesScreenKt.submitOptionAction(viewModel, (String)arg);
        }
    }
}
