/*
 * Holds a PriceCalcUiState, an a3.c_2 action callback, an a3.a_2 cancel callback and a changed
 * mask. On invoke it passes them, together with the Composer and the unboxed int, to one of four
 * PriceCalcScreenKt content functions. Variant 0 selects marketExplanationContent, 1
 * marketExplanationStateContent, 2 marketPlayingUi, and any other value marketPlayingUiOverlay.
 * All four take the same argument list, so variant alone decides which section is drawn.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.Composer;

// (Composer, Int) lambda object that recomposes a price-calc section from the UI state and its callbacks

public final class PriceCalcContentLambda implements a3.e_2 {
    public final int variant;
    public final PriceCalcUiState state; public final a3.c_2 onAction; public final a3.a_2 onCancel; public final int changed;
    /**
     * Variant is the last argument. The fields are final, so every invoke draws the state captured
     * here, and showing a new state needs a new instance.
     */
    public PriceCalcContentLambda(PriceCalcUiState state, a3.c_2 onAction, a3.a_2 onCancel, int changed, int variant) {
        this.variant=variant; this.state=state; this.onAction=onAction; this.onCancel=onCancel; this.changed=changed;
    }
    @Override public final Object invoke(Object composerArg, Object intArg) {
        switch(variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) intArg;
                return PriceCalcScreenKt.marketExplanationContent(state, onAction, onCancel, changed, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) intArg;
                return PriceCalcScreenKt.marketExplanationStateContent(state, onAction, onCancel, changed, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) intArg;
                return PriceCalcScreenKt.marketPlayingUi(state, onAction, onCancel, changed, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) intArg;
                return PriceCalcScreenKt.marketPlayingUiOverlay(state, onAction, onCancel, changed, composer, intValue);
            }
        }
    }
}
