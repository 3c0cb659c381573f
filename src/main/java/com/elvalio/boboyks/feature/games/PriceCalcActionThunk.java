package com.elvalio.boboyks.feature.games;

// No-argument lambda object that runs one of the PriceCalcScreenKt view-model actions, picked by variant

public final class PriceCalcActionThunk implements a3.a_2 {
    public final int variant;
    public final PriceCalcViewModel viewModel;
    public PriceCalcActionThunk(PriceCalcViewModel viewModel, int variant) { this.variant=variant; this.viewModel=viewModel; }
    /**
     * Variant 0 runs the header action and 1 the retry action. Variant 2, or any other value,
     * falls through to reset.
     */
    @Override public final Object invoke() {
        switch(variant) {
            case 0: return PriceCalcScreenKt.priceCalcHeaderAction(viewModel);
            case 1: return PriceCalcScreenKt.priceCalcRetryAction(viewModel);
            default: return PriceCalcScreenKt.priceCalcResetAction(viewModel);
        }
    }
}
