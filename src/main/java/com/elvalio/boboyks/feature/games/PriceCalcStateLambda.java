/*
 * Captures a PriceCalcUiState, two a3.a_2 callbacks and a changed mask. On invoke it forwards them
 * with the Composer and the unboxed int to marketResultContent for variant 0, or to
 * marketIntroContent for any other variant.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.Composer;

// (Composer, Int) lambda object that recomposes a price-calc screen part with two no-argument callbacks

public final class PriceCalcStateLambda implements a3.e_2 {
    public final int variant;
    public final PriceCalcUiState state; public final a3.a_2 onFirstAction; public final a3.a_2 onSecondAction; public final int changed;
    /**
     * Both targets receive the callbacks in the same positions, so the role each callback plays
     * depends only on the order given here. Because state is final, the instance keeps drawing the
     * state it was built with.
     */
    public PriceCalcStateLambda(PriceCalcUiState state, a3.a_2 onFirstAction, a3.a_2 onSecondAction, int changed, int variant) {
        this.variant=variant; this.state=state; this.onFirstAction=onFirstAction; this.onSecondAction=onSecondAction; this.changed=changed;
    }
    @Override public final Object invoke(Object composerArg, Object intArg) {
        switch(variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) intArg;
                return PriceCalcScreenKt.marketResultContent(state, onFirstAction, onSecondAction, changed, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) intArg;
                return PriceCalcScreenKt.marketIntroContent(state, onFirstAction, onSecondAction, changed, composer, intValue);
            }
        }
    }
}
