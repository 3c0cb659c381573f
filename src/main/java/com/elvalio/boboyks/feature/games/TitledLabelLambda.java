/*
 * Captures a title, subtitle, Modifier and two int masks. On invoke it forwards them with the
 * Composer and the unboxed int either to PriceCalcScreenKt.marketIntroPill for variant 0 or to
 * OBSharedComponentsKt.recomposeOBLightHeader for any other value. Both targets take the same
 * argument list, so one class serves two screens.
 */
package com.elvalio.boboyks.feature.games;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.elvalio.boboyks.feature.onboarding.components.OBSharedComponentsKt;

// (Composer, Int) lambda object that recomposes a title/subtitle block with its modifier

public final class TitledLabelLambda implements a3.e_2 {
    public final int variant;
    public final String title; public final String subtitle; public final Modifier modifier; public final int changed; public final int flags;
    /**
     * changed and flags pass through untouched on every invoke. Variant comes last: for example,
     * arguments (t, s, m, 0, 0, 1) route to the onboarding header.
     */
    public TitledLabelLambda(String title, String subtitle, Modifier modifier, int changed, int flags, int variant) {
        this.variant=variant; this.title=title; this.subtitle=subtitle; this.modifier=modifier; this.changed=changed; this.flags=flags;
    }
    @Override public final Object invoke(Object composerArg, Object intArg) {
        switch(variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) intArg;
                return PriceCalcScreenKt.marketIntroPill(title, subtitle, modifier, changed, flags, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) intArg;
                return OBSharedComponentsKt.recomposeOBLightHeader(title, subtitle, modifier, changed, flags, composer, intValue);
            }
        }
    }
}
