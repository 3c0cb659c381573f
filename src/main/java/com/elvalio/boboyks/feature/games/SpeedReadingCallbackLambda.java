/*
 * Zero-argument callback that holds a SpeedReadingViewModel and another Function0. When invoked,
 * it passes both to one of five SpeedReadingScreenKt handlers chosen by variant. Variants 0 to 3
 * map to fixed handlers; any other value, including a negative one, runs handleModelItem.
 */
package com.elvalio.boboyks.feature.games;

import kotlin.jvm.functions.Function0;

public final class SpeedReadingCallbackLambda implements Function0 {
    // selects which callback body invoke runs
    public final int variant;
    public final SpeedReadingViewModel viewModel;
    public final Function0 action;

    public SpeedReadingCallbackLambda(SpeedReadingViewModel speedReadingViewModel, Function0 action, int variant) {
        this.variant = variant;
        this.viewModel = speedReadingViewModel;
        this.action = action;
    }

    public final Object invoke() {
        switch (variant) {
            case 0:
                return SpeedReadingScreenKt.handleModelAction(viewModel, action);
            case 1:
                return SpeedReadingScreenKt.handleModelCallback(viewModel, action);
            case 2:
                return SpeedReadingScreenKt.handleModelEvent(viewModel, action);
            case 3:
                return SpeedReadingScreenKt.handleModelResult(viewModel, action);
            default:
                return SpeedReadingScreenKt.handleModelItem(viewModel, action);
        }
    }
}
