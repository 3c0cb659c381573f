package com.elvalio.boboyks.feature.rewards;

import kotlin.jvm.functions.Function0;

/**
 * No-argument lambda that dispatches on its index to the overlay helper
 * functions of the badge celebration and journey tutorial overlays.
 */
public final class RewardsOverlaySwitchLambda implements Function0 {

    public final int index;

    /**
     * The index is fixed at construction, so one class serves five different callbacks.
     */
    public RewardsOverlaySwitchLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 3 pick a specific helper. Any other value, including a negative one, falls
        // through to defaultCourseSelectorClick.
        switch (this.index) {
            case 0:
                return BadgeCelebrationOverlayKt.unitNoOp();
            case 1:
                return JourneyTutorialOverlayKt.defaultBoxClick();
            case 2:
                return JourneyTutorialOverlayKt.defaultFirstNodeClick();
            case 3:
                return JourneyTutorialOverlayKt.defaultSectionHeaderClick();
            default:
                return JourneyTutorialOverlayKt.defaultCourseSelectorClick();
        }
    }
}
