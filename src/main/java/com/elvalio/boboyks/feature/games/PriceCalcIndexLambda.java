package com.elvalio.boboyks.feature.games;

// Lambda object that forwards an Integer index to one of the PriceCalcScreenKt actions, picked by variant

public final class PriceCalcIndexLambda implements a3.c_2 {
    public final int variant;
    public final PriceCalcViewModel viewModel;
    public PriceCalcIndexLambda(PriceCalcViewModel viewModel, int variant) { this.variant=variant; this.viewModel=viewModel; }
    @Override public final Object invoke(Object arg) {
        // A null argument throws NullPointerException on unboxing. Variant 0 runs the screen
        // action and any other value the select action.
        int index = (Integer)arg;
        switch(variant) {
            case 0: return PriceCalcScreenKt.priceCalcScreenAction(viewModel, index);
            default: return PriceCalcScreenKt.priceCalcSelectAction(viewModel, index);
        }
    }
}
