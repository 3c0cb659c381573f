package com.elvalio.boboyks.feature.rewards;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Composable lambda that calls back into the badge celebration overlay with the
 * captured view model and flags.
 */
public final class BadgeCelebrationOverlayLambda implements Function2 {

    public final int index;
    public final BadgeCelebrationViewModel viewModel;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The argument order differs from the field order: i is changedFlags, i2 is defaultFlags and
     * the last argument i3 is index. Swapping them changes the flags the host gets.
     */
    public BadgeCelebrationOverlayLambda(BadgeCelebrationViewModel badgeCelebrationViewModel, int i, int i2, int i3) {
        this.index = i3;
        this.viewModel = badgeCelebrationViewModel;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // p1 must be a non-null Integer. A null throws NullPointerException on unboxing, and
        // another type throws ClassCastException.
        int intValue = ((Integer) p1).intValue();
        // Every index recomposes the host with the captured view model and flags.
        switch (this.index) {
            case 0:
                BadgeCelebrationOverlayKt.BadgeCelebrationHost(this.viewModel, composer, this.changedFlags | 1, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                BadgeCelebrationOverlayKt.BadgeCelebrationHost(this.viewModel, composer, this.changedFlags | 1, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
