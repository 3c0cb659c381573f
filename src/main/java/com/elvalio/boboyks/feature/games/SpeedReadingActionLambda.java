/*
 * Zero-argument callback bound to a SpeedReadingViewModel. When invoked, it runs one of seven
 * SpeedReadingScreenKt functions on that view model, chosen by variant. Variants 0 to 5 map to
 * fixed functions; every other value, including a negative one, runs completeModelAction.
 */
package com.elvalio.boboyks.feature.games;

import kotlin.jvm.functions.Function0;

public final class SpeedReadingActionLambda implements Function0 {
    // selects which action body invoke runs
    public final int variant;
    public final SpeedReadingViewModel viewModel;

    public SpeedReadingActionLambda(SpeedReadingViewModel speedReadingViewModel, int variant) {
        this.variant = variant;
        this.viewModel = speedReadingViewModel;
    }

    /**
     * Returns whatever the chosen function returns, without change.
     */
    public final Object invoke() {
        switch (variant) {
            case 0:
                return SpeedReadingScreenKt.onModelReady(viewModel);
            case 1:
                return SpeedReadingScreenKt.onModelChanged(viewModel);
            case 2:
                return SpeedReadingScreenKt.refreshModelState(viewModel);
            case 3:
                return SpeedReadingScreenKt.resetModelState(viewModel);
            case 4:
                return SpeedReadingScreenKt.dispatchModelAction(viewModel);
            case 5:
                return SpeedReadingScreenKt.updateModelState(viewModel);
            default:
                return SpeedReadingScreenKt.completeModelAction(viewModel);
        }
    }
}
