/*
 * Zero-argument callback that holds a PriceCalcViewModel and another Function0. When invoked, it
 * passes both to the submit action for variant 0, or to the question answer handler for any other
 * variant.
 */
package com.elvalio.boboyks.feature.games;

import kotlin.jvm.functions.Function0;

public final class PriceCalcActionLambda implements Function0 {
    // selects which action body invoke runs
    public final int variant;
    public final PriceCalcViewModel viewModel;
    public final Function0 action;

    public PriceCalcActionLambda(PriceCalcViewModel priceCalcViewModel, Function0 action, int variant) {
        this.variant = variant;
        this.viewModel = priceCalcViewModel;
        this.action = action;
    }

    public final Object invoke() {
        switch (variant) {
            case 0:
                return PriceCalcScreenKt.priceCalcSubmitAction(viewModel, action);
            default:
                return PriceCalcScreenKt.onQuestionAnswer(viewModel, action);
        }
    }
}
